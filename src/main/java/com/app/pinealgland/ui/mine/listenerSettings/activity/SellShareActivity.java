/*
 * Builds a sharing screen whose content depends on a numeric share type from the launching Intent,
 * and lets the user share it as a web link or as a snapshot image to WeChat, WeChat Moments, Weibo
 * or QQ, or save the image to storage. setUpData picks the server endpoint, request parameters,
 * header images and a type-specific SellShareBaseView, then posts the request. The subscriber's
 * onResponse adjusts the JSON reply per type and passes it to the view's bindData; the view's
 * onReady callback later snapshots fl_canvas into shareBitmap. shareTo reads shared fields
 * (linkUrl, shareTitle, shareDescription, shareImageUrl, shareBitmap, isLinkMode), and
 * shareListener reports successful shares and updates the egg-share state.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.view.SellShareAppView;
import com.app.pinealgland.ui.mine.view.SellShareBaseView;
import com.app.pinealgland.ui.mine.view.SellShareGroupView;
import com.app.pinealgland.ui.mine.view.SellShareListenerView;
import com.app.pinealgland.ui.mine.view.SellSharePackageView;
import com.app.pinealgland.ui.mine.view.SellShareStoreView;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.ShareHelper;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 带佣金分享,0代表倾听者解说页,1代表套餐页面,
 * 2代表便利店页面,3倾听者组合页面
 */
public class SellShareActivity extends RBaseActivity {

    /**
     * Share types 0 to 8 select the endpoint and content view in setUpData; any other value falls
     * into its default branch, which takes the endpoint from PARA_URL.
     */
    public static final int SHARE_TYPE_COUPON = 8;       // 现金券
    public static final int SHARE_TYPE_SETTLE = 7;       // 提前结算

    /**
     * Extra that may hold the share type as an int or as a numeric String; setUpData lets a
     * non-empty String override the int.
     */
    private static final String PARA_TYPE = "para_type";
    private static final String PARA_ID = "para_id";

    /**
     * 倾听者组合的成员uid，以逗号分隔
     */
    private static final String PARA_LISTENERS = "para_listeners";

    /**
     * 倾听者组合页面显示的数量
     */
    private static final String PARA_NUM = "para_num";
    private static final String PARA_ICON = "para_icon";  // 用于App推广
    private static final String PARA_TITLE = "para_title";

    /**
     * Also part of the SharePref key for the egg-share success flag, so each order keeps its own
     * flag.
     */
    private static final String PARAM_ORDER_ID = "param_order_id";   // 金蛋分享时使用的订单id

    private static final String PARA_URL = "para_url";
    private static final String PARA_NAME = "para_name";
    private static final String PARA_CONTENT = "para_content";
    /**
     * Read only in the default branch; a malformed JSON string is logged and the request still
     * goes out without those keys.
     */
    private static final String PARA_MORE = "para_more";// 内容为json，在调接口的时候会将这些put到请求参数中

    private static final String TAG = "SellShareActivity";

    public static final int SHARE_TYPE_LISTENER = 0;
    public static final int SHARE_TYPE_PACKAGE = 1;
    public static final int SHARE_TYPE_STORE = 2;
    public static final int SHARE_TYPE_LISTENER_GROUP = 3;
    public static final int SHARE_TYPE_APP = 4;
    public static final int SHARE_TYPE_WEB = 5;
    /**
     * Type used when PARA_TYPE is absent, so a bare Intent without extras opens the web share
     * variant.
     */
    public static final int SHARE_TYPE_EGG = 6;     //金蛋

    /**
     * Both public keys are read only by the default branch of onResponse, which copies non-empty
     * values into the reply JSON as "para_bg" and "slogan" before bindData.
     */
    public static final String PARA_BG = "para_bg";
    public static final String PARA_SLOGAN = "slogan";

    //region view
    @BindView(R.id.tv_name) TextView tvName;
    /**
     * Set by setUpData to the listener, own, icon or default image, and overwritten again by some
     * onResponse branches.
     */
    @BindView(R.id.iv_head) ImageView ivHead;
    /**
     * Group header with three round avatars; shown in place of ivHead only for
     * SHARE_TYPE_LISTENER_GROUP.
     */
    @BindView(R.id.fl_group_head) FrameLayout flGroupHead;
    @BindView(R.id.iv_head_1) ImageView ivHead1;
    @BindView(R.id.iv_head_2) ImageView ivHead2;
    @BindView(R.id.iv_head_3) ImageView ivHead3;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_link) TextView tvLink;
    @BindView(R.id.tv_pic) TextView tvPic;
    /**
     * Small preview of shareBitmap; ivBigPic shows the same bitmap full size inside flBigPic.
     */
    @BindView(R.id.iv_share_pic) ImageView ivSharePic;
    @BindView(R.id.fl_container) FrameLayout flContainer;
    @BindView(R.id.tv_share_wechat) TextView tvShareWechat;
    @BindView(R.id.tv_share_save) TextView tvShareSave;
    @BindView(R.id.tv_share_webo) TextView tvShareWebo;
    @BindView(R.id.tv_share_QQ) TextView tvShareQQ;
    @BindView(R.id.tv_share_wechat_circle) TextView tvShareWechatCircle;
    /**
     * Host of the type-specific content view; its rendered pixels become shareBitmap, so whatever
     * is laid out here is what an image share sends.
     */
    @BindView(R.id.fl_canvas) FrameLayout flCanvas;
    /**
     * Full-screen preview overlay; it is hidden by a tap on itself, by iv_close or by the back
     * button before the activity can close.
     */
    @BindView(R.id.fl_big_pic) RelativeLayout flBigPic;
    @BindView(R.id.iv_big_pic) ImageView ivBigPic;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.tv_share_title) TextView tvShareTitle;
    @BindView(R.id.tv_big_title) TextView tvBigTitle;
    //endregion
    private int shareType;  //0代表倾听者解说页,1代表套餐页面,2代表便利店页面,3倾听者组合页面

    /**
     * Filled from the reply's "link" field; it stays empty if the request fails or the field is
     * missing, and shareTo then refuses link shares.
     */
    private String linkUrl = "";
    /**
     * Stays null until the delayed snapshot in onReady runs, so image shares and saves before then
     * do nothing or fail.
     */
    private Bitmap shareBitmap;
    // 网页链接分享时使用的标题、描述与缩略图
    private String shareTitle = "";
    private String shareDescription = "";
    private String shareImageUrl = "";

    /**
     * True shares a link card, false shares shareBitmap; updateShareMode keeps it in step with the
     * tab selection and the save button.
     */
    private boolean isLinkMode = true;

    /**
     * onResult sends the broadcast to the web page only when shareType equals this value; it
     * starts at -1, so that requires a type of -1 (reachable through getCustomIntent).
     */
    private int pendingShareType = -1; // 待分享类型

    /**
     * Store invite share; it needs no ID because the request uses the signed-in account.
     */
    public static Intent getStoreIntent(Context context) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, SHARE_TYPE_STORE);
        return intent;
    }

    /**
     * listeners is a comma-separated uid list; the first three become avatars. num is not sent
     * with the request but is added to the reply JSON as "num" for the view.
     */
    public static Intent getGroupIntent(Context context, String id, String listeners, String num, String title) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, SHARE_TYPE_LISTENER_GROUP);
        intent.putExtra(PARA_ID, id);
        intent.putExtra(PARA_NUM, num);
        intent.putExtra(PARA_LISTENERS, listeners);
        intent.putExtra(PARA_TITLE, title);
        return intent;
    }

    /**
     * icon is a picture URL used both as the header image and as the link thumbnail.
     */
    public static Intent getAPPIntent(Context context, String id, String icon) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, SHARE_TYPE_APP);
        intent.putExtra(PARA_ID, id);
        intent.putExtra(PARA_ICON, icon);
        return intent;
    }

    public static Intent getPackageIntent(Context context, String id) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, SHARE_TYPE_PACKAGE);
        intent.putExtra(PARA_ID, id);
        return intent;
    }

    public static Intent getListenerIntent(Context context, String id) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, SHARE_TYPE_LISTENER);
        intent.putExtra(PARA_ID, id);
        return intent;
    }

    /**
     * Only the type is set; for types outside 0 to 8 the caller must add PARA_URL and optional
     * extras, which the default branch reads.
     */
    public static Intent getCustomIntent(Context context, int shareType) {
        Intent intent = new Intent(context, SellShareActivity.class);
        intent.putExtra(PARA_TYPE, shareType);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        super.setUpContentView();
        setContentView(R.layout.activity_sell_share);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        tvName.setText(Account.getInstance().getUsername());
        // Fixes the preview height at a 240:375 width-to-height ratio of the screen width; with
        // integer math, a 1080 px screen gives 1080*375/240 = 1687 px.
        ivBigPic.getLayoutParams().height = UIUtils.getScreenWidth() * 375 / 240;
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        // Starts in link mode, so the save button stays hidden until the picture tab is chosen.
        updateShareMode(true);

        String serviceId;                         // 服务接口
        HashMap<String, String> parameters = new HashMap<>();

        // The content view calls onReady after it has bound data and is ready to draw; only then
        // is the canvas snapshot taken.
        SellShareBaseView.Listener componentListener = new SellShareBaseView.Listener() {
            @Override
            public void onReady() {
                // The one-second delay gives images inside the view time to load and draw before
                // the pixels are copied.
                flCanvas.postDelayed((Runnable) () -> {
                    Log.i(TAG, "onReady() called");

                    // 生成canvas截图
                    showMainLoading(false);

                    // The canvas is re-measured at its current exact size and laid out at its
                    // current position so the drawing cache matches the measured bounds used for
                    // createBitmap.
                    flCanvas.setDrawingCacheEnabled(true);
                    flCanvas.buildDrawingCache();
                    // 按当前尺寸重新测量与布局，保证截图完整
                    flCanvas.measure(View.MeasureSpec.makeMeasureSpec(flCanvas.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(flCanvas.getHeight(), View.MeasureSpec.EXACTLY));
                    flCanvas.layout((int) flCanvas.getX(), (int) flCanvas.getY(),
                            (int) flCanvas.getX() + flCanvas.getMeasuredWidth(),
                            (int) flCanvas.getY() + flCanvas.getMeasuredHeight());

                    // 创建Bitmap图片
                    shareBitmap = Bitmap.createBitmap(flCanvas.getDrawingCache(),
                            0, 0, flCanvas.getMeasuredWidth(), flCanvas.getMeasuredHeight());

                    // 释放缓存哦
                    flCanvas.setDrawingCacheEnabled(false);
                    flCanvas.destroyDrawingCache();
                    ivSharePic.setImageBitmap(shareBitmap);
                    ivBigPic.setImageBitmap(shareBitmap);
                }, 1000);
            }
        };

        // For a non-String extra getStringExtra returns null, so the int value read next is kept;
        // a numeric String such as "3" overrides it.
        String type = getIntent().getStringExtra(PARA_TYPE);
        shareType = getIntent().getIntExtra(PARA_TYPE, SHARE_TYPE_WEB);
        if (!TextUtils.isEmpty(type)) {
            shareType = Integer.valueOf(type);
        }
        SellShareBaseView contentView;
        switch (shareType) {
            case SHARE_TYPE_LISTENER:
                serviceId = "app/distribution/shareListener";
                // Assumes the Intent has extras; each ID-based type reads PARA_ID through
                // getExtras() this way.
                parameters.put("id", getIntent().getExtras().getString(PARA_ID));

                contentView = new SellShareListenerView(SellShareActivity.this, componentListener);

                //加载半径为8的圆角头像
                PicUtils.loadRoundRectHead(ivHead, 8, getIntent().getExtras().getString(PARA_ID));

                // The listener's head image URL becomes the link thumbnail; onResponse later
                // supplies the name and description.
                shareImageUrl = PicUtils.getHeadUrl(getIntent().getExtras().getString(PARA_ID),1);

                break;
            case SHARE_TYPE_PACKAGE://为这个套餐的套餐推广
                serviceId = "app/distribution/sharePackage";
                parameters.put("id", getIntent().getExtras().getString(PARA_ID));

                // No header image or thumbnail is set here; onResponse loads them from the reply's
                // listenerUid.
                contentView = new SellSharePackageView(SellShareActivity.this, componentListener);

                break;
            case SHARE_TYPE_STORE:
                // No parameters are added, so the endpoint relies on the session of the signed-in
                // user.
                serviceId = "app/distribution/generateInviteCode";

                contentView = new SellShareStoreView(SellShareActivity.this, componentListener);

                PicUtils.loadRoundRectHead(ivHead, 8, Account.getInstance().getUid());

                shareImageUrl = PicUtils.getHeadUrl(Account.getInstance().getUid(),1);

                tvName.setText("邀请你加入松果小店");
                break;
            case SHARE_TYPE_LISTENER_GROUP:
                flGroupHead.setVisibility(View.VISIBLE);
                ivHead.setVisibility(View.GONE);
                serviceId = "app/distribution/shareGroup";
                parameters.put("id", getIntent().getExtras().getString(PARA_ID));
                String strUids = getIntent().getExtras().getString(PARA_LISTENERS);
                // A listener string such as "11,22,33,44" gives four uids; the loop below uses
                // only the first three and the full string is still sent as listenerUids.
                String[] uids = strUids.split(",");

                if (uids == null) {
                    ToastHelper.show("参数错误");
                    finish();
                    return;
                }
                // The loop stops at the shorter of the uid count and three, so one or two uids
                // leave the other avatars unset.
                for (int i = 0; i < uids.length && i < 3; i++) {
                    switch (i) {
                        case 0:
                            PicUtils.loadCircleHead(ivHead1, 1, uids[i]);
                            // Only the first member's head becomes the link thumbnail.
                            shareImageUrl = PicUtils.getHeadUrl(uids[i],1);
                            break;
                        case 1:
                            PicUtils.loadCircleHead(ivHead2, 1, uids[i]);
                            break;
                        case 2:
                            PicUtils.loadCircleHead(ivHead3, 1, uids[i]);
                            break;
                    }
                }

                parameters.put("listenerUids", strUids);

                contentView = new SellShareGroupView(SellShareActivity.this, componentListener);
                break;
            case SHARE_TYPE_APP:
                serviceId = "app/distribution/shareApp";
                parameters.put("id", getIntent().getExtras().getString(PARA_ID));

                contentView = new SellShareAppView(SellShareActivity.this, componentListener);

                String iconUrl = getIntent().getExtras().getString(PARA_ICON);
                PicUtils.loadRoundRectPic(ivHead, iconUrl, 8);

                shareImageUrl = getIntent().getExtras().getString(PARA_ICON);
                break;
            case SHARE_TYPE_WEB:
                // No parameters are sent and the view receives id "0" in onResponse.
                serviceId = "app/recordVoiceActivity/shareApp";
                contentView = new SellShareAppView(SellShareActivity.this, componentListener);

                shareImageUrl = ShareHelper.img_log;
                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                break;
            case SHARE_TYPE_EGG:  // 金蛋佣金
                serviceId = "app/goldenEgg/share";
                contentView = new SellShareAppView(SellShareActivity.this, componentListener);
                parameters.put("uid", Account.getInstance().getUid());
                // payinfo_id is sent only when an order ID was passed; without one, the egg
                // success flag key ends in "null" and all such shares share one flag.
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAM_ORDER_ID))) {
                    parameters.put("payinfo_id", getIntent().getStringExtra(PARAM_ORDER_ID));
                }

                // Egg, settle and coupon share the same app icon URL on the server domain as a
                // default thumbnail; onResponse may replace it with a returned "icon".
                shareImageUrl = NetworkBase.getDOMAIN() + "image/appIcon/0.png";

                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                break;
            case SHARE_TYPE_SETTLE: // 提前结算
                parameters.put("uid", Account.getInstance().getUid());
                serviceId = "app/property/earlySettlementShare";
                // APP
                contentView = new SellShareAppView(SellShareActivity.this, componentListener);

                shareImageUrl = NetworkBase.getDOMAIN() + "image/appIcon/0.png";

                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                break;
            case SHARE_TYPE_COUPON: // 现金券
                parameters.put("uid", Account.getInstance().getUid());
                serviceId = "app/userPromoCode/shareApp";

                // APP
                contentView = new SellShareAppView(SellShareActivity.this, componentListener);

                shareImageUrl = NetworkBase.getDOMAIN() + "image/appIcon/0.png";

                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);

                break;
            // Generic share: the endpoint path and extra parameters come entirely from the Intent,
            // and optional title, name and description override the header texts.
            default: {
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_MORE))) {
                    try {
                        JSONObject jsonObject = new JSONObject(getIntent().getStringExtra(PARA_MORE));
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Each value is turned into a String, so numbers or nested JSON are
                            // sent as their text form.
                            parameters.put(key, jsonObject.get(key).toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A null PARA_URL leaves serviceId null before the post below.
                serviceId = getIntent().getStringExtra(PARA_URL);
                contentView = new SellShareAppView(SellShareActivity.this, componentListener);

                // 默认图片
                shareImageUrl = NetworkBase.getDOMAIN() + "image/appIcon/0.png";

                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_TITLE))) {
                    tvShareTitle.setText(getIntent().getStringExtra(PARA_TITLE));
                    tvShareTitle.setGravity(Gravity.CENTER);
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_NAME))) {
                    tvName.setText(getIntent().getStringExtra(PARA_NAME));
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_CONTENT))) {
                    shareDescription = getIntent().getStringExtra(PARA_CONTENT);
                }
                break;
            }
        }

        // The loading indicator stays until onReady takes the snapshot or the request fails.
        showMainLoading(true);
        flCanvas.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Final copy of the chosen view so the anonymous subscriber can call bindData on it.
        final SellShareBaseView shareView = contentView;
        // Registered with addToSubscriptions; the reply is expected as a JSONObject and goes to
        // onResponse.
        addToSubscriptions(dataManager.post(serviceId, parameters).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onResponse((JSONObject) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any request failure closes the screen after showing the message, falling back to
                // the API result message when the exception text is empty.
                showMainLoading(false);
                String msg = e.getMessage();
                if (TextUtils.isEmpty(msg) && e instanceof HttpAPIException) {
                    msg = ((HttpAPIException) e).getResultMessage();
                }
                ToastHelper.show(msg);
                e.printStackTrace();
                finish();
            }

            // Adds missing or fixed fields to the reply per type before bindData, so the view
            // receives everything in one JSON object.
            public void onResponse(JSONObject jsonObject) {
                Log.i(TAG, "onNext() called with: jsonObject = [" + jsonObject + "]");
                // optString returns an empty string for a missing "link", which shareTo treats as
                // a failed link.
                SellShareActivity.this.linkUrl = jsonObject.optString("link");

                switch (shareType) {
                    case SHARE_TYPE_LISTENER:

                        try {
                            tvName.setText("\"" + jsonObject.optString("username") + "\"听你诉心事");

                            // 接口返回中没有倾听者id，这里补上
                            jsonObject.put("listenerUid", getIntent().getExtras().getString(PARA_ID));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        shareDescription = jsonObject.optString("introduce");
                        break;
                    case SHARE_TYPE_PACKAGE:
                        // The package's owner comes from the reply, so its head image and
                        // thumbnail can only be set here, not in setUpData.
                        String uid = jsonObject.optString("listenerUid");

                        shareImageUrl = PicUtils.getHeadUrl(uid,1);
                        PicUtils.loadRoundRectHead(ivHead, 8, uid);

                        tvName.setText(jsonObject.optString("name"));
                        shareDescription = jsonObject.optString("introduce");
                        
                        break;
                    case SHARE_TYPE_STORE:
                        break;
                    case SHARE_TYPE_LISTENER_GROUP:
                        tvName.setText(jsonObject.optString("name"));
                        // The group name is the only type that sets shareTitle explicitly; other
                        // types fall back to the tvName text in shareTo.
                        shareTitle = jsonObject.optString("name");
                        try {
                            jsonObject.put("num", getIntent().getExtras().getString(PARA_NUM));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        shareDescription = jsonObject.optString("introduce");
                        break;
                    case SHARE_TYPE_APP:
                        // 接口返回中没有id，这里补上
                        try {
                            jsonObject.put("id", getIntent().getExtras().getString(PARA_ID));
                            tvName.setText(jsonObject.optString("slogan"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case SHARE_TYPE_WEB:
                        try {
                            jsonObject.put("id", "0");
                            tvName.setText(jsonObject.optString("slogan"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case SHARE_TYPE_EGG:
                        try {
                            // Fixed id strings ("101" here, "102", "100", "0" and "-1" in other
                            // branches) tell the shared SellShareAppView which variant it renders.
                            jsonObject.put("id", "101");

                            String status = jsonObject.optString("status");
                            String inviteeUsername = jsonObject.optString("inviteeUsername");
                            String icon = jsonObject.optString("icon");
                            if (!TextUtils.isEmpty(icon)) {
                                shareImageUrl = icon;
                                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                            }

                            tvName.setText("松果倾诉APP，放心说心事");

                            // The header texts depend on both the server status and the locally
                            // saved success flag; see showEggStatus.
                            showEggStatus(status, inviteeUsername);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case SHARE_TYPE_SETTLE:
                        tvShareTitle.setText(R.string.share_title_settle);
                        try {
                            jsonObject.put("id", "102");
                            if (jsonObject.has("icon")) {
                                String icon = jsonObject.getString("icon");
                                if (!TextUtils.isEmpty(icon)) {
                                    shareImageUrl = icon;
                                    PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case SHARE_TYPE_COUPON:
                        try {
                            jsonObject.put("id", "100");
                            tvShareTitle.setTextColor(Color.parseColor("#666666"));
                            // Newlines in the string resource become <br/> tags so the HTML-parsed
                            // text keeps its line breaks.
                            Spanned fromHtml = Html.fromHtml(getString(R.string.share_title_coupon).replace("\n", "<br/>"));
                            tvShareTitle.setText(fromHtml);
                            tvShareTitle.setGravity(Gravity.CENTER);
                            tvName.setText("松果倾诉APP，放心说心事");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        try {
                            jsonObject.put("id", "-1");
                            if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_BG))) {
                                jsonObject.put("para_bg", getIntent().getStringExtra(PARA_BG));
                            }
                            if (!TextUtils.isEmpty(getIntent().getStringExtra(PARA_SLOGAN))) {
                                jsonObject.put("slogan", getIntent().getStringExtra(PARA_SLOGAN));
                            }

                            String icon = jsonObject.optString("icon");
                            if (!TextUtils.isEmpty(icon)) {
                                shareImageUrl = icon;
                                PicUtils.loadRoundRectPic(ivHead, shareImageUrl, 8);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }

                // Runs after the switch for every type, so the view always binds the adjusted
                // reply and later fires onReady.
                shareView.bindData(jsonObject);
            }
        }));
    }

    /**
     * Chooses egg header texts in a fixed order: status "2" wins regardless of the flag; otherwise
     * a not-yet-shared order shows the big title; otherwise status "1" shows the reminder; any
     * other status with the flag set leaves the texts unchanged.
     */
    private void showEggStatus(String status, String inviteeUsername) {
        // Flag written by shareListener.onResult after a successful egg share, keyed by order ID.
        boolean eggSuccess = SharePref.getInstance().getBoolean("pref_egg_share_success" + getIntent().getStringExtra(PARAM_ORDER_ID), false);

        if ("2".equals(status)) {
            tvShareTitle.setText("您的好友" + inviteeUsername + getString(R.string.share_title_egg_unbind));
            tvBigTitle.setVisibility(View.GONE);
        } else if (!eggSuccess) {
            tvBigTitle.setVisibility(View.VISIBLE);
            tvBigTitle.setText(R.string.share_title_big_egg);
            tvShareTitle.setText(R.string.share_title_sub_egg);
        } else if ("1".equals(status)) {
            tvShareTitle.setText("还没有好友通过您分享的链接下载app，快去提醒好友下载吧\n继续分享给其他好友：");
            tvBigTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The loading indicator is hidden first, and back closes the big preview before it can
        // close the activity.
        showMainLoading(false);
        if (flBigPic.getVisibility() == View.VISIBLE) {
            flBigPic.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Selects the link or picture tab; the save button is only visible in picture mode because
     * only a bitmap can be saved.
     */
    private void updateShareMode(boolean isLinkMode) {
        this.isLinkMode = isLinkMode;
        tvLink.setSelected(isLinkMode);
        tvPic.setSelected(!isLinkMode);

        tvShareSave.setVisibility(isLinkMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Link mode needs linkUrl and fills empty title, thumbnail and description before building a
     * web card; picture mode needs shareBitmap and returns quietly without it.
     */
    private void shareTo(SHARE_MEDIA mode) {
        if (isLinkMode) {
            if (TextUtils.isEmpty(linkUrl)) {
                ToastHelper.show("获取分享链接失败");
                return;
            }

            if (TextUtils.isEmpty(shareTitle)) {
                // If shareTitle and shareDescription are both empty, both become the current
                // tvName text, such as the listener line set in onResponse.
                this.shareTitle = tvName.getText().toString();
            }
            if (TextUtils.isEmpty(shareImageUrl)) {
                this.shareImageUrl = ShareHelper.img_log;
            }
            if (TextUtils.isEmpty(shareDescription)) {
                this.shareDescription = tvName.getText().toString();
            }

            UMImage thumb = new UMImage(this, shareImageUrl);
            UMWeb web = new UMWeb(linkUrl);
            web.setTitle(shareTitle);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription(shareDescription);//描述

            new ShareAction(this).withMedia(web)
                    .setPlatform(mode)
                    .setCallback(shareListener).share();
        } else if (shareBitmap != null) {
            UMImage image = new UMImage(this, shareBitmap);
            new ShareAction(this).withMedia(image)
                    .setPlatform(mode)
                    .setCallback(shareListener).share();
        } else {
            return;
        }
        // Shown only after a share actually starts; every shareListener callback except onStart
        // hides it again.
        showMainLoading(true);
    }

    /**
     * Receives the share outcome for both link and picture shares; only onResult reports, updates
     * egg state and may notify the web page.
     */
    UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("ShareHelper", "shareMin() onResult: success");
            ToastHelper.show("分享成功");

            // 金蛋佣金状态变更
            if (shareType == SHARE_TYPE_EGG) {
                // After a successful egg share the header switches to the reminder text and the
                // flag is saved, so showEggStatus skips the big title on the next visit for this
                // order.
                tvShareTitle.setText("还没有好友通过您分享的链接下载app，快去提醒好友下载吧\n继续分享给其他好友：");
                tvBigTitle.setVisibility(View.GONE);
                tvShareTitle.setGravity(Gravity.START);
                SharePref.getInstance().setBoolean("pref_egg_share_success" +
                        getIntent().getStringExtra(PARAM_ORDER_ID), true);
            }

            // Reporting runs before the pending-type check, so every successful share is reported
            // once.
            reportShare(share_media);

            showMainLoading(false);

            //如果分享是等待回调的类型。
            if (shareType == pendingShareType) {
                JSONObject json = new JSONObject();
                try {
                    // For the web page, "0" means a link share and "1" an image share, unlike the
                    // "1" and "2" sent in the analytics report.
                    json.put("shareType", isLinkMode ? "0" : "1");

                    // Platform codes here are WEIXIN 0, WEIXIN_CIRCLE 1, SINA 2, QQ 3, which
                    // differ from getThirdPartyCode (1 to 4); other platforms stay "0".
                    String thirdPart = "0";

                    switch (share_media) {
                        case QQ:
                            thirdPart = "3";
                            break;
                        case SINA:
                            thirdPart = "2";
                            break;
                        case WEIXIN:
                            thirdPart = "0";
                            break;
                        case WEIXIN_CIRCLE:
                            thirdPart = "1";
                            break;
                    }

                    json.put("thirdPark", thirdPart);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 通知前台
                Intent msgIntent = SimpleWebActivity.getRadioIntent(getBaseContext());
                msgIntent.setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_APP_MSG");
                msgIntent.putExtra("type", "10002");
                msgIntent.putExtra("extra", json.toString());

                sendBroadcast(msgIntent);
            }
        }

        // Egg, settle and coupon shares go to EID_NEWSHARE_SUCCESS with codes "0", "1", "2"; the
        // others use the per-type event from getReportEventId and are skipped when it is empty.
        private void reportShare(SHARE_MEDIA mode) {
            if (shareType == SHARE_TYPE_EGG || shareType == SHARE_TYPE_SETTLE || shareType == SHARE_TYPE_COUPON) {
                String type = "";
                switch (shareType) {
                    case SHARE_TYPE_EGG:
                        type = "0";
                        break;
                    case SHARE_TYPE_SETTLE:
                        type = "1";
                        break;
                    case SHARE_TYPE_COUPON:
                        type = "2";
                        break;
                }

                String thirdPart = getThirdPartyCode(mode);
                Map<String, String> params = new HashMap<>();
                params.put("shareType", type);
                params.put("thirdPark", thirdPart);

                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_NEWSHARE_SUCCESS, params);
            } else {
                String thirdParty = getThirdPartyCode(mode);
                String eventId = getReportEventId();

                Map<String, String> params = buildReportParams();
                // In this report "1" means link and "2" means image; "to" uses the 1 to 4 platform
                // codes.
                params.put("shareType", isLinkMode ? "1" : "2");
                params.put("to", thirdParty);

                if (!TextUtils.isEmpty(eventId)) {
                    // Only the event id returned for SHARE_TYPE_LISTENER also passes the PARA_ID
                    // value as a separate argument.
                    if (eventId.equals("10000034")) {
                        AiPaiReportUtil.getInstance().simpleUpload(eventId, getIntent().getStringExtra(PARA_ID), params);
                    } else {
                        AiPaiReportUtil.getInstance().simpleUpload(eventId, params);
                    }
                }

            }
        }

        // Adds only one type-specific key: the Intent title for groups, the package ID for
        // packages, or the app ID for app shares; other types give an empty map.
        Map<String, String> buildReportParams() {
            Map<String, String> param = new HashMap<>();
            String title = getIntent().getStringExtra(PARA_TITLE);

            // region put参数
            if (shareType == SHARE_TYPE_LISTENER_GROUP && !TextUtils.isEmpty(title)) {
                param.put("topicTitle", title);
            }
            if (shareType == SHARE_TYPE_PACKAGE) {
                param.put("packageId", getIntent().getStringExtra(PARA_ID));
            }
            if (shareType == SHARE_TYPE_APP) {
                param.put("app", getIntent().getStringExtra(PARA_ID));
            }
            // endregion
            return param;
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i(TAG, "shareMin() onError: message = [" + throwable.getMessage() + "]");
            ToastHelper.show("分享失败");
            showMainLoading(false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showMainLoading(false);
            ToastHelper.show("分享取消");
        }
    };

    /**
     * Returns an empty string for web, egg, settle, coupon and custom types, which callers treat
     * as "do not report".
     */
    private String getReportEventId() {
        String eventId = "";
        switch (shareType) {
            case SellShareActivity.SHARE_TYPE_LISTENER:
                eventId = "10000034";
                break;
            case SellShareActivity.SHARE_TYPE_STORE:
                eventId = "10000040";
                break;
            case SellShareActivity.SHARE_TYPE_LISTENER_GROUP:
                eventId = "10000035";
                break;
            case SellShareActivity.SHARE_TYPE_PACKAGE:
                eventId = "10000036";
                break;
            case SellShareActivity.SHARE_TYPE_APP:
                eventId = "10000037";
                break;
            default:
                break;
        }

        return eventId;
    }

    /**
     * Maps the four supported platforms to "1" to "4"; any other platform gives an empty string.
     */
    private String getThirdPartyCode(SHARE_MEDIA mode) {
        String thirdParty = "";

        switch (mode) {
            case WEIXIN: // 微信
                thirdParty = "1";
                break;
            case WEIXIN_CIRCLE: // 朋友圈
                thirdParty = "2";
                break;
            case SINA: // 微博
                thirdParty = "3";
                break;
            case QQ: // qq
                thirdParty = "4";
                break;
        }
        return thirdParty;
    }

    @OnClick({R.id.tv_link, R.id.iv_close, R.id.tv_cancel, R.id.tv_pic, R.id.tv_share_wechat, R.id.tv_share_wechat_circle, R.id
            .fl_big_pic, R.id.tv_share_webo, R.id.tv_share_QQ, R.id.tv_share_save, R.id.fl_container})
    public
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_link:
                updateShareMode(true);
                break;
            case R.id.tv_pic:
                updateShareMode(false);
                break;
            // Tapping the small preview switches to picture mode and opens the full-size preview,
            // so the visible save button matches the shown image.
            case R.id.fl_container:
                updateShareMode(false);
                flBigPic.setVisibility(View.VISIBLE);
                break;
            case R.id.fl_big_pic:
                flBigPic.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                flBigPic.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_share_wechat:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_share_wechat_circle:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_share_webo:
                shareTo(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_share_QQ:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_save:
                // The save report is uploaded with "to" = "5" and image type before the bitmap
                // check, so it is sent even when saving then fails.
                String id = getReportEventId();
                //目前，这个参数只有app推广有
                Map<String, String> map = new HashMap<>();
                map.put("to", "5");
                map.put("shareType", "2");
                if (shareType == SHARE_TYPE_APP) {
                    map.put("app", getIntent().getStringExtra(PARA_ID));
                }
                if (!TextUtils.isEmpty(id)) {
                    AiPaiReportUtil.getInstance().simpleUpload(id, getIntent().getStringExtra(PARA_ID),map );
                }

                // A null bitmap means the delayed snapshot has not run yet.
                if (shareBitmap == null) {
                    ToastHelper.show("保存失败");
                    com.tencent.mars.xlog.Log.i(TAG, "onViewClicked: bitmap is null");
                    return;
                }

                saveBitmap();

                break;
        }
    }

    /**
     * Writes shareBitmap as a JPEG into a "Pineal" folder at the root of external storage, then
     * asks the media scanner to index it so it shows up in galleries.
     */
    private void saveBitmap() {
        showMainLoading(true);
        // 创建文件
        File sellDir = new File(Environment.getExternalStorageDirectory(), "Pineal");
        if (!sellDir.exists()) {
            // Only one directory level is created, since the parent is the storage root.
            sellDir.mkdir();
        }
        // A millisecond timestamp in the name keeps repeated saves from overwriting each other,
        // e.g. "pineal-1700000000000.jpg".
        String fileName = "pineal-" + System.currentTimeMillis() + ".jpg";
        File mediaFile = new File(sellDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(mediaFile)) {

            // 以jpg格式、最高质量100保存
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            ToastHelper.show("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastHelper.show("保存失败");
        }

        showMainLoading(false);

        // Rebuilds the same path as mediaFile; the scan runs even when the write failed.
        String filePath = Environment.getExternalStorageDirectory() + File.separator + "Pineal" + File.separator + fileName;
        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, null);
    }
}
