/*
 * Hosts a web page in an in-app web view and bridges it to native screens: the page calls this
 * activity's public JavaScript-interface methods, and native code answers by loading javascript:
 * URLs through loadUrlInUiThread. Static factory methods build the launch intents, and some of
 * them send course and article pages to NetworkActivity instead. onCreate runs layout, view and
 * data setup in that order, but the page itself loads only when the bound background service
 * connects and returns an account whose uid is folded into the URL. The service binder, the cached
 * account and the latest share listener are shared by the bridge methods, activity results and a
 * broadcast receiver that can load URLs, finish the screen, update balances or relay share
 * results.
 */
package com.app.pinealgland.tools.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.GuoBiTopUpActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.ZhiboMyListActivity;
import com.app.pinealgland.data.service.ReceiveMsgService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.ui.base.tab.BaseTabActivity;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.listener.view.ActivityApplyListener;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailForPayActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.workroom.activity.ApplyWorkRoomActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.PermissionUtils;
import com.app.pinealgland.utils.ShareHelper;
import com.app.pinealgland.weex.NetworkActivity;
import com.app.pinealgland.weex.WeexFileUtils;
import com.base.pinealgland.entity.IWorkerService;
import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.audio.record.AudioRecorder;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Also implements SimpleWebActivityView, so the presenter created in initViews can call back into
 * this screen, for example through showMainLoading.
 */
public class SimpleWebActivity extends Activity implements SimpleWebActivityView {

    /**
     * Extra holding a SKIP_TYPE. initData uses it to set up the right-hand toolbar button, and
     * onServiceConnected uses it to ask the service for the certificate list when it is
     * TYPE_UPGRADE.
     */
    protected static final String PARAM_SKIP_TYPE = "SimpleWebActivity.PARAM_SKIP_TYPE";

    /**
     * Label for the right-hand button, read only in the TYPE_UPGRADE branch of initData; an empty
     * value leaves the button hidden.
     */
    protected static final String PARAM_ACTION_TITLE = "SimpleWebActivity.PARAM_ACTION_TITLE";

    /**
     * Boolean extra. Together with a non-null PARAM_FLAG it makes initData inflate the toolbar
     * menu whose item opens the refund screen.
     */
    protected static final String PARAM_SKIP = "SimpleWebActivity.PARAM_SKIP";

    /**
     * Page address read into url by initData. It is not loaded directly but passed through
     * NetworkUtil.buildUserUrl once the account is known.
     */
    protected static final String PARAM_URL = "SimpleWebActivity.PARAM_URL";

    public static final String PARAM_TITLE = "SimpleWebActivity.PARAM_TITLE";

    protected static final String PARAM_FLAG = "SimpleWebActivity.PARAM_FLAG";

    /**
     * These order extras are read only by the refund menu item, which forwards them to
     * PayBackActivity under the plain keys orderId, isTaste, refundToThird and isCombo.
     */
    protected static final String PARAM_MY_ORDER_ID = "SimpleWebActivity.PARAM_MY_ORDER_ID";

    protected static final String PARAM_MY_ORDER_IS_TASTE = "SimpleWebActivity.PARAM_MY_ORDER_IS_TASTE";

    protected static final String PARAM_MY_ORDER_REFUND_TO_THIRD = "SimpleWebActivity.PARAM_MY_ORDER_REFUNDTOTHIRD";

    protected static final String PARAM_MY_ORDER_IS_COMBO = "SimpleWebActivity.PARAM_MY_ORDER_ISCOMBO";
    private static final String TAG = "SimpleWebActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_wv)
    WebView contentWv;

    @BindView(R.id.web_loading_pb)
    CustomProgressbar webLoadingPb;

    @BindView(R.id.error_data_ll)
    LinearLayout errorDataLl;

    @BindView(R.id.reconnect_tv)
    TextView reconnectTv;

    @BindView(R.id.root_container_rl)
    RelativeLayout rootContainerRl;
    @BindView(R.id.share_iv)
    ImageView shareIv;
    @BindView(R.id.iv_psy_test)
    ImageView ivPsy;
    /**
     * Launch URL taken from PARAM_URL, reread on every initData call, including the one from
     * onNewIntent.
     */
    protected String url;
    /** The page the web view shows now, set as each page starts loading. */
    private volatile String pageUrl;
    /**
     * Starts as the PARAM_TITLE extra and is overwritten by each title the chrome client reports,
     * so the page's own title wins once it arrives.
     */
    protected String title;
    /**
     * Set to true after a successful certificate upload (request 404) or by an ACTION_SET_AUDIT
     * broadcast. While it is true, the upgrade button shows a toast instead of opening the
     * uploader.
     */
    protected boolean auditing;
    /**
     * Kept in a field so the choice callback in savePic can dismiss the same dialog it belongs to.
     */
    protected Dialog choiceDialog;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Created in initViews and detached in onDestroy. Most navigation bridge methods delegate to
     * it.
     */
    SimpleWebActivityPresenter presenter;

    @BindView(R.id.action_send_tv)
    TextView actionSendTv;

    /**
     * Decides what the toolbar menu item does; only FLAG_MY_ORDER has a branch, and any other
     * value makes the click return false.
     */
    protected SIMPLE_WEB_FLAG flag;
    /**
     * Created on first use by showMainLoading and reused afterwards, so the window setup runs only
     * once per activity.
     */
    protected Dialog loadingDialog;

    /**
     * Registered at the end of initData and unregistered in onNewIntent and onDestroy; it is
     * nulled in onNewIntent so the old instance is not unregistered twice.
     */
    protected LocalBroadCast receiver;

    /**
     * Holds only the most recently created share listener. Each share call replaces it, and an
     * ACTION_SHARE_RESULT broadcast is delivered to whichever listener is current.
     */
    protected UMShareListener shareListener;

    /**
     * Present only between a start and a finish, cancel or destroy; releaseRecorder releases it
     * and sets it back to null.
     */
    protected AudioRecorder audioRecorder;

    /**
     * Fetched from the service in onServiceConnected, so it is null until the service has
     * connected. The broadcast receiver updates its money and gold values in place.
     */
    protected LoginBean account;
    /**
     * Binder proxy set on connect and cleared on disconnect. Most callers check it for null, and
     * its RemoteException failures are only printed.
     */
    protected IWorkerService workerService;
    /**
     * Guards unbindService in onDestroy so it runs only after bindService has been called.
     */
    private boolean serviceBound;
    /**
     * The initial page load happens here, not in initData. Once the service answers, its proxy is
     * handed to the presenter and the account is fetched, and only a non-null account causes the
     * URL, with its uid added, to be loaded.
     */
    protected ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            workerService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                workerService = IWorkerService.Stub.asInterface(service);
                // Only TYPE_UPGRADE screens need the certificate list; compares the launch extra
                // directly, so a null extra simply fails the check.
                if (SKIP_TYPE.TYPE_UPGRADE.equals(getIntent().getSerializableExtra(PARAM_SKIP_TYPE))) {
                    workerService.getCertificateList();
                }
                if (presenter != null) {
                    presenter.setWorkerService(workerService);
                }
                // If fetchAccount returns null, no page is loaded at all and the web view stays on
                // whatever it already shows.
                account = workerService.fetchAccount();
                if (account != null) {
                    contentWv.loadUrl(NetworkUtil.buildUserUrl(url, account.getUid(), SimpleWebActivity.this));
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Routes custom-course pages to the native NetworkActivity. For example, a URL whose path
     * contains course/zdy.html and whose query is id=7 yields a NetworkActivity intent whose
     * params hold id=7 plus uid and version. A URL that also contains downgrade skips this branch,
     * so the backup URL built below, which ends in &downgrade=1, falls through to a plain
     * SimpleWebActivity intent.
     */
    public static Intent getStartIntent(Context context, String url) {
        if (!TextUtils.isEmpty(url) && url.contains("course/zdy.html") && !url.contains("downgrade")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(context, NetworkActivity.class);
            // A bundle found on the device is preferred; otherwise the remote script is used, and
            // backupUrl is set as well.
            String localPage = WeexFileUtils.getLocalBundlePath("zdy");
            if (!TextUtils.isEmpty(localPage)) {
                intent.putExtra("bundleUrl", localPage);
            } else {
                intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/zdy/zdy.js");
                intent.putExtra("backupUrl", url + "&downgrade=1");
            }
            Bundle params = new Bundle();
            // Every query parameter is copied as a string, then uid and version are written last,
            // so they replace any query parameters with the same names.
            Set<String> set = uri.getQueryParameterNames();
            for (String key : set) {
                params.putString(key, uri.getQueryParameter(key));
            }
            params.putString("uid", Account.getInstance().getUid());
            params.putString("version", "5.8.2.5");
            intent.putExtra("params", params);
            return intent;
        }
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(PARAM_URL, url);
        return intent;
    }


    /**
     * Builds the same NetworkActivity launch as the course branch of getStartIntent, but from an
     * id instead of a URL and always from the remote script, with no local bundle and no backup
     * URL.
     */
    public static Intent toSimpleWeexSuit(Context context, String groopId) {
        Intent intent = new Intent(context, NetworkActivity.class);
        intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/zdy/zdy.js");
        String uid = Account.getInstance().getUid();
        Bundle params = new Bundle();
        params.putString("uid", uid);
        params.putString("version", "5.8.2.5");
        params.putString("id", groopId);
        intent.putExtra("params", params);
        return intent;
    }

    /**
     * The params bundle exists only on NetworkActivity intents, so for a URL that opens
     * SimpleWebActivity the source value is silently dropped.
     */
    public static Intent getSourceStartIntent(Context context, String url, String source) {
        Intent intent = getStartIntent(context, url);
        // getBundleExtra returns the bundle held by the intent, so putting source into it here
        // changes the extras of the returned intent.
        Bundle params = intent.getBundleExtra("params");
        if (params != null) {
            params.putString("source", source);
        }
        return intent;
    }

    /**
     * The isNeedFinish extra makes SuccessBindP set RESULT_OK and close the screen after a phone
     * number is bound.
     */
    public static Intent newStartIntent(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("isNeedFinish", true);
        intent.putExtra(SimpleWebActivity.PARAM_URL, url);
        return intent;
    }

    /**
     * The _t query value is the current time in milliseconds, so each remote launch requests a
     * different script URL.
     */
    public static Intent newStartArticle(Context context, String id) {
        Intent intent = new Intent(context, NetworkActivity.class);
        String localPage = WeexFileUtils.getLocalBundlePath("article");
        if (!TextUtils.isEmpty(localPage)) {
            intent.putExtra("bundleUrl", localPage);
        } else {
            intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v2/dist/views/article/article.js?_t=" + System.currentTimeMillis());
        }
        Bundle params = new Bundle();
        params.putString("topicId", id);
        intent.putExtra("params", params);
        return intent;
    }

    /**
     * Always opens SimpleWebActivity, even for course pages, and attaches a params bundle holding
     * the package name.
     */
    public static Intent newCommonIntent(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(SimpleWebActivity.PARAM_URL, url);
        Bundle params = new Bundle();
        params.putString("pkgName", "com.app.pinealgland");
        intent.putExtra("params", params);
        return intent;
    }

    /**
     * The query is built from the original URL, then PARAM_URL from newCommonIntent is overwritten
     * with the result. For example, a URL ending in a.html?x=1 with params {y=2} becomes
     * a.html?x=1&y=2, with keys appended in the map's iteration order.
     */
    public static Intent newParamIntent(Context context, String url, Map<String, String> params) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        Intent intent = newCommonIntent(context, url);
        Iterator<String> iterator = params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.appendQueryParameter(key, params.get(key));
        }
        intent.putExtra(SimpleWebActivity.PARAM_URL, builder.build().toString());
        return intent;
    }

    /**
     * Shows or hides one reusable dialog. On show, an existing dialog is cancelled first, then its
     * content is reset and the new text is applied, so repeated calls only update the message.
     */
    @Override
    public void showMainLoading(boolean isShow, String content) {
        if (isShow) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                Window window = loadingDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // requestWindowFeature must come before setContentView, which is why it runs only
                // when the dialog is first built and the content is set afterwards.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            } else {
                loadingDialog.cancel();
            }
            loadingDialog.setContentView(R.layout.dialog_main_loading);
            // Not cancelable, so the user cannot dismiss it; only a later call with isShow false
            // closes it.
            loadingDialog.setCancelable(false);
            TextView tvContent = (TextView) loadingDialog.findViewById(R.id.tv_content);
            tvContent.setText(content);
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
        }
    }

    /**
     * Goes through the single-URL overload, so course pages still go to NetworkActivity, and the
     * title extra is put on whichever intent comes back.
     */
    public static Intent getStartIntent(Context context, String title, String url) {
        Intent intent = getStartIntent(context, url);
        intent.putExtra(PARAM_TITLE, title);
        return intent;
    }

    /**
     * Always opens SimpleWebActivity, with no course redirect. The action title becomes the label
     * of the TYPE_UPGRADE button.
     */
    public static Intent getStartIntent(Context context, String title, String url, SKIP_TYPE type, String actionTitle) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SKIP_TYPE, type);
        intent.putExtra(PARAM_ACTION_TITLE, actionTitle);
        return intent;
    }

    public static Intent getStartIntent(Context context, String title, String url, SKIP_TYPE type) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SKIP_TYPE, type);
        return intent;
    }

    /**
     * Reuses the caller's intent, so extras already on it survive. beizhu and shai read orderId,
     * buy_uid and buyer from such extras.
     */
    public static Intent getStartIntent(Context context, String title, String url, SKIP_TYPE type, @NonNull Intent intent) {
        intent.setClass(context, SimpleWebActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SKIP_TYPE, type);
        return intent;
    }

    /**
     * All order details travel as extras; initData adds the refund menu only when canSkip is true
     * and flag is non-null.
     */
    public static Intent getStartIntentFromMyOrder(Context context, String title, String url, boolean canSkip, String orderId,
                                                   String isTaste, String refundToThird, boolean isCombo, SIMPLE_WEB_FLAG flag) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_SKIP, canSkip);
        intent.putExtra(PARAM_FLAG, flag);
        intent.putExtra(PARAM_MY_ORDER_ID, orderId);
        intent.putExtra(PARAM_MY_ORDER_IS_TASTE, isTaste);
        intent.putExtra(PARAM_MY_ORDER_REFUND_TO_THIRD, refundToThird);
        intent.putExtra(PARAM_MY_ORDER_IS_COMBO, isCombo);
        return intent;
    }

    /**
     * Only FLAG_MY_ORDER exists, and it selects the refund branch of the toolbar menu handler.
     */
    public enum SIMPLE_WEB_FLAG {
        FLAG_MY_ORDER,
    }

    /**
     * initData has branches for TYPE_UPGRADE and TYPE_FRAGMENT_LISTENER; SHOW_ORDER matches
     * neither, so it adds no button.
     */
    public enum SKIP_TYPE {
        TYPE_FRAGMENT_LISTENER,
        SHOW_ORDER,
        TYPE_UPGRADE
    }

    /**
     * Platforms offered in the share panel opened by both share overloads.
     */
    public static final SHARE_MEDIA[] sDisplayList = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
    };

    /**
     * Page paths for web screens. The constants built from NetworkBase.getDOMAIN() are computed
     * once, when this nested class is first loaded; the plain relative ones have no domain
     * attached.
     */
    public final static class URLConst {

        public static final String SGSTORY_URL = "activity/sgstory/dist/index.html";

        public static final String AGREEMENT_PAGE_URL = "html/agreement/dist/index.html";

        public static final String BIND_PHONE_FIND_URL = "html/bindphone/find.html";

        /**
         * isOwnPage compares the current page's host with the host of this value, besides the main
         * domain.
         */
        public static final String APP_SUB_DOMAIN = "https://app-sub.example/";
        public static final String PROMO_CODE_RULE_URL = NetworkBase.getDOMAIN() + "index/promoCodeRule";
        public static final String CALL_SPEC_URL = NetworkBase.getDOMAIN() + "html/orderIndex/callSpec_a.html";
        /**
         * Loaded by the TYPE_FRAGMENT_LISTENER help button in initData.
         */
        public static final String CONTRIBUTION_URL = NetworkBase.getDOMAIN() + "html/listenerIndex/contribution.html";
        public static final String SPOKEN_ACTIVITY_URL = NetworkBase.getDOMAIN() + "html/activity_spoken.html";
        public static final String DAILY_TEST_LIST_URL = "http://app-sub.example/daily-test/list";

        public static final String LIVE_DETAIL_URL = NetworkBase.getDOMAIN() + "html/orderIndex/liveDetail.html";
        public static final String HELP_QUESTIONS_URL = NetworkBase.getDOMAIN() + "html/help/questions.html";
        public static final String AD_ITEM_URL = NetworkBase.getDOMAIN() + "html/orderIndex/adItem.html";
        public static final String STUDIO_LS_URL = NetworkBase.getDOMAIN() + "html/protocol/StudioLs.html";
        public static final String DEMAND_DETAIL_URL = NetworkBase.getDOMAIN() + "html/orderIndex/demandDetail.html";
        public static final String BBZ_PROTOCOL_URL = NetworkBase.getDOMAIN() + "html/protocol/bbz.html";
        public static final String DEMAND_DETAIL_ALT_URL = NetworkBase.getDOMAIN() + "html/orderIndex/demandDetail.html";
        public static final String LISTENER_URL = NetworkBase.getDOMAIN() + "html/listener.html";
        public static final String ASSISTANT_DETAIL_URL = NetworkBase.getDOMAIN() + "html/orderIndex/assistantDetail.html";
        public static final String HELP_PROTECT_URL = NetworkBase.getDOMAIN() + "html/help/protect.html";
        public static final String BIND_PHONE_URL = NetworkBase.getDOMAIN() + "html/bindphone/phone.html";
        public static final String WITHDRAW_URL = NetworkBase.getDOMAIN() + "html/orderIndex/withdraw.html";
        public static final String LISTENER_PROMISE_URL = NetworkBase.getDOMAIN() + "html/protocol/listener-promise.html";
        public static final String LIST_DETAIL_URL = NetworkBase.getDOMAIN() + "html/protocol/listDetail.html?topicId=261162";
        public static final String WALLET_URL = NetworkBase.getDOMAIN() + "html/protocol/wallet.html";
        public static final String HELP_SCORE_URL = NetworkBase.getDOMAIN() + "html/help/score.html";
        public static final String RADIO_PROTOCOL_URL = NetworkBase.getDOMAIN() + "html/help/radioProtocol.html";
        public static final String STUDIO_INTRO_URL = NetworkBase.getDOMAIN() + "html/help/studioIntro.html";
        public static final String STUDIO_PROTOCOL_URL = NetworkBase.getDOMAIN() + "html/protocol/Studio.html";
        public static final String LISTENER_DETAIL_NORMAL_URL = NetworkBase.getDOMAIN() + "html/listenerIndex/detail_normal.html";
        public static final String LISTENER_DETAIL_V1_URL = NetworkBase.getDOMAIN() + "html/listenerIndex/detail_v1.html";
        public static final String LISTENER_DETAIL_V2_URL = NetworkBase.getDOMAIN() + "html/listenerIndex/detail_v2.html";
        public static final String ACCOUNT_SETTLE_URL = NetworkBase.getDOMAIN() + "html/protocol/account-settle.html";
        public static final String STUDIO_INCOME_URL = NetworkBase.getDOMAIN() + "html/help/studioIncome.html";
        public static final String SERVICE_PROTOCOL_URL = NetworkBase.getDOMAIN() + "html/protocol/service-protocol.html";
        public static final String EXTEND_SERVICE_URL = NetworkBase.getDOMAIN() + "html/help/extendService.html";
        public static final String TOP_UP_URL = NetworkBase.getDOMAIN() + "html/shiChang/top_up/topup.html";
        public static final String JACKAROO_URL = NetworkBase.getDOMAIN() + "html/jackaroo/index.html";
        public static final String LISTENER_SHARE_URL = NetworkBase.getDOMAIN() + "html/listener/share.html";
        public static final String MEMBER_URL = NetworkBase.getDOMAIN() + "html/member/index.html";
        public static final String LISTENER_GROW_URL = NetworkBase.getDOMAIN() + "html/listenerGrow/index.html";
        public static final String HELP_FEATURE_URL = NetworkBase.getDOMAIN() + "html/help/feature.html";
        public static final String HELP_PRICE_URL = NetworkBase.getDOMAIN() + "html/help/price.html";
        public static final String SURFACE_INTRODUCE_URL = NetworkBase.getDOMAIN() + "html/surfaceIntroduce/index.html";
        public static final String MALL_URL = NetworkBase.getDOMAIN() + "html/protocol/mall.html";
        public static final String NEW_CUSTOMER_URL = NetworkBase.getDOMAIN() + "html/protocol/new-customer.html";
        public static final String NEW_CUSTOMER_SONGGUO_URL = NetworkBase.getDOMAIN() + "html/protocol/new-customer-songguo.html";
        public static final String REWARD_URL = NetworkBase.getDOMAIN() + "html/protocol/reward.html";
        public static final String FAST_MATCH_URL = NetworkBase.getDOMAIN() + "html/help/fast-match.html";
        public static final String FRIEND_SHARE_URL = NetworkBase.getDOMAIN() + "html/protocol/friend-share.html";
        public static final String INTERN_URL = NetworkBase.getDOMAIN() + "html/intern/index.html";
        public static final String HELP_CONFIDE_URL = NetworkBase.getDOMAIN() + "html/help/confide.html";
        public static final String SEND_ORDER_URL = NetworkBase.getDOMAIN() + "html/protocol/send-order.html";
        public static final String CUSTOM_SOLUTION_URL = NetworkBase.getDOMAIN() + "html/help/custom-solution.html";
        public static final String LISTENER_MANUAL_URL = NetworkBase.getDOMAIN() + "html/help/listener-manual.html";
        public static final String APPEAL_INTRO_URL = NetworkBase.getDOMAIN() + "html/appeal-intro/index.html";
        public static final String HELP_VACATION_URL = NetworkBase.getDOMAIN() + "html/help/vacation.html";
        public static final String THIRD_FLUX_URL = NetworkBase.getDOMAIN() + "html/third-flux/index.html";
        public static final String THIRD_FLUX_FRIEND_URL = NetworkBase.getDOMAIN() + "html/third-flux/friend.html";
        public static final String GROUP_LISTENER_URL = NetworkBase.getDOMAIN() + "html/protocol/groop-listener.html";
        public static final String GROUP_QINGSU_URL = NetworkBase.getDOMAIN() + "html/protocol/groop-qingsu.html";
        public static final String TG_HELP_URL = NetworkBase.getDOMAIN() + "html/help/tgHelp.html";
        public static final String HELP_LIVE_URL = NetworkBase.getDOMAIN() + "html/help/live.html";
        public static final String LIVE_REPLAY_URL = NetworkBase.getDOMAIN() + "html/protocol/live-replay.html";
        public static final String HEIGHTCUSTOM_LISTENER_URL = NetworkBase.getDOMAIN() + "html/activity/heightcustom/dist/index.html#/listener";
        public static final String HEIGHTCUSTOM_SEND_URL = NetworkBase.getDOMAIN() + "html/activity/heightcustom/dist/index.html#/sendUrl";
        public static final String HEIGHTCUSTOM_INDEX_URL = NetworkBase.getDOMAIN() + "html/activity/heightcustom/dist/index.html#/index";
        public static final String YY_BAIL_URL = NetworkBase.getDOMAIN() + "html/yyBail/index.html";
        public static final String YY_BAIL_WAS_OPEN_URL = NetworkBase.getDOMAIN() + "html/yyBail/wasOpen.html";
        public static final String VERSION_URL = NetworkBase.getDOMAIN() + "html/version/dist/index.html";
        public static final String GOLDEN_EGG_URL = NetworkBase.getDOMAIN() + "html/listener/golden-egg.html";
        public static final String HONGBAO_URL = NetworkBase.getDOMAIN() + "html/hongbaov5700/dist/index.html";
        public static final String ADVANCE_SETTLEMENT_URL = NetworkBase.getDOMAIN() + "html/advanceSettlement/index.html";
        public static final String CHAT_RECORD_GROUP_URL = NetworkBase.getDOMAIN() + "html/chat-record/group.html";
        public static final String WARRANT_URL = NetworkBase.getDOMAIN() + "html/warrant/index.html";
        public static final String VOICE_BOX_URL = NetworkBase.getDOMAIN() + "html/voiceBox/dist/index.html";

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private URLConst() {
        }
    }

    /**
     * Kept separate from initViews so a subclass can supply a different layout, as long as it has
     * the ids that ButterKnife binds.
     */
    protected void initLayout() {
        setContentView(R.layout.activity_simple_web);
    }

    /**
     * Binds the views and creates the presenter. It must run before initData, which uses the
     * toolbar, the title view and the web view.
     */
    protected void initViews() {
        ButterKnife.bind(this);
        presenter = new SimpleWebActivityPresenter(this);
        presenter.attachView(this);
        toolbar.setNavigationIcon(R.drawable.btn_out);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the page for its share data by running shareApp() and passing the result to
                // the bridge's onData, which splits it on underscores and starts a share.
                loadUrlInUiThread("javascript:android.onData(shareApp())");
            }
        });
        ivPsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDailyTest();
            }
        });
        // Placeholder text until initData sets the launch title or the chrome client reports the
        // page title.
        toolbarTitle.setText("加载中...");
    }

    /**
     * Runs from onCreate and again from onNewIntent. Each run rereads the extras, reconfigures the
     * toolbar and web view, registers a new receiver and binds the service again; it does not load
     * the page, which is left to the service callback.
     */
    protected void initData() {
        title = getIntent().getStringExtra(PARAM_TITLE);
        url = getIntent().getStringExtra(PARAM_URL);
        flag = (SIMPLE_WEB_FLAG) getIntent().getSerializableExtra(PARAM_FLAG);
        boolean canSkip = getIntent().getBooleanExtra(PARAM_SKIP, false);

        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }

        // The refund menu item starts PayBackActivity with the order extras and then finishes this
        // screen.
        if (canSkip && flag != null) {
            toolbar.inflateMenu(R.menu.common_web_view);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (flag) {
                        case FLAG_MY_ORDER:
                            Intent intent = new Intent(SimpleWebActivity.this, PayBackActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("orderId", getIntent().getStringExtra(PARAM_MY_ORDER_ID));
                            intent.putExtra("title", "申请退款");
                            intent.putExtra("isTaste", getIntent().getStringExtra(PARAM_MY_ORDER_IS_TASTE));
                            intent.putExtra("refundToThird", getIntent().getStringExtra(PARAM_MY_ORDER_REFUND_TO_THIRD));
                            intent.putExtra("isCombo", getIntent().getBooleanExtra(PARAM_MY_ORDER_IS_COMBO, false));
                            startActivity(intent);
                            finish();
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        SKIP_TYPE skipType = (SKIP_TYPE) getIntent().getSerializableExtra(PARAM_SKIP_TYPE);
        if (skipType != null) {
            String actionTitle = getIntent().getStringExtra(PARAM_ACTION_TITLE);
            // With TYPE_UPGRADE the button appears only when an action title was given. With
            // TYPE_FRAGMENT_LISTENER it shows an icon without text and, once tapped, loads the
            // contribution page and hides itself.
            switch (skipType) {
                case TYPE_UPGRADE:
                    if (!TextUtils.isEmpty(actionTitle)) {
                        actionSendTv.setVisibility(View.VISIBLE);
                        actionSendTv.setText(actionTitle);
                        actionSendTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (auditing) {
                                    ToastHelper.show("审核中");
                                } else {
                                    startUploadPic();
                                }
                            }
                        });
                    }
                    break;
                case TYPE_FRAGMENT_LISTENER:
                    actionSendTv.setVisibility(View.VISIBLE);
                    actionSendTv.setText(null);
                    actionSendTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wenhao), null, null, null);
                    actionSendTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (contentWv != null) {
                                contentWv.loadUrl(URLConst.CONTRIBUTION_URL);
                                actionSendTv.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
            }
        }
        contentWv.getSettings().setDefaultTextEncodingName("utf-8");
        contentWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the URL of each page as it starts, so gotoActivity can later check the
                // host of the page that is calling it.
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same view instead of being handed to another
                // app, so links stay inside the screen.
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String err = error.getDescription().toString();
                    if (err.equals("net::ERR_CONNECTION_REFUSED")) {
                        // refused connections are currently ignored
                    }
                }
            }

            // These three overrides only defer to the base class, so resource requests are loaded
            // normally.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle extras) {
                return super.shouldInterceptRequest(view, request, extras);
            }

        });
        contentWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webLoadingPb != null) {
                    // The null check covers callbacks that arrive when the progress bar is not
                    // bound.
                    webLoadingPb.updateProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title received replaces both the field and the toolbar text, including any
                // title passed in by the launching intent.
                SimpleWebActivity.this.title = title;
                toolbarTitle.setText(title);
            }
        });
        contentWv.getSettings().setJavaScriptEnabled(true);
        // The same object is exposed under two names, so the page can reach every
        // @JavascriptInterface method as either shareHelper or android; the scripts built in this
        // class use the name android.
        contentWv.addJavascriptInterface(this, "shareHelper");
        contentWv.addJavascriptInterface(this, "android");
        contentWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        contentWv.getSettings().setAllowUniversalAccessFromFileURLs(true);
        contentWv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Cache directory choice: the external cache dir when external storage exists and that dir
        // is available, otherwise the internal cache dir. If external storage exists but
        // getExternalCacheDir returns null, the path stays empty and the whole cache block below
        // is skipped, DOM storage included.
        String externalWebViewCachePath = "";
        if (FileUtils.hasExternalStorage()) {
            if (getExternalCacheDir() != null) {
                externalWebViewCachePath = getExternalCacheDir().getAbsolutePath();//指定网页存储的数据
            }
        } else {
            externalWebViewCachePath = getCacheDir().getAbsolutePath();//指定网页存储的数据
        }
        String user_agent = contentWv.getSettings().getUserAgentString();
        // The suffix is appended to whatever agent string the view reported, so the default parts
        // are kept.
        contentWv.getSettings().setUserAgentString(user_agent + "; songguo");//这里添加自定制的userAgent
        if (!TextUtils.isEmpty(externalWebViewCachePath)) {//内存存在时，指定缓存路径
            File file = new File(externalWebViewCachePath, "WebViewCache");
            if (!file.exists()) {
                file.mkdir();
            }
            contentWv.getSettings().setAppCachePath(file.getAbsolutePath());//设置Application Caches 缓存目录
            contentWv.getSettings().setDomStorageEnabled(true);
            // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MiB limit for the application cache.
            contentWv.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);//指定Application Cache的大小
            contentWv.getSettings().setAllowFileAccess(true);
            contentWv.getSettings().setAppCacheEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 调试版本允许webview debug
            if ((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        receiver = new LocalBroadCast();
        // Only senders that hold Const.APP_BROADCAST_PERMISSION can deliver these actions. With a
        // null handler, onReceive runs on the main thread.
        registerReceiver(receiver, sgetRadioIntentFilter(), Const.APP_BROADCAST_PERMISSION, null);
        Intent intent = ReceiveMsgService.getStartIntent(this);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set right after bindService so onDestroy knows there is a binding to release.
        serviceBound = true;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before ButterKnife binds views in initViews,
        // and initData needs those bound views.
        initLayout();
        initViews();
        initData();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (contentWv != null) {
            contentWv.onPause();//停止播放webView里面的音乐、视频
            // Pauses page timers together with the view; onResume resumes them, and without that
            // pairing page scripts would stay stopped after the user returns.
            contentWv.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contentWv != null) {
            contentWv.resumeTimers();
            contentWv.onResume();//解除对播放的限制
        }
    }

    /**
     * Opens the certificate uploader with request code 404. On RESULT_OK, onActivityResult marks
     * the screen as auditing and calls uploadPicSuccess() in the page.
     */
    @JavascriptInterface
    public void startUploadPic() {
        Intent intent = new Intent(this, UploadCertificateActivity.class);
        intent.putExtra("type", "102");
        intent.putExtra(UploadCertificateActivity.ARG_IS_APPLY, true);
        intent.putExtra(UploadCertificateActivity.ARG_BREAK_JACK, true);
        startActivityForResult(intent, 404);
    }

    /**
     * 每日测试
     */
    private void openDailyTest() {
        BinGoUtils.getInstances().track("portal_daily_test", "daily_test_my");
        // Listeners get two tabs, bought tests and their own posted tests; other users get the
        // bought-tests tab only.
        if (presenter.isListener()) {
            String[] titles = {"已购", "我的"};
            int[] types = {BaseTabActivity.REQUEST_BUY_TEST, BaseTabActivity.REQUEST_POST_TEST};
            Intent intent = BaseTabActivity.getStartIntent(this, titles, types, false, 0, false, false);
            startActivity(intent);
        } else {
            int[] type = {BaseTabActivity.REQUEST_BUY_TEST};
            Intent intent = BaseTabActivity.getStartIntent(this, "已购", type, false, 0, false, false);
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // Browser history is walked first, and the screen closes only when there is nothing to go
        // back to. Each back step hides the share icon until the page shows it again.
        if (contentWv.canGoBack()) {
            shareBtnHide("false");
            contentWv.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: detach the presenter, unbind the service, unregister the receiver,
        // release the recorder, then destroy the web view.
        super.onDestroy();
        presenter.detachView();
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        releaseRecorder();
        if (contentWv != null) {
            contentWv.destroy();
            // Nulling the view makes runnables still queued by loadUrlInUiThread, and the
            // broadcast handlers, skip their work after destruction.
            contentWv = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the share SDK first so it can finish sharing flows it started from
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 404 is the certificate upload started by startUploadPic; 201 is the payment screen
            // started by gotoWayPay.
            if (requestCode == 404) {
                ToastHelper.show("我们会在一个工作日内完成审核并给您通知");
                auditing = true;
                contentWv.loadUrl("javascript:uploadPicSuccess()");
            } else if (requestCode == 201 && data != null && account != null) {
                // A cancelled order of type 44 only triggers checkCancelOrder(). Any other result
                // calls checkOrder with the uid, order id, server uid and description, each placed
                // inside single quotes by the template.
                boolean isCancelOrder = "44".equals(data.getStringExtra("orderType")) && data.getBooleanExtra("isCancelOrder", false);
                if (isCancelOrder) {
                    loadUrlInUiThread("javascript:checkCancelOrder()");
                } else {
                    loadUrlInUiThread("javascript:checkOrder('%s','%s','%s','%s')",
                            account.getUid(), data.getStringExtra("orderId"), data.getStringExtra("server_uid"), data.getStringExtra("describe"));
                }
                // After the page has been told, an order of type 18 also opens the live list and
                // closes this screen.
                switch (data.getStringExtra("orderType")) {
                    case "18":
                        startActivity(new Intent(this, ZhiboMyListActivity.class));
                        finish();
                        break;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that initData reads the new extras rather than those of the
        // first launch.
        setIntent(intent);
        if (receiver != null) {
            // The old receiver is removed here because initData registers a new one; otherwise two
            // receivers would handle every broadcast.
            unregisterReceiver(receiver);
            receiver = null;
        }
        initData();
        // When an account is already cached the new URL loads at once; otherwise it waits for the
        // service callback.
        if (account != null) {
            contentWv.loadUrl(NetworkUtil.buildUserUrl(url, account.getUid(), this));
        }
    }

    /**
     * Checks the keywords in the order listed and records at most one event, so text containing
     * two keywords counts only for the first one that matches.
     */
    private void trackShareEntry(String title) {
        //单次统计分享入口使用次数
        if (title.contains("人生经历")) {
            BinGoUtils.getInstances().track("分享入口", "首页_人生经历");
        } else if (title.contains("热门评论")) {
            BinGoUtils.getInstances().track("分享入口", "首页_热门评论");
        } else if (title.contains("好友分享")) {
            BinGoUtils.getInstances().track("分享入口", "我的_分享");
        } else if (title.contains("免费体验")) {
            BinGoUtils.getInstances().track("分享入口", "我的_活动中心_免费体验");
        } else if (title.contains("红包大放送")) {
            BinGoUtils.getInstances().track("分享入口", "我的_活动中心_红包大放送");
        }
    }

    @JavascriptInterface
    public void savePic(final String picUrl) {
        // Option 0 saves the picture through the presenter, and option 1 only closes the dialog.
        choiceDialog = DialogBuilder.createSingleChoiceDialog(this, null, R.array.new_customer_system, new DialogBuilder.SingleChoiceCallBack() {
            @Override
            public void onChoice(int position, String content) {
                if (position == 0) {
                    presenter.savePic(picUrl);
                } else if (1 == position) {
                    choiceDialog.dismiss();
                }
            }
        }, "");
        choiceDialog.show();
    }

    /**
     * Expects a JSON object; missing action, trace or uid fields become empty strings because
     * optString is used. Parse errors and service failures are caught and only printed.
     */
    @JavascriptInterface
    public void sendSocket(String block) {
        try {
            JSONObject json = new JSONObject(block);
            workerService.statisticsUpload(json.optString("action"), json.optString("trace"), json.optString("uid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the raw string to the service without parsing it.
     */
    @JavascriptInterface
    public void sendSocketV2(String block) {
        try {
            workerService.sendSocketV2(block);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void toV0() {
        finish();
    }

    @JavascriptInterface
    public void gotoWeex(String url, Map<String, String> params, String type) {
        ActivityIntentHelper.toWeex(url, params, type);
    }

    /**
     * The page passes share fields joined by underscores. With six or more parts the first five go
     * to shareTest; with four or five parts the first four go to share; fewer than four are
     * ignored. For example a_b_c_d becomes share("a","b","c","d"), and an underscore inside a
     * field shifts every later part.
     */
    @JavascriptInterface
    public void onData(String str) {

        if (!TextUtils.isEmpty(str)) {
            String[] backs = str.split("_");

            if (backs.length >= 6) {

                shareTest(backs[0], backs[1], backs[2], backs[3], backs[4]);
            } else if (backs.length >= 4) {
                share(backs[0], backs[1], backs[2], backs[3]);
            }
        }
    }

    @JavascriptInterface
    public void toMood() {
        // Starting the activity is posted to the UI thread because bridge calls are not guaranteed
        // to arrive on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                startActivity(MainActivity.getRestartIntent(SimpleWebActivity.this, 92));
            }
        });

    }

    /**
     * The parameter name is misleading: "true" shows the share icon and hides the test icon, and
     * any other value hides the share icon only. Views are changed through post so the work runs
     * on the UI thread.
     */
    @JavascriptInterface
    public void shareBtnHide(String isHideTitleBar) {
        if (isHideTitleBar.equals("true")) {
            shareIv.post(new Runnable() {
                @Override
                public void run() {
                    shareIv.setVisibility(View.VISIBLE);
                    ivPsy.setVisibility(View.GONE);

                }
            });
        } else {
            shareIv.post(new Runnable() {
                @Override
                public void run() {
                    shareIv.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * Passes "true" through as isShow, so "true" makes the button visible and any other value
     * hides it; text and click handler stay as they were.
     */
    @JavascriptInterface
    public void actionSendHide(String isHide) {
        rightButtonControl("true".equals(isHide), null, null);
    }

    /**
     * Visibility always changes. Text changes only for a non-empty title, and the click handler is
     * replaced only for a non-empty URL; the new handler loads that URL in this web view.
     */
    @JavascriptInterface
    public void rightButtonControl(boolean isShow, String title, String url) {
        actionSendTv.post(() -> {
            if (isShow)
                actionSendTv.setVisibility(View.VISIBLE);
            else
                actionSendTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(title)) {
                actionSendTv.setText(title);
            }
            if (!TextUtils.isEmpty(url)) {
                actionSendTv.setOnClickListener(v -> contentWv.loadUrl(url));
            }
        });
    }

    /**
     * Mirrors shareBtnHide: "true" shows the test icon and hides the share icon, and any other
     * value hides the test icon only.
     */
    @JavascriptInterface
    public void psyBtnHide(String isHideTitleBar) {
        if (isHideTitleBar.equals("true")) {
            ivPsy.post(new Runnable() {
                @Override
                public void run() {
                    ivPsy.setVisibility(View.VISIBLE);
                    shareIv.setVisibility(View.GONE);

                }
            });
        } else {
            ivPsy.post(new Runnable() {
                @Override
                public void run() {
                    ivPsy.setVisibility(View.GONE);

                }
            });
        }
    }

    @JavascriptInterface
    public void shareTest(String title, String content, String pic, final String sharId, final String linkUrl) {

        BinGoUtils.getInstances().track("分享入口", "分享测试结果");

        ShareHelper.getInstance().shareTest(this, title, content, pic, sharId, linkUrl);

    }

    /**
     * Builds a web card and opens the share panel. The card's title is the content argument and
     * its description is the title argument. The listener is kept in shareListener so a share
     * result broadcast can also reach it.
     */
    @JavascriptInterface
    public void share(final String title, String pic, final String content, final String linkUrl) {
        trackShareEntry(content);
        UMImage image = new UMImage(this, pic);
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

                Log.i(TAG, "share(4) onResult: success");
                ToastHelper.show("分享成功");

                // Tells the page the share succeeded; the listener does the same whether the SDK
                // or the result broadcast invokes it.
                loadUrlInUiThread("javascript:android.shareResult(shareSuccess)");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String error = throwable.getMessage();
                Log.i(TAG, "share(4) onError: message = [" + error + "]");
                if (error != null) {
                    ToastHelper.show(error);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };

        UMWeb umWeb = new UMWeb(linkUrl);
        umWeb.setTitle(content);
        umWeb.setThumb(image);
        umWeb.setDescription(title);

        new ShareAction(this).setDisplayList(sDisplayList)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .open();
    }

    /**
     * Same card layout as the four-argument share, but success also reports the order through
     * shardSucceed, and a cancel shows a toast.
     */
    @JavascriptInterface
    public void share(final String title, String pic, final String content, final String linkUrl, final String orderId) {
        trackShareEntry(content);
        UMImage image = new UMImage(this, pic);
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(content);
        web.setThumb(image);
        web.setDescription(title);
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.i(TAG, "share(5) onResult: success");
                ToastHelper.show("分享成功");

                loadUrlInUiThread("javascript:android.shareResult(shareSuccess)");
                shardSucceed(orderId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                throwable.printStackTrace();
                String error = throwable.getMessage();
                Log.i(TAG, "share(5) onError: message = [" + error + "]");
                if (error != null) {
                    ToastHelper.show(error);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                ToastHelper.show("取消分享");
            }
        };

        new ShareAction(this).setDisplayList(sDisplayList)
                .setCallback(shareListener)
                .withMedia(web)
                .open();
    }

    /**
     * Copies every JSON field into a string map, signs it with the account uid and returns the
     * result through tokenBack(signed, callBackId). The callback id is inserted unquoted, so the
     * page must pass something that is already valid script, such as a number. Any failure, bad
     * JSON or no account included, returns 1000 instead of the signed map.
     */
    @JavascriptInterface
    public void reqToken(String json, String callBackId) {
        try {
            JSONObject params = new JSONObject(json);

            Map<String, String> paramsMap = new HashMap<>();

            Iterator<String> iterator = params.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();

                // Values are stringified, so {"n":1} becomes n="1" before signing.
                paramsMap.put(key, params.get(key).toString());
            }

            Map<String, String> paramsBack = NetworkUtil
                    .signParams(paramsMap, account.getUid());

            loadUrlInUiThread("javascript:android.tokenBack(%s,%s)",
                    new JSONObject(paramsBack).toString(), callBackId);
        } catch (Exception e) {
            Log.i(TAG, "reqToken: para " + json + ",l error " + e.getMessage());
            loadUrlInUiThread("javascript:android.tokenBack(%s,%s)",
                    "1000", callBackId);
        }
    }

    /**
     * Formats the script with String.format and loads it on the UI thread. Templates therefore
     * need %% for a literal percent sign, and a destroyed view is skipped.
     */
    public void loadUrlInUiThread(final String javaScriptUrl, final Object... arg) {
        ThreadHelper.runOnUiThread(() -> {
            if (contentWv != null) {
                contentWv.loadUrl(String.format(javaScriptUrl, arg));
            }
        });
    }

    /**
     * Shares through ShareHelper.shareCircle rather than the panel. Success reports the order the
     * same way as the five-argument share, while cancel does nothing.
     */
    @JavascriptInterface
    public void shareLimited(final String title, final String content, String pic, final String linkUrl, final String orderId) {
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.i(TAG, "shareLimited() onResult: success");
                ToastHelper.show("分享成功");
                loadUrlInUiThread("javascript:android.shareResult(shareSuccess)");
                shardSucceed(orderId);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                throwable.printStackTrace();
                String error = throwable.getMessage();
                Log.i(TAG, "shareLimited() onError: message = [" + error + "]");
                if (error != null) {
                    ToastHelper.show(error);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {

            }
        };
        ShareHelper.getInstance().shareCircle(this, title, content, pic, linkUrl, shareListener);
    }

    /**
     * "true" hides the whole toolbar, back arrow included, and any other value shows it again.
     */
    @JavascriptInterface
    public void hideWebTitle(final String cannotBack) {
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                if ("true".equals(cannotBack)) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @JavascriptInterface
    public void afterAgreeSgStore() {
        startActivity(PineConeShopActivity.getNewIntent(this));
        finish();
    }

    /**
     * An empty position closes the screen without setting a result, so the caller sees the default
     * cancelled result; otherwise RESULT_OK carries it under val.
     */
    @JavascriptInterface
    public void pipePosition(String position) {
        if (TextUtils.isEmpty(position)) {
            finish();
        } else {
            setResult(RESULT_OK, new Intent().putExtra("val", position));
            finish();
        }
    }

    @JavascriptInterface
    public void managementAppointment() {
        startActivity(ReservationActivity.getNewIntent(this, 100, "", ""));
    }

    /**
     * The presenter receives the arguments in a different order: state comes right after guobi,
     * and uid comes before payWay.
     */
    @JavascriptInterface
    public void appPay(String outTradeNo, String subject, String money, String guobi, String payType, String payWay, String uid, String state) {
        presenter.gotoPay(this, outTradeNo, subject, money, guobi, state, payType, uid, payWay);
    }

    /**
     * Request code 201 is handled in onActivityResult, which tells the page whether the order was
     * paid or cancelled.
     */
    @JavascriptInterface
    public void gotoWayPay(String orderId) {
        startActivityForResult(OrderDetailForPayActivity.createIntent(this, orderId), 201);

    }

    /**
     * Also called from the success callbacks of the order shares. Without a connected service
     * nothing is reported.
     */
    @JavascriptInterface
    public void shardSucceed(String orderId) {
        try {
            if (workerService != null) {
                workerService.shardSucceed(orderId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The value "1" resets the cached head image and lets the presenter refresh the account. Any
     * other value is taken as the new mobile number and sent to the service, and screens opened
     * through newStartIntent then finish with RESULT_OK.
     */
    @JavascriptInterface
    public final void SuccessBindP(String url) {
        if (!TextUtils.isEmpty(url) && "1".equals(url)) {
            if (account != null) {
                PicUtils.resetHeadCache(account.getUid());
            }
            presenter.changeAccount();
        } else {
            if (workerService != null) {
                try {
                    workerService.setMobile(url);
                    workerService.sendUpdateTimeAction();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (getIntent().getBooleanExtra("isNeedFinish", false)) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Unlike the one-argument form, this always refreshes the account through the presenter, with
     * the uid and phone number from the page.
     */
    @JavascriptInterface
    public final void SuccessBindP(String uid, String phoneNumber) {
        if (account != null) {
            PicUtils.resetHeadCache(account.getUid());
        }
        presenter.changeAccount(uid, phoneNumber);
    }

    @JavascriptInterface
    public final void gotoRevenueDetail() {
        startActivity(new Intent(this, ShareIncomeActivity.class));
    }

    @JavascriptInterface
    public final void gotoBalancePaymentsDetail() {
        startActivity(NewCustomerRechargeActivity.newIntent(this));
    }

    @JavascriptInterface
    public final void gotoIntroductionUserDetail() {
        startActivity(MyFansActivity.newStartIntent(this, true));
    }

    /**
     * Clears the stored mobile at once, then after a 1000 ms delay on the UI thread closes the
     * screen and asks the service to broadcast the removal.
     */
    @JavascriptInterface
    public final void complete(String HHFZ) {
        if (workerService != null) {
            try {
                workerService.setMobile("");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        ThreadHelper.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                if (workerService != null) {
                    try {
                        workerService.broadCastRemoveMobile();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1000L);
    }

    /**
     * Nothing is sent until the user confirms. The service receives orderId, sell_uid and
     * username, and nothing happens if it is not connected.
     */
    @JavascriptInterface
    public void transOrder(String username, String uid, String orderId) {
        new AlertDialog.Builder(this)
                .setMessage("您确定将订单转移至【" + username + "】吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.dismiss();
                            if (workerService != null) {
                                Map<String, String> params = new HashMap<>();
                                params.put("orderId", orderId);
                                params.put("sell_uid", uid);
                                params.put("username", username);
                                workerService.transeOrderCall(params);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @JavascriptInterface
    public void gotoChatTalk(String userId, String username, String image) {
        presenter.gotoChatActivity(this, userId, username, image);
    }

    /**
     * Records a tracking event only for the sources comment and experienceList, but opens the chat
     * for any source.
     */
    @JavascriptInterface
    public void gotoChatFrom(String uid, String nickname, String image, String from) {
        if ("comment".equals(from)) {
            BinGoUtils.getInstances().track("IM聊天入口", "首页_热门评价");
        } else if ("experienceList".equals(from)) {
            BinGoUtils.getInstances().track("IM聊天入口", "首页_焦点图_人生经历");
        }

        ActivityIntentHelper.toChatActivity(this, uid, nickname, image, from);
    }

    @JavascriptInterface
    public void hideActivityBtn() {
        // A plain broadcast with no permission attached, so any receiver registered for
        // hide_activity can get it.
        sendBroadcast(new Intent("hide_activity"));
    }

    @JavascriptInterface
    public void gotoNewAddTopic() {
        presenter.gotoNewAddTopicActivity(this);
    }

    @JavascriptInterface
    public void toRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Goes through getStartIntent, so course pages opened from the page still go to
     * NetworkActivity.
     */
    @JavascriptInterface
    public void toSimpleWeb(String url) {
        startActivity(getStartIntent(this, url));
    }

    @JavascriptInterface
    public void fromHuoDong(String id) {
        Intent apply = new Intent(this, ApplyLiveActivity.class);
        apply.putExtra("fromHuodong", true);
        apply.putExtra("huodongId", id);
        startActivity(apply);
    }

    @JavascriptInterface
    public void gotoTopicContent(String url) {
        presenter.gotoTopicContent(this, url);
    }

    @JavascriptInterface
    public void gotoArticleContent(String id) {
        presenter.gotoArticleContent(this, id);
    }

    @JavascriptInterface
    public void gotoPromoList() {
        presenter.gotoPromoList(this);
    }

    @JavascriptInterface
    public void gotoAudio(String audioId) {
        presenter.gotoAudio(this, audioId);
    }

    @JavascriptInterface
    public void gotoDemandContent(String url) {
        presenter.gotoDemandContent(this, url);
    }

    @JavascriptInterface
    public void gotoZone(String uid, String nickname) {
        startActivity(NewZoneActivity.newStartIntent(this, uid));
    }

    @JavascriptInterface
    public void goApply(String nickname, String url) {
        startActivity(ActivityApplyListener.newIntent(this));
    }

    @JavascriptInterface
    public void onlyShare(String title, String content, String image, String type, String shareType, String url) {
        presenter.onlyShare(this, title, content, image, type, shareType, url);
    }

    @JavascriptInterface
    public void gotoLiveApply(String applyId) {
        presenter.gotoLiveApply(this, applyId);
    }

    @JavascriptInterface
    public void gotoGroupApply(String groupId) {
        presenter.gotoGroupApply(this, groupId);
    }

    @JavascriptInterface
    public void toReplyList(String listenerId) {
        startActivity(UserCommentActivity.getstartIntent(this, listenerId));
    }

    /**
     * The presenter updates the email, then the screen closes with RESULT_OK.
     */
    @JavascriptInterface
    public void toBindEmailSecond(String email) {
        presenter.changeEmail(email);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @JavascriptInterface
    public void makeToast(String content) {
        if (content != null) {
            ToastHelper.show(content);
        }
    }

    @JavascriptInterface
    public void toTgRecharge() {
        startActivity(new Intent(this, GeneralizeTopUpActivity.class));
    }

    /**
     * Shares the order named by the orderId launch extra and closes the screen when the share
     * succeeds. postShareOrder runs right after the share is opened, without waiting for the
     * result.
     */
    @JavascriptInterface
    public void shai() {
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.i(TAG, "shai() onResult: success");
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String error = throwable.getMessage();
                Log.i(TAG, "shai() onError: message = [" + error + "]");
                if (error != null) {
                    ToastHelper.show(error);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };

        ShareHelper.getInstance().shareOrder(this, getIntent().getExtras().getString("orderId"), shareListener);
        presenter.postShareOrder();
    }

    /**
     * Releases and forgets the recorder so a later start creates a new one.
     */
    private void releaseRecorder() {
        if (audioRecorder != null) {
            audioRecorder.release();
            audioRecorder = null;
        }
    }

    /**
     * Any earlier recorder is released first, so only one recording exists at a time. Missing
     * record permission or a start failure both call onUploadVoiceError() in the page.
     */
    private void startVoiceRecord() {
        releaseRecorder();
        try {
            if (PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO, this)) {
                audioRecorder = new AudioRecorder(null);
                audioRecorder.start();
            } else {
                loadUrlInUiThread("javascript:android.onUploadVoiceError()");
            }
        } catch (Exception e) {
            Log.i(TAG, "startVoicedRecord called with: error= [" + e.getMessage() + "]");
            loadUrlInUiThread("javascript:android.onUploadVoiceError()");
        }
    }

    /**
     * Stops the recorder and uploads its file path and duration through the service. Any
     * exception, a missing recorder or service included, reports onUploadVoiceError(). The
     * recorder is not released here; that waits for the next start, a cancel or onDestroy.
     */
    private void finishVoiceRecord() {
        try {
            audioRecorder.stop();
            workerService.upLoadVoice(audioRecorder.getFilePath(), audioRecorder.getDuration());
        } catch (Exception e) {
            Log.i(TAG, "finish() called with: error= [" + e.getMessage() + "]");
            loadUrlInUiThread("javascript:android.onUploadVoiceError()");
        }
    }

    /**
     * Accepts start, finish and cancel; any other action is only logged.
     */
    @JavascriptInterface
    public void recoderVoice(String action) {
        Log.i(TAG, "recoderVoice() called with: action = [" + action + "]");
        if ("start".equals(action)) {
            startVoiceRecord();
        } else if ("finish".equals(action)) {
            finishVoiceRecord();
        } else if ("cancel".equals(action)) {
            releaseRecorder();
        }
    }

    /**
     * The cost is gestureNum times giftNum. For example 10 and 3 cost 30: with at least 30 gold
     * the gift is sent at once. Otherwise, if getAvailableAmount is strictly above 30, the user
     * must confirm paying the rest from the balance; if not, the top-up screen opens. An available
     * amount of exactly 30 also leads to top-up.
     */
    @JavascriptInterface
    public void sendGift(String uid, String orderId, String gestureNum, String giftNum, String listenerId) {
        com.umeng.socialize.utils.Log.i(TAG, "sendGift() called with: type = [" + orderId + "], goldCount = [" + gestureNum + "], num = [" + giftNum + "]");
        int gold = MathUtils.parseInt(gestureNum) * MathUtils.parseInt(giftNum);
        if (MathUtils.parseInt(account.getGoldNum()) >= gold) {
            requestSendGift(uid, orderId, gestureNum, giftNum, listenerId);
        } else {
            float available = getAvailableAmount();
            if (available > gold) {
                new AlertDialog.Builder(this).setMessage("您当前果币不足，不足部分将由余额抵扣（约" + MathUtils.goldToYuan(gold + "") + "元）")
                        .setPositiveButton("确定", (dialog, which) -> {
                            requestSendGift(uid, orderId, gestureNum, giftNum, listenerId);
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                startActivity(new Intent(this, GuoBiTopUpActivity.class));
            }
        }
    }

    /**
     * Service failures are reported to the page through onSendGiftError().
     */
    public void requestSendGift(String uid, String orderId, String gestureNum, String giftNum, String listenerId) {
        try {
            workerService.sendGift(uid, orderId, gestureNum, giftNum, listenerId);
        } catch (Exception e) {
            e.printStackTrace();
            loadUrlInUiThread("javascript:android.onSendGiftError()");
        }
    }

    /**
     * A balance below 2 counts as nothing. Otherwise it is worth six times its value, plus the
     * gold count; for example a balance of 5 and 10 gold give 5 * 6 + 10 = 40.
     */
    private float getAvailableAmount() {
        float yuan = account.getMoney();
        return yuan < 2 ? 0 : (yuan * 6) + MathUtils.parseInt(account.getGoldNum());
    }

    /**
     * Reads buy_uid, buyer and orderId from the launch extras, so the screen must have been
     * started with them, for example through the getStartIntent overload that takes an intent.
     */
    @JavascriptInterface
    public void beizhu() {
        Intent intent = new Intent(this, RemarkActivity.class);
        intent.putExtra("uid", getIntent().getExtras().getString("buy_uid"));
        intent.putExtra("username", getIntent().getExtras().getString("buyer"));
        intent.putExtra("orderId", getIntent().getExtras().getString("orderId"));
        startActivity(intent);
        finish();
    }

    @JavascriptInterface
    public void skip() {
        finish();
    }

    @JavascriptInterface
    public void back() {
        // onBackPressed touches the web view and toolbar, so it is posted to the UI thread.
        runOnUiThread(() -> onBackPressed());
    }

    @JavascriptInterface
    public void toTG() {
        startActivity(new Intent(this, GeneralizeActivity.class));
    }

    @JavascriptInterface
    public void getAuthCode(String phoneNumber) {
        if (workerService != null) {
            try {
                workerService.getCode(phoneNumber);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void gotoWorkPlace() {
        startActivity(new Intent(this, ApplyWorkRoomActivity.class));
        finish();
    }


    /**
     * Runs only while the current page's host belongs to the app's own servers. The page names an
     * activity class, and each JSON field becomes a string extra, so {"id":5} gives extra id="5".
     * An unknown class, bad JSON or failed start shows the same toast.
     */
    @JavascriptInterface
    public void gotoActivity(String url, String parme) {
        if (!isOwnPage()) {
            ToastHelper.show("无法跳转到对应页面");
            return;
        }
        try {
            Class<?> clazz = Class.forName(url);
            Intent intent = new Intent(this, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JSONObject params = new JSONObject(parme);
            Iterator<String> iterator = params.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();

                intent.putExtra(key, params.get(key).toString());
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show("无法跳转到对应页面");
        }
    }

    /**
     * The screen closes even when the presenter call throws. The presenter takes desc before
     * orderId here, unlike sendSuit below.
     */
    @JavascriptInterface
    public void sendProtocal(String uid, String userName, String orderId, String desc) {
        try {
            presenter.sendProtocol(uid, userName, desc, orderId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        finish();
    }

    @JavascriptInterface
    public void sendPackage(String uid, String userName, String orderId, String desc) {
        try {
            presenter.sendSuit(uid, userName, orderId, desc);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        finish();
    }

    @JavascriptInterface
    public void returnAdvanceSettlement(String orderJson) {
        setResult(RESULT_OK, new Intent().putExtra("ORDERS", orderJson));
        finish();
    }

    /**
     * Both getters return null until the service has connected.
     */
    public IWorkerService getmIMyService() {
        return workerService;
    }

    public LoginBean getmRemoteAccount() {
        return account;
    }

    /**
     * Handles the actions listed in sgetRadioIntentFilter, so a new action needs an entry in both
     * places. It runs on the main thread, so it may load URLs in the web view directly.
     */
    public class LocalBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getAction();
            if (type != null) {
                switch (type) {
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL":
                        if (null != SimpleWebActivity.this.contentWv) {
                            SimpleWebActivity.this.contentWv.loadUrl(intent.getStringExtra("common_arguments_url"));
                        }
                        break;
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SET_AUDIT":
                        // Missing extras count as false, which re-enables the upgrade button.
                        SimpleWebActivity.this.auditing = intent.getBooleanExtra("common_arguments_boolean", false);
                        break;
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_FINISH":
                        SimpleWebActivity.this.finish();
                        break;
                    case "ACTION_SET_MONEY_GUOBI":
                        String money = intent.getStringExtra("money");
                        String glodNum = intent.getStringExtra("glodNum");
                        // Updates the cached account in place, so the next sendGift check uses the
                        // new balance and gold.
                        if (SimpleWebActivity.this.account != null) {
                            SimpleWebActivity.this.account.setMoney(money);
                            SimpleWebActivity.this.account.setGoldNum(glodNum);
                        }
                        break;
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SHARE_RESULT":
                        // A missing result counts as 1 and only gets logged. 0 is success, -1 and
                        // -3 are errors, -2 is cancel; each goes to the latest share listener,
                        // reported as WEIXIN.
                        int result = intent.getIntExtra("result", 1);
                        if (SimpleWebActivity.this.shareListener != null) {
                            switch (result) {
                                case 0:
                                    SimpleWebActivity.this.shareListener.onResult(SHARE_MEDIA.WEIXIN);
                                    break;
                                case -1:
                                case -3:
                                    SimpleWebActivity.this.shareListener.onError(SHARE_MEDIA.WEIXIN, new Throwable());
                                    break;
                                case -2:
                                    SimpleWebActivity.this.shareListener.onCancel(SHARE_MEDIA.WEIXIN);
                                    break;
                                default:
                                    com.umeng.socialize.utils.Log.d("UMWXHandler", "微信发送 -- 未知错误.");
                                    break;
                            }
                        }
                        break;
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_APP_MSG":
                        if (null != SimpleWebActivity.this.contentWv) {
                            // JSONObject.quote turns both extras into script string literals, so
                            // quotes inside them cannot break the call.
                            SimpleWebActivity.this.loadUrlInUiThread("javascript:android.receiveAppMsg(%s, %s)",
                                    JSONObject.quote(intent.getStringExtra("type")), JSONObject.quote(intent.getStringExtra("extra")));
                        }
                        break;
                    case "com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_PINEAL_PARK_LEVEL":
                        if (null != SimpleWebActivity.this.contentWv) {
                            SimpleWebActivity.this.loadUrlInUiThread("javascript:android.actionCommand(%s)", JSONObject.quote(intent.getStringExtra("info")));
                        }
                        break;

                }
            }
        }
    }

    /** The page shown now comes from the app's own server. */
    private boolean isOwnPage() {
        // String.valueOf turns a null pageUrl into the text null, which has no host, so no page
        // having started yet gives false. Otherwise the host must equal the host of the main
        // domain or of APP_SUB_DOMAIN exactly; subdomains do not match.
        String host = Uri.parse(String.valueOf(pageUrl)).getHost();
        return host != null && (host.equals(Uri.parse(NetworkBase.getDOMAIN()).getHost())
                || host.equals(Uri.parse(URLConst.APP_SUB_DOMAIN).getHost()));
    }

    /**
     * Every action here has a case in LocalBroadCast.onReceive; both lists must stay in step.
     */
    public static IntentFilter sgetRadioIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL");
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SET_AUDIT");
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_FINISH");
        intentFilter.addAction("ACTION_SET_MONEY_GUOBI");
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SHARE_RESULT");
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_PINEAL_PARK_LEVEL");
        intentFilter.addAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_APP_MSG");
        return intentFilter;
    }

    /**
     * Both helpers return a new empty Intent with no action, so it matches none of the filter's
     * actions until the caller sets one; the context argument is not used.
     */
    public static Intent getRadioIntent(Context context) {
        return new Intent();

    }

    public static Intent getNormalIntent() {
        return new Intent();

    }


}
