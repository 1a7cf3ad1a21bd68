/*
 * Drives the home tab. After its views are bound and the injected presenter is attached, it takes
 * one of two paths. In list mode it registers a view binder for each data type on a
 * pull-to-refresh recycler that the presenter fills. When a stored preference is set, it hides the
 * list and loads a web page whose scripts call back into the bridge methods. Scrolling past the
 * fourth row slides the apply prompt and score badge away, and the recharge badge fades over the
 * top rows. On resume a queued activity popup opens, and closing it starts a chain of guide, greet
 * and group dialogs, each gated by stored flags. The audio service, event buses, broadcast
 * receiver and views set up in afterCreate are released in onDestroyView.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.SearchPersonActivity;
import com.app.pinealgland.data.entity.AdsListenerList;
import com.app.pinealgland.data.entity.AnalysisZoneEntity;
import com.app.pinealgland.data.entity.CustomListenerList;
import com.app.pinealgland.data.entity.FragmentListenerAnalysis;
import com.app.pinealgland.data.entity.FragmentListenerGuessLikeItem;
import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.data.entity.FragmentListenerHighCustomItem;
import com.app.pinealgland.data.entity.FragmentListenerQuestion;
import com.app.pinealgland.data.entity.FragmentListenerTopicEntity;
import com.app.pinealgland.data.entity.HomeSwitchBean;
import com.app.mitarix.data.entity.ListenerBean;
import com.app.pinealgland.data.entity.ListeningYourList;
import com.app.pinealgland.data.entity.PsyConsultantList;
import com.app.pinealgland.data.entity.SlowToLoseList;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.entity.FragmentListenerGuessLikeHeader;
import com.app.pinealgland.entity.ProminentEntity;
import com.app.pinealgland.event.AppbarExpandEvent;
import com.app.pinealgland.event.BecomeListenerEvent;
import com.app.pinealgland.event.HomePageEvent;
import com.app.pinealgland.event.LoginSuccessShowDialogEvent;
import com.app.pinealgland.event.LoginSucessUpViewEvent;
import com.app.pinealgland.event.ShowGuideEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.listener.binder.AdsListenerListViewBinder;
import com.app.pinealgland.ui.listener.binder.ConfideGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.DevelopmentSuitItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerAdviceItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeHeaderBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerHeaderViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerProminentViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerQuestionViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerTopicItemViewBinder;
import com.app.pinealgland.ui.listener.binder.HighCustomItemViewBinder;
import com.app.pinealgland.ui.listener.binder.HighCustomViewBinder;
import com.app.pinealgland.ui.listener.binder.HomeSwitchItemViewBinder;
import com.app.pinealgland.ui.listener.binder.ListeningYourViewBinder;
import com.app.pinealgland.ui.listener.binder.PsyConsultantViewBinder;
import com.app.pinealgland.ui.listener.binder.SlowToLoseViewBinder;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.widget.dialog.RemindDialog;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.Linker;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.msg.MsgUtils;
import com.mitarix.socket.SocketUtil;
import com.squareup.otto.Bus;
import com.tencent.mars.xlog.Log;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * As the presenter's view it receives lists, switches and dialog triggers. getMaiDianListener
 * fulfils one of these interfaces, so binders and the presenter report statistics through
 * maiDianListener.
 */
public class FragmentIndex extends RBaseFragment implements FragmentIndexMaiDian.ReverseConnectToListener, MockListenerListActivityView {

    private final static String LOG_TAG = "FragmentIndex";

    private AudioPlayService audioPlayService;
    /**
     * True from onResume until onStop. While it is false, showActivityWindow parks its popup
     * instead of showing it.
     */
    private boolean resumed = false;
    /**
     * Set from the return of bindService and again when the service connects. onDestroyView
     * unbinds only while it is true, then clears it.
     */
    private boolean serviceBound = false;
    Unbinder unbinder;
    @BindView(R.id.content_wv)
    WebView contentWv;
    @Inject
    MockListenerListActivityPresenter presenter;
    @Inject
    Bus bus;

    /**
     * These five binders can play audio, so each one is handed the service in onServiceConnected.
     * All five are created in afterCreate before bindService is requested.
     */
    private PsyConsultantViewBinder psyConsultantBinder;
    private ListeningYourViewBinder listeningYourBinder;
    private SlowToLoseViewBinder slowToLoseBinder;
    private AdsListenerListViewBinder adsBinder;
    private FragmentListenerHeaderViewBinder headerBinder;
    private FragmentListenerGuessLikeItemViewBinder guessLikeItemBinder;

    @BindView(R.id.fl_prompt_vip)
    FrameLayout flPrompt;
    @BindView(R.id.prompt_vip_iv)
    ImageView promptVipIv;

    @BindView(R.id.fl_workbench)
    FrameLayout flWorkbench;
    @BindView(R.id.iv_workbench)
    ImageView ivWorkbench;
    @BindView(R.id.tv_workbench_msg)
    TextView tvWorkbenchMsg;

    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    private CustomLineaLayoutManagerEx layoutManager;

    @BindView(R.id.iv_recharge_promt)
    ImageView ivRechargePrompt;

    /**
     * Pushed in by the presenter through setPlayAroundSwitch. showTipsDialog opens the guide only
     * when this equals "1"; while it is still null, the chain skips straight to the greet list.
     */
    private String playAroundSwitch;

    /**
     * 是否显示提示
     */
    private boolean showPrompt = true;
    /**
     * 当前提示引导位置
     */
    private static final int PROMPT_MAX_POSITION = 4;
    /**
     * Slide the apply prompt 100 pixels to the right to hide it and back to show it. They are
     * built once in initAnimations and started by the scroll-state listener.
     */
    private TranslateAnimation promptHideAnim;
    private TranslateAnimation promptShowAnim;

    @BindView(R.id.iv_score)
    ImageView ivScore;
    /**
     * Move the score badge sideways by half its width plus 9dp. They are built later by the posted
     * initScoreAnimRunnable, so until it first runs they are null and the scroll listener skips
     * the slide.
     */
    private TranslateAnimation ivScoreMoveOutAnim;
    private TranslateAnimation ivScoreMoveInAnim;
    /**
     * Keeps the most recently posted runnable so onDestroyView can remove it from the view queue.
     * Each initScoreAnimations call replaces it, so only the latest post can be removed.
     */
    private Runnable initScoreAnimRunnable;

    /**
     * 引导弹窗
     */
    private FragmentListenerGuideDialog guideDialog;

    /**
     * 待弹出活动弹窗数据
     */
    private FragmentListenerHeader.HuodongBean pendingActivityWindow;

    /**
     * 广播接收器
     */
    private LocalBroadcastReceiver localReceiver;

    /**
     * Scroll position as tracked by the onScrolled listener: EXPANDED while one of the first four
     * rows is the first visible one, COLLAPSED beyond that. IDLE is only the starting value, so
     * the very first scroll notifies listeners whichever way it goes.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Called with true when the list returns to its top rows and false when it moves past them. It
     * fires once per change, not on every scroll event.
     */
    private interface OnViewStatusChangeListener {
        void onStatusChanged(boolean isAppear);
    }


    /**
     * 接收器
     */
    private class LocalBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches on the action of broadcasts that pass the filter and permission set up in
            // afterCreate.
            switch (intent.getAction()) {
                case "checking":
                    // The slide animation is cleared before hiding, so the fill-after offset from
                    // a previous slide is dropped as well.
                    flPrompt.clearAnimation();
                    flPrompt.setVisibility(View.INVISIBLE);
                    break;
                case "change_user":
                    // A user switch re-evaluates the workbench entry and then reloads the list for
                    // the new account.
                    Log.i(LOG_TAG, "refresh called with: context = [" + context + "], intent = [" + intent + "]");
                    // 控制工作台显隐
                    updateWorkBench();
                    //刷新接口
                    if (presenter != null && pullRecycler != null) {
                        // The refresh runs only once both the injected presenter and the bound
                        // list exist. In list mode the presenter is the list's refresh listener.
                        pullRecycler.setRefreshing();
                    }
                    break;
            }
        }
    }

    /**
     * On connect, the local binder's service is stored and pushed into every audio-capable binder
     * that exists, so all rows share one player service.
     */
    private ServiceConnection audioServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder binder) {
            AudioPlayService.LocalBinder localBinder = (AudioPlayService.LocalBinder) binder;
            FragmentIndex.this.audioPlayService = localBinder.getService();
            serviceBound = true;
            if (adsBinder != null) {
                adsBinder.setAudioPlayService(audioPlayService);
            }
            if (listeningYourBinder != null) {
                listeningYourBinder.setAudioService(audioPlayService);
            }
            if (psyConsultantBinder != null) {
                psyConsultantBinder.setAudioService(audioPlayService);
            }
            if (slowToLoseBinder != null) {
                slowToLoseBinder.setAudioService(audioPlayService);
            }
            if (guessLikeItemBinder != null) {
                guessLikeItemBinder.setAudioService(audioPlayService);
            }
        }

        // Only the fragment's own reference is cleared; the binders are not updated here.
        public void onServiceDisconnected(ComponentName arg0) {
            audioPlayService = null;
        }
    };

    /**
     * Maps a component id to an event id, a page id and an optional extra string, then reports
     * exactly one event. Ids without a case report an empty event id on the home page.
     */
    private FragmentIndexMaiDian maiDianListener = new FragmentIndexMaiDian() {
        @Override
        public void maidian(int component_id, String other1, String other2) {
            String eventid = "";
            String pageid = "";
            String extra = "";
            // Ids 0, 1, 7 and 8 belong to the home page, 2 to 6 to the list-style promotion slot,
            // and 9 to 14 to the card-style slot. Only id 2 forwards other1 as the extra.
            switch (component_id) {
                case 0:
                    eventid = "申请倾听者";
                    pageid = "首页";
                    break;
                case 1:
                    eventid = "充值有礼";
                    pageid = "首页";
                    break;
                case 2:
                    eventid = "点击倾听者";
                    pageid = "首页_列表式推广位";
                    extra = other1;
                    break;
                case 3:
                    eventid = "经历";
                    pageid = "首页_列表式推广位";
                    break;
                case 4:
                    eventid = "资质证书";
                    pageid = "首页_列表式推广位";
                    break;
                case 5:
                    eventid = "简介展开";
                    pageid = "首页_列表式推广位";
                    break;
                case 6:
                    eventid = "一键聊";
                    pageid = "首页_列表式推广位";
                    break;
                case 7:
                    eventid = "动态播报";
                    pageid = "首页";
                    break;
                case 8:
                    eventid = "预约倾诉";
                    pageid = "首页";
                    break;
                // Ids 9 and 14 build the event id from other2 plus a fixed suffix, so the same
                // slot produces one distinct event per value of other2.
                case 9:
                    eventid = other2 + "_卡片式推广";
                    pageid = "首页_卡片式推广位";
                    break;
                case 10:
                    eventid = "点击倾听者";
                    pageid = "首页_卡片式推广位";
                    break;
                case 11:
                    eventid = "播放声音";
                    pageid = "首页_卡片式推广位";
                    break;
                case 12:
                    eventid = "个人简介";
                    pageid = "首页_卡片式推广位";
                    break;
                case 13:
                    eventid = "评价";
                    pageid = "首页_卡片式推广位";
                    break;
                case 14:
                    eventid = other2 + "_更多倾听者";
                    pageid = "首页_卡片式推广位";
                    break;
                // Banner clicks fold the position into the event id. With other2 equal to "3" the
                // event id becomes "第3张" on the focus-image page.
                case 15:
                    eventid = "第" + other2 + "张";
                    pageid = "首页_焦点图";
                    break;
                default:
                    pageid = "首页";
                    break;
            }
            // The event is reported even when eventid is still empty, as in the default case.
            StatisticsUtils.getInstance().onEvent(eventid, extra, pageid);
        }
    };

    /**
     * Forwards a click to the reporter it is given and skips a null one. Both callers in this
     * class pass maiDianListener.
     */
    private InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {
        @Override
        public void onClick(int component_id, String other1, String other2, AllMaiDian listener) {
            if (listener != null) {
                listener.maidian(component_id, other1, other2);
            }
        }
    };

    /**
     * Filled by downloadGuidePic and posted in a ShowGuideEvent when the apply-success dialog
     * closes. Entries are only appended here, never removed.
     */
    private List<String> guidePicUrls = new ArrayList<>();

    private State scrollState = State.IDLE;
    /**
     * Receivers of scroll-state changes. afterCreate adds the single listener, which slides the
     * apply prompt and the score badge.
     */
    private ArrayList<OnViewStatusChangeListener> scrollListeners = new ArrayList<>();
    /**
     * Static so other code can post to this fragment's AgoraHandle. It is replaced on every
     * afterCreate and holds the fragment only through a weak reference.
     */
    public static Handler agorHandler;

    /**
     * Attaches an empty argument bundle; all setup happens in afterCreate.
     */
    public static FragmentIndex newInstance() {
        FragmentIndex fragment = new FragmentIndex();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(LOG_TAG, "onCreate: ");
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Log.i(LOG_TAG, "afterCreate: ");
        Log.i("start up", "index fragment create start");
        // Views are bound before anything else, because the listeners, animations and binders
        // below all read the bound fields.
        unbinder = ButterKnife.bind(this, mRootView);
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentIndex(this);
        // Runs after injection has filled bus and presenter. Calling register or attachView before
        // the injection line would hit null fields.
        bus.register(this);
        presenter.attachView(this);
        // EventBus hands sticky login events to upDateView and showOldUserDialog at registration
        // time. When that happens, initListenerApply runs before checkPromptHintTime, so
        // showPrompt still holds its default of true.
        EventBus.getDefault().register(this);
        // 检查引导提示的显示时间
        checkPromptHintTime();
        // 初始化工作栏动画
        initWorkAnimi();
        // 主倾听者隐藏充值提示
        if (Account.getInstance().isMainListener()) {
            // Main listeners never see the recharge badge. The scroll listener also checks
            // isMainListener before making it visible again.
            ivRechargePrompt.setVisibility(View.GONE);
        }
        // 点击充值
        ivRechargePrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactiveMaiDian.onClick(1, "", "", maiDianListener);
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        // Builds the prompt slides and posts the first build of the score slides.
        initAnimations();

        // These binders share the presenter's data manager and the statistics listener. The ones
        // kept in fields also receive the audio service once it connects.
        adsBinder = new AdsListenerListViewBinder(presenter.getDataManger(), maiDianListener);
        slowToLoseBinder = new SlowToLoseViewBinder(presenter.getDataManger(), maiDianListener);
        HighCustomViewBinder highBinder = new HighCustomViewBinder();
        psyConsultantBinder = new PsyConsultantViewBinder(presenter.getDataManger(), maiDianListener);
        listeningYourBinder = new ListeningYourViewBinder(presenter.getDataManger(), maiDianListener);
        HighCustomItemViewBinder customItemViewBinder = new HighCustomItemViewBinder();
        guessLikeItemBinder = new FragmentListenerGuessLikeItemViewBinder(presenter.getDataManger(), getActivity(), FragmentListenerGuessLikeItemViewBinder.HOME_TYPE, null);
        guessLikeItemBinder.setMaiDianListener(maiDianListener);
        headerBinder = new FragmentListenerHeaderViewBinder();
        // Each entity class is mapped to one binder, so the adapter picks a row layout from the
        // class of each item the presenter supplies.
        pullRecycler.adapter.register(FragmentListenerHeader.class, headerBinder);
        pullRecycler.adapter.register(HomeSwitchBean.class, new HomeSwitchItemViewBinder());
        pullRecycler.adapter.register(ProminentEntity.class, new FragmentListenerProminentViewBinder());
        pullRecycler.adapter.register(FragmentListenerTopicEntity.class, new FragmentListenerTopicItemViewBinder());
        pullRecycler.adapter.register(FragmentListenerQuestion.class, new FragmentListenerQuestionViewBinder());
        pullRecycler.adapter.register(FragmentListenerHighCustomItem.class, customItemViewBinder);
        pullRecycler.adapter.register(AnalysisZoneEntity.class, new DevelopmentSuitItemViewBinder());
        pullRecycler.adapter.register(FragmentListenerAnalysis.class, new FragmentListenerAdviceItemViewBinder());
        pullRecycler.adapter.register(AdsListenerList.class, adsBinder);
        pullRecycler.adapter.register(ListeningYourList.class, listeningYourBinder);
        pullRecycler.adapter.register(PsyConsultantList.class, psyConsultantBinder);
        pullRecycler.adapter.register(SlowToLoseList.class, slowToLoseBinder);
        pullRecycler.adapter.register(CustomListenerList.class, highBinder);

        ConfideGuessLikeItemViewBinder confideGuessLikeItemBinder = new ConfideGuessLikeItemViewBinder();
        confideGuessLikeItemBinder.setMaiDianListener(maiDianListener);
        pullRecycler.adapter.register(FragmentListenerGuessLikeHeader.class, new FragmentListenerGuessLikeHeaderBinder());
        // Guess-like items have two binders. The linker returns an index into the to(...) list:
        // adId "4" selects confideGuessLikeItemBinder (index 1), and any other id, null included,
        // selects guessLikeItemBinder (index 0).
        pullRecycler.adapter.registerOneToMany(FragmentListenerGuessLikeItem.class)
                .to(guessLikeItemBinder, confideGuessLikeItemBinder)
                .withLinker(new Linker<FragmentListenerGuessLikeItem>() {
                    @Override
                    public int index(int position, @NonNull FragmentListenerGuessLikeItem data) {
                        return itemType(position, data);
                    }

                    public int itemType(int position, @NonNull FragmentListenerGuessLikeItem data) {
                        return "4".equals(data.getAdId()) ? 1 : 0;
                    }
                });
        layoutManager = new CustomLineaLayoutManagerEx(getActivity(), CustomLineaLayoutManagerEx.VERTICAL, false);
        pullRecycler.setLayoutManager(layoutManager);
        pullRecycler.setVisibleThreshold(15);

        Log.i("FragmentIndex", "H5_open:" + SharePref.getInstance().getBoolean("com.app.pinealgland.AppApplication.PREF_APPLICATION_H5_OPEN", false));
        // Web mode turns off pull-to-refresh and skips the cache, footer and first load;
        // switchToWeb below then shows the web view instead of the list.
        if (SharePref.getInstance().getBoolean("com.app.pinealgland.AppApplication.PREF_APPLICATION_H5_OPEN", false)) {
            pullRecycler.enablePullToRefresh(false);
        } else {
            // List mode prepares the cache and footer, makes the presenter the refresh listener,
            // adds a one-time slide report and starts the first refresh without its animation.
            initCacheAndFooter();

            pullRecycler.enablePullToRefresh(true);
            pullRecycler.setRefreshListener(presenter);
            pullRecycler.setOnScrollChangedListener(new PullRecyclerExtends.onScrollChangedListener() {
                @Override
                public void onScrollYChanged(int scrollY) {

                }

                @Override
                public void onScrollChanged(int scrollX, int scrollY) {
                    // The slide event is reported only once: the flag defaults to true and the
                    // first scroll stores false, so later scrolls and later launches skip the
                    // upload.
                    if (SharePref.getInstance().getBoolean("pref_main_show", true)) {
                        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_SLIDE);
                        SharePref.getInstance().setBoolean("pref_main_show", false);
                    }
                }
            });
            pullRecycler.setRefreshingWithoutAnim();
        }

        pullRecycler.getmRecycleView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: when position 4 becomes the first visible row, the state moves to
                // COLLAPSED and listeners get false. Scrolling back to position 3 gives them true.
                // Further scrolling within either range calls nothing.
                if (layoutManager.getFirstVisiblePosition() >= 4) {
                    if (scrollState != State.COLLAPSED) {
                        for (OnViewStatusChangeListener listener : scrollListeners) {
                            listener.onStatusChanged(false);
                        }
                    }
                    scrollState = State.COLLAPSED;
                } else {
                    if (scrollState != State.EXPANDED) {
                        for (OnViewStatusChangeListener listener : scrollListeners) {
                            listener.onStatusChanged(true);
                        }
                    }
                    scrollState = State.EXPANDED;
                }
                // 根据顶部条目位置调整充值提示的透明度
                View findView = recyclerView.findChildViewUnder(1, 1);
                if (findView != null) {
                    int adapterPosition = recyclerView.getChildAdapterPosition(findView);
                    if (adapterPosition < PROMPT_MAX_POSITION && !Account.getInstance().isMainListener()) {
                        ivRechargePrompt.setVisibility(View.VISIBLE);
                        // Alpha falls from 1 to 0 across the first four rows: 1 - (position+1)/4,
                        // plus a quarter of the visible share of that row. Position 0 fully shown
                        // gives 1 - 0.25 + 0.25 = 1. Position 1 half scrolled gives 0.5 + 0.125 =
                        // 0.625. Position 3 with its bottom at 0 gives 0.
                        float v = 1f - (adapterPosition + 1) / (float) PROMPT_MAX_POSITION;
                        v += ((float) findView.getBottom() / (float) findView.getHeight()) / (float) PROMPT_MAX_POSITION;
                        ivRechargePrompt.setAlpha(v);
                    } else {
                        ivRechargePrompt.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The apply prompt slides for users who are not listeners, not sub accounts, not applying
        // and have not dismissed it. The score badge slides for listeners for whom isJack and
        // isSub are both false.
        scrollListeners.add(new OnViewStatusChangeListener() {
            @Override
            public void onStatusChanged(boolean isAppear) {
                if (isAppear) {
                    if (!Account.getInstance().isListener() && !Account.getInstance().isSub()) {
                        if (promptShowAnim != null && showPrompt && !Account.getInstance().isApplying()) {
                            flPrompt.startAnimation(promptShowAnim);
                        }
                    }
                    if (Account.getInstance().isListener() && !Account.getInstance().isJack() && !Account.getInstance().isSub()) {
                        if (ivScoreMoveInAnim != null) {
                            // initScoreAnimations only posts a rebuild, so the slide started on
                            // the next line is the one built earlier. The rebuilt pair picks up
                            // the badge's current width for later slides.
                            initScoreAnimations();
                            ivScore.startAnimation(ivScoreMoveInAnim);
                        }
                    }
                } else {
                    if (!Account.getInstance().isListener() && promptHideAnim != null && showPrompt && !Account.getInstance().isApplying() && !Account.getInstance().isSub()) {
                        flPrompt.startAnimation(promptHideAnim);
                    }
                    if (Account.getInstance().isListener() && !Account.getInstance().isJack() && !Account.getInstance().isSub()) {
                        if (ivScoreMoveOutAnim != null) {
                            // Same order as the show branch: queue a rebuild, then start the
                            // existing slide-out animation.
                            initScoreAnimations();
                            ivScore.startAnimation(ivScoreMoveOutAnim);
                        }
                    }
                }
            }
        });
        // Any message, whatever its what field, re-checks the floating entries and the signalling
        // login on the fragment.
        agorHandler = new AgoraHandle(this);
        //广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_mine");
        filter.addAction("checking");
        filter.addAction("change_user");
        localReceiver = new LocalBroadcastReceiver();
        // Registered with the app's broadcast permission, so only senders holding that permission
        // reach the receiver. It is unregistered in onDestroyView.
        getActivity().registerReceiver(localReceiver, filter, Const.APP_BROADCAST_PERMISSION, null);

        //切换数据页面
        switchToWeb(SharePref.getInstance().getBoolean("com.app.pinealgland.AppApplication.PREF_APPLICATION_H5_OPEN", false));
        // The return value records whether binding was requested, so onDestroyView unbinds even if
        // onServiceConnected never ran.
        serviceBound = getActivity().bindService(AudioPlayService.getBindIntent(getContext()), audioServiceConnection, Context.BIND_AUTO_CREATE);
        // The footer row at the end of the list opens the full listener list.
        pullRecycler.setFooterbinder(R.layout.fragment_index_footer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AllListenerActivity.getStartIntent(getContext()));
            }
        });
        Log.i("start up", "index fragment create end");
    }

    public void smoothToTop() {
        if (pullRecycler != null) {
            pullRecycler.smoothToTop();
        }
    }


    /**
     * 悬停状态处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpandEvent(AppbarExpandEvent event) {
        // Pull-to-refresh is enabled while the app bar is not expanded and disabled while it is.
        pullRecycler.enablePullToRefresh(!event.isExpanded());
    }

    /**
     * 更新未读消息显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnReadNum(String flag) {
        // Receives every String posted on the default EventBus. Only the workbench flag triggers
        // work; any other string is ignored.
        switch (flag) {
            case "update_work_UnRead_Msg_Label":
                updateUnReadMsgLabel();
                break;
        }

    }

    /**
     * 工作台更新未读消息数
     */
    private void updateUnReadMsgLabel() {
        // A count of 0 or less hides the badge, 1 to 99 shows the number, and anything above shows
        // "99+" (for example, 150 shows "99+").
        int num = MsgUtils.getInstance().getWorkbenchUnreadCount();

        if (num <= 0) {
            tvWorkbenchMsg.setText("");
            tvWorkbenchMsg.setVisibility(View.GONE);
        } else if (num > 99) {
            tvWorkbenchMsg.setText("99+");
            tvWorkbenchMsg.setVisibility(View.VISIBLE);
        } else {
            tvWorkbenchMsg.setText(String.valueOf(num));
            tvWorkbenchMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检查引导窗口显示时间
     */
    private void checkPromptHintTime() {
        long time = SharePref.getInstance().getLong("action_prompt_hint_time", 0);
        // 1000*60*60*24*7 = 604,800,000 ms, which is seven days and still fits in an int. A
        // dismissal time written by hidePrompt that is younger than this keeps the prompt hidden;
        // 0 means it was never dismissed.
        if (time > 0 && System.currentTimeMillis() - time < 1000 * 60 * 60 * 24 * 7) {//记录时间,7天后才开放
            showPrompt = false;
        } else {
            showPrompt = true;
        }
    }

    private void initCacheAndFooter() {
        // Prepares the presenter's cache and the list's default footer. It is called only in list
        // mode.
        presenter.initCache();

        pullRecycler.loadDefaultFooter();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(LOG_TAG, "onStop: ");
        // Stops any playing clip when the fragment stops. The service itself stays bound until
        // onDestroyView.
        if (audioPlayService != null)
            audioPlayService.stopPlayer();
        resumed = false;

        // The socket is started in onStart and stopped here, so it runs only between those two
        // callbacks.
        SocketUtil.getInstance().stop();
    }

    @Override
    public void onStart() {
        Log.i(LOG_TAG, "onStart: ");
        super.onStart();

        SocketUtil.getInstance().start();
    }

    @Override
    public void onResume() {
        Log.i(LOG_TAG, "onResume: ");
        super.onResume();
        // Set before the popup check so showActivityWindow, called next with any parked bean, can
        // show it now. With nothing parked it stores null again and returns. The bind-phone prompt
        // and workbench are then checked, and the header animation is restarted.
        resumed = true;

        // 检查待弹出活动弹窗
        showActivityWindow(pendingActivityWindow);

        // 验证手机验证弹窗
        showBindPhoneDialog();

        // 控制工作台显隐
        updateWorkBench();

        startRedPacketAnim();
    }

    public void startRedPacketAnim(){
        // Forwarded to the header binder created in afterCreate. onResume and onHiddenChanged
        // start it; onPause and onHiddenChanged stop it.
        headerBinder.startRedPacketAnimation();
    }

    public void stopRedPacketAnim(){
        headerBinder.stopRedPacketAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRedPacketAnim();
    }



    /**
     * 黄金蛋活动绑定手机号验证
     */
    private void showBindPhoneDialog() {
        // Shown at most once: only for users with no mobile number while GOLDEN_EGG is set.
        // pref_egg_bind_dialog is written right after showing, so later resumes skip it.
        if (TextUtils.isEmpty(Account.getInstance().getMobile())) {
            if (SharePref.getInstance().getBoolean("GOLDEN_EGG", false)) {
                if (!SharePref.getInstance().getBoolean("pref_egg_bind_dialog", false)) {
                    new RemindDialog.Builder()
                            .content("绑定手机帐号可使用高质量专线服务哦")
                            .title("提示")
                            .confirmText("前往绑定")
                            .otherText("暂不绑定")
                            .singleButton(false)
                            .onConfirm(dialog -> {
                                // Opens the phone-binding page on the network domain with the user
                                // id and token added as query parameters.
                                startActivity(SimpleWebActivity.getStartIntent(getContext(), NetworkBase.getDOMAIN() + "html/bindphone/phone2.html?"
                                        + "uid=" + Account.getInstance().getUid()
                                        + "&token=" + SystemUtil.getToken(AppApplication.getApp().getApplication().getApplicationContext())));
                                dialog.dismiss();
                                return null;
                            })
                            .onOther(dialog -> {
                                ToastHelper.show("以后在”我的“页面里可绑定手机哦");
                                dialog.dismiss();
                                return null;
                            })
                            .build().show(getChildFragmentManager(), "MainAcitivty");
                    // Written whether or not the user binds, so either button counts as having
                    // seen the prompt.
                    SharePref.getInstance().setBoolean("pref_egg_bind_dialog", true);
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.i(LOG_TAG, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the tab again asks the presenter to refresh and restarts the header
            // animation; hiding it only stops the animation.
            presenter.autoRefresh();
            startRedPacketAnim();
        }else{
            stopRedPacketAnim();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors afterCreate: detach the presenter, unregister EventBus, drop the
        // pending score runnable, unbind views, unbind the service, unregister Otto and the
        // receiver.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        // Runs while ivScore is still bound, because unbinder.unbind below clears the view fields.
        ivScore.removeCallbacks(initScoreAnimRunnable);

        if (unbinder != null)
            unbinder.unbind();
        if (serviceBound) {
            getActivity().unbindService(audioServiceConnection);
            serviceBound = false;
        }

        if (bus != null)
            bus.unregister(this);

        if (localReceiver != null)
            getActivity().unregisterReceiver(localReceiver);
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    // 媒体切换
    @com.squareup.otto.Subscribe
    public void AudioMessage(AudioPlayService.MediaInfo mediaInfo) {
        if (pullRecycler != null) {
            // Any media change rebinds every row, so each binder can redraw against the service's
            // new state.
            pullRecycler.adapter.notifyDataSetChanged();
        }
    }

    public MockListenerListActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showActivityWindow(FragmentListenerHeader.HuodongBean bean) {
        // Deferred case: the fragment is not resumed or the bean is null. The bean is parked for
        // onResume, and a null bean also clears whatever was parked.
        if (!resumed || bean == null) {
            pendingActivityWindow = bean;
            return;
        } else {
            Log.i(LOG_TAG, "showActivityWindow: ");
            pendingActivityWindow = null;
            // Needs an id, a picture and a url. If any one is empty, the popup is skipped and the
            // tips dialog opens directly.
            if (!TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(bean.getPic()) && !TextUtils.isEmpty(bean.getUrl())) {
                Log.i(LOG_TAG, "showActivityWindow: v1 ");
                String huodongId = SharePref.getInstance().getString(FragmentListenerGuideDialog.PREF_HONGBAO_ID);
                // Each activity id is shown once, because the id is saved after showing. A bean
                // whose id matches the stored one shows nothing, and the tips chain is not started
                // from here.
                if (TextUtils.isEmpty(huodongId) || !huodongId.equals(bean.getId())) {
                    Log.i(LOG_TAG, "showActivityWindow: v2");
                    Context context = getContext();
                    Dialog dialog = DialogBuilder.createDialog(context, R.layout.widget_dialog_activity);
                    dialog.setCancelable(false);
                    // -1 is MATCH_PARENT, so the dialog window fills the screen in both
                    // directions.
                    dialog.getWindow().setLayout(-1, -1);
                    ImageView closeIv = (ImageView) dialog.findViewById(R.id.close_iv);
                    ImageView activityIv = (ImageView) dialog.findViewById(R.id.activity_iv);
                    ImageLibraryHelper.loadImage(context, activityIv, bean.getPic());
                    RxView.clicks(activityIv).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // An image tap opens the activity url unless the fragment is detached
                            // or the id is "35"; the dialog is dismissed either way.
                            if (context != null && !isDetached() && !"35".equals(bean.getId())) {
                                startActivity(SimpleWebActivity.getStartIntent(context, bean.getUrl()));
                            }
                            dialog.dismiss();
                        }
                    });
                    RxView.clicks(closeIv).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Registered after show. Every dismissal, from the image or the close icon,
                    // continues the chain to showTipsDialog.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            showTipsDialog();
                        }
                    });
                    SharePref.getInstance().saveString(FragmentListenerGuideDialog.PREF_HONGBAO_ID, bean.getId());
                }

            } else {
                showTipsDialog();
            }
        }
    }

    @com.squareup.otto.Subscribe
    public void showListenerApplySuccessWindow(BecomeListenerEvent event) {

        // Requests the guide pictures first. downloadGuidePic then fills guidePicUrls, which the
        // dismiss handler below posts.
        presenter.getGuidePics();

        // A null event uses the number of a new BecomeListenerEvent built from "12345".
        String orderNum = event == null ? new BecomeListenerEvent("12345").getNumber() : event.getNumber();
        char[] digit = orderNum.toCharArray();

        Dialog dialog = DialogBuilder.createDialog(getContext(), R.layout.widget_dialog_listener);

        ImageView bgIv = (ImageView) dialog.findViewById(R.id.iv_bg);
        PicUtils.loadPic(bgIv, "http://app-img.company.example/bg_2.webp");

        RelativeLayout rootRl = (RelativeLayout) dialog.findViewById(R.id.rl_root);
        ImageView closeIv = (ImageView) dialog.findViewById(R.id.close_iv);
        TextView confirmTv = (TextView) dialog.findViewById(R.id.confirm_btn_tv);
        LinearLayout numLayout = (LinearLayout) dialog.findViewById(R.id.ll_num);

        // Each character becomes its own styled box, inserted from index 1 so the boxes follow the
        // layout's existing first child in order. "12345" gives five boxes at indices 1 to 5.
        int i = 1;
        for (char c : digit) {
            TextView tv = new TextView(getActivity());
            tv.setBackgroundResource(R.drawable.bg_sz);
            tv.setTextScaleX(1.25f);
            tv.setTextSize(24);
            tv.setTextColor(getResources().getColor(R.color.text_color_yellow_4));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setPadding(UIUtils.dp2px(1), 0, UIUtils.dp2px(1), 0);
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            tv.setText(MessageFormat.format("{0}", c));
            numLayout.addView(tv, i++);
        }
        // Closing this dialog posts the guide pictures collected so far as a ShowGuideEvent.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().post(new ShowGuideEvent(guidePicUrls));
            }
        });
        // A tap anywhere on the root view closes the dialog.
        RxView.clicks(rootRl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void downloadGuidePic(List<String> urls) {
        // Appends the urls to the shared list and starts a download for each one.
        guidePicUrls.addAll(urls);
        for (String url : urls) {
            PicUtils.downloadPic(url);
        }
    }

    @Override
    public void setUpOneKeyGreet() {
        presenter.getOneKeyGreetList();
    }

    @Override
    public void setPlayAroundSwitch(String playAroundSwitch) {
        this.playAroundSwitch = playAroundSwitch;
    }

    @Override
    public void setupGuessLikeItemOffset(int offset) {
        // Passes the presenter's offset to the guess-like binder. afterCreate creates that binder
        // before the presenter is attached.
        guessLikeItemBinder.setupGuessLikeItemOffset(offset);
    }

    private void startGroupDialogCountDown() {
        presenter.setShowGroupDialogCountDown();
    }

    @Override
    public void showOneKeyGreetDialog(List<ListenerBean> listenerList) {
        // Shown once: the flag is stored before showing, and the list must be non-empty. Once the
        // flag is set, calls go straight to showGroupDialog. Dismissing the greet dialog starts
        // the presenter's group-dialog countdown.
        boolean isHave = SharePref.getInstance().getBoolean("have_show_the_one_keygreet_dialog", false);
        Log.i(LOG_TAG, "showOneKeyGreetDialog : isHave = " + isHave);
        if (!isHave) {
            if (listenerList != null && listenerList.size() > 0) {
                SharePref.getInstance().setBoolean("have_show_the_one_keygreet_dialog", true);
                GreetDialogFragment dialogFragment = GreetDialogFragment.newInstance(new ArrayList<>(listenerList));
                dialogFragment.show(getChildFragmentManager(), GreetDialogFragment.class.getSimpleName());
                dialogFragment.setOnDismissListener(this::startGroupDialogCountDown);
            }
        } else {
            showGroupDialog();
        }
    }

    @Override
    public void showGroupDialog() {
        // Reads the presenter's static huodongArr and does nothing while it is null or empty.
        if (MockListenerListActivityPresenter.huodongArr == null || MockListenerListActivityPresenter.huodongArr.size() <= 0) {
            return;
        }

        boolean isHave = SharePref.getInstance().getBoolean("have_show_group_dialog", false);
        Log.i(LOG_TAG, "showGroupDialog: isHave = " + isHave);
        // isHave is read once before the loop, and a group dialog opens for each entry whose id is
        // "activity_ten_group". The flag is stored at each match.
        if (!isHave) {
            for (FirstUserListV4OuterClass.FirstUserListHuodongArrV4 huodong : MockListenerListActivityPresenter.huodongArr) {
                if (huodong.getId().equals("activity_ten_group")) {
                    Log.i(LOG_TAG, "showGroupDialog: equal activity_ten_group");
                    SharePref.getInstance().setBoolean("have_show_group_dialog", true);
                    GroupDialogFragment dialogFragment = GroupDialogFragment.newInstance();
                    dialogFragment.show(getChildFragmentManager(), GroupDialogFragment.class.getSimpleName());
                }
            }
        }
    }

    /**
     * 展示引导弹窗
     */
    public void showTipsDialog() {
        Log.i(LOG_TAG, "showTipsDialog: ");

        boolean isNotShowing = SharePref.getInstance().getBoolean(FragmentListenerGuideDialog.PREF_GUIDE);
        Log.i(LOG_TAG, "isNotShowing = " + isNotShowing);
        Log.i(LOG_TAG, "playAroundSwitch = " + playAroundSwitch);
        // Goes straight to the greet list when the guide was already marked (PREF_GUIDE true) or
        // playAroundSwitch is anything other than "1", null included.
        if (isNotShowing || !"1".equals(playAroundSwitch)) {
            Log.i(LOG_TAG, "setUpOneKeyGreet");
            setUpOneKeyGreet();
        } else {
            Log.i(LOG_TAG, "showTipDialog");
            // An earlier guide dialog is dismissed before a new one replaces it, so this field
            // refers to at most one.
            if (guideDialog != null) {
                guideDialog.dismiss();
            }
            guideDialog = FragmentListenerGuideDialog.newInstance();
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                guideDialog.show(fm, FragmentListenerGuideDialog.TAG);
                guideDialog.setCancelable(false);
            }
            // Dismissing the guide continues to the greet list. The listener is set even when no
            // FragmentManager was available and the dialog was never shown.
            guideDialog.setOnDismissListener(this::setUpOneKeyGreet);
        }
    }

    /**
     * 初始化工作栏动画
     */
    public void initWorkAnimi() {
    }

    /**
     * 初始化提示动画
     */
    private void initAnimations() {
        // The arguments are fromX, toX, fromY, toY in pixels: hide moves 0 to 100 over 250 ms, and
        // show moves back from 100 over 500 ms. fillAfter holds the prompt at the end offset until
        // the next slide or clearAnimation.
        promptHideAnim = new TranslateAnimation(0, 100, 0, 0);
        promptHideAnim.setDuration(250);
        promptHideAnim.setFillAfter(true);
        promptHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        promptShowAnim = new TranslateAnimation(100, 0, 0, 0);
        promptShowAnim.setDuration(500);
        promptShowAnim.setFillAfter(true);
        promptShowAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Score slides depend on the badge width, so they are built in a posted runnable rather
        // than here.
        initScoreAnimations();
    }

    /**
     * 初始化经验任务动画
     */
    private void initScoreAnimations() {
        if (ivScore != null) {
            // Posted to the view queue so it runs after layout, when getWidth returns the measured
            // width. ivScore is checked again because the field may have been cleared by then.
            initScoreAnimRunnable = () -> {
                if (ivScore != null) {
                    // Example: for a badge 60 px wide, and if dp2px(9) returns 27, delta is 30 +
                    // 27 = 57 px. The badge then slides 57 px right and back.
                    int delta = ivScore.getWidth() / 2 + UIUtils.dp2px(9);
                    ivScoreMoveOutAnim = new TranslateAnimation(0, delta, 0, 0);
                    ivScoreMoveOutAnim.setDuration(500);
                    ivScoreMoveOutAnim.setFillAfter(true);
                    ivScoreMoveOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    ivScoreMoveInAnim = new TranslateAnimation(delta, 0, 0, 0);
                    ivScoreMoveInAnim.setDuration(500);
                    ivScoreMoveInAnim.setFillAfter(true);
                    ivScoreMoveInAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            };
            // Posting means these fields change only when the queue reaches the runnable, not when
            // this method returns.
            ivScore.post(initScoreAnimRunnable);
        }
    }

    /**
     * 检查申请倾听者入口显示
     */
    @Override
    public void initListenerApply() {
        // The apply entry appears only for users who are not listeners, not sub accounts, not
        // applying, and have not dismissed it within seven days. A click reports component 0,
        // opens the apply screen and uploads a click event.
        if (flPrompt != null && !Account.getInstance().isListener()
                && !Account.getInstance().isSub()
                && !Account.getInstance().isApplying() && showPrompt) {
            flPrompt.setVisibility(View.VISIBLE);
            RxView.clicks(promptVipIv).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    interactiveMaiDian.onClick(0, "", "", maiDianListener);
                    startActivity(ActivityApplyListener.getStartIntent(getContext()));
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_APPLY_LISTENER_CLICK);
                }
            });
        } else if (flPrompt != null) {
            flPrompt.clearAnimation();
            flPrompt.setVisibility(View.INVISIBLE);
        }

        // The score badge is shown for listeners for whom isJack and isSub are false; otherwise
        // its slide is cleared and it is removed from layout.
        if (ivScore != null) {
            if (Account.getInstance().isListener() && !Account.getInstance().isJack()
                    && !Account.getInstance().isSub()) {
                ivScore.setVisibility(View.VISIBLE);
            } else {
                ivScore.clearAnimation();
                ivScore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 控制工作台显隐
     */
    public void updateWorkBench() {
        // Workbench visibility follows the login bean's switch as judged by MathUtils.isTrue. It
        // is called on resume and on a user change.
        if (MathUtils.isTrue(Account.getInstance().getLoginBean().getSwitchWorkbench())) {
            flWorkbench.setVisibility(View.VISIBLE);
        } else {
            flWorkbench.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_prompt_cancel, R.id.fl_workbench, R.id.iv_score})
    public void onClick(View view) {
        // Cancel dismisses the apply prompt for seven days. The workbench posts
        // HomePageEvent(true) on EventBus. The score badge opens the experience screen.
        switch (view.getId()) {
            case R.id.iv_prompt_cancel:
                hidePrompt();
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_APPLY_LISTENER_CLOSE_CLICK);
                break;
            case R.id.fl_workbench:
                EventBus.getDefault().post(new HomePageEvent(true));
                break;
            case R.id.iv_score:
                startActivity(new Intent(getContext(), ExperienceActivity.class));
                break;
        }
    }

    /**
     * The stored time is what checkPromptHintTime compares against on the next creation. The field
     * flag hides the prompt for the rest of this fragment's life.
     */
    private void hidePrompt() {
        showPrompt = false;
        if (flPrompt != null) {
            flPrompt.clearAnimation();
            flPrompt.setVisibility(View.GONE);
        }
        SharePref.getInstance().setLong("action_prompt_hint_time", System.currentTimeMillis());
    }

    @Override
    public FragmentIndexMaiDian getMaiDianListener() {
        return maiDianListener;
    }

    private void refreshAgoraSig() {
        // Asks the signalling SDK wrapper to check its login, passing no callback.
        AgoarSIGInit.getInstance().checkLogin(null);
    }

    /**
     * Sticky, so a login event posted before this fragment registers is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void upDateView(LoginSucessUpViewEvent event) {
        initListenerApply();
        refreshAgoraSig();
    }

    /**
     * Sticky like upDateView. It shows the event's picture full screen, and any dismissal
     * continues to showTipsDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void showOldUserDialog(LoginSuccessShowDialogEvent event) {
        Context context = getContext();
        Dialog dialog = DialogBuilder.createDialog(context, R.layout.widget_dialog_activity);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null)
            window.setLayout(-1, -1);
        ImageView closeIv = (ImageView) dialog.findViewById(R.id.close_iv);
        ImageView activityIv = (ImageView) dialog.findViewById(R.id.activity_iv);

        ImageLibraryHelper.loadImage(context, activityIv, event.getPicUrl());


        // Both the picture and the close icon only dismiss; neither opens a page.
        RxView.clicks(activityIv).subscribe(v -> dialog.dismiss());

        RxView.clicks(closeIv).subscribe(v -> dialog.dismiss());
        dialog.show();
        dialog.setOnDismissListener(di -> showTipsDialog());

    }

    /**
     * Static with a weak reference, so queued messages do not keep a destroyed fragment reachable.
     * Once the fragment is collected, messages are ignored.
     */
    static class AgoraHandle extends Handler {
        private WeakReference<FragmentIndex> fragmentRef;

        public AgoraHandle(FragmentIndex fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef.get() != null) {
                fragmentRef.get().initListenerApply();
                fragmentRef.get().refreshAgoraSig();
            }
        }
    }

    /**
     * 在网页与列表之间切换
     *
     * @param isWebMod 是否显示网页
     */
    public void switchToWeb(boolean isWebMod) {
        // Web mode loads the home page with JavaScript enabled and both bridge names bound, then
        // hides the list. List mode only swaps which of the two views is visible.
        if (isWebMod) {
            final String homeUrl = "https://app-sub.company.example/";
            // Only the host is kept, for comparing navigation targets.
            final String homeHost = Uri.parse(homeUrl).getHost();
            contentWv.getSettings().setDefaultTextEncodingName("utf-8");
            contentWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            contentWv.setWebViewClient(new WebViewClient() {

                //重定向
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    Uri target = Uri.parse(s);
                    // Links using https on the home host are loaded explicitly in this WebView.
                    // Anything else, including plain http links on the same host, opens in
                    // SimpleWebActivity. Returning true skips the WebView's default loading in
                    // both cases.
                    if ("https".equalsIgnoreCase(target.getScheme())
                            && homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                        webView.loadUrl(s);
                    } else {
                        startActivity(SimpleWebActivity.getStartIntent(getContext(), s));
                    }
                    return true;
                }

                //web 错误处理
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // The error description is read only on API 23 and above. The
                    // refused-connection case is matched, but its branch contains no statements.
                    if (Build.VERSION.SDK_INT >= 23) {
                        switch (error.getDescription().toString())
                        {
                            case "net::ERR_CONNECTION_REFUSED":
                                //链接不上服务器
                                break;
                        }
                    }
                }
            });

            contentWv.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int percent) {
                    super.onProgressChanged(view, percent);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });

            contentWv.getSettings().setJavaScriptEnabled(true);
            // The same fragment is exposed under two names, so page scripts can call any
            // @JavascriptInterface method below through shareHelper or through android.
            contentWv.addJavascriptInterface(this, "shareHelper");
            contentWv.addJavascriptInterface(this, "android");
            contentWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            contentWv.getSettings().setAllowUniversalAccessFromFileURLs(false);
            contentWv.getSettings().setMixedContentMode(0);

            contentWv.setVisibility(View.VISIBLE);
            // Adds the app's common parameters, then userType "1" for listeners and "0" for
            // everyone else.
            String url = NetworkUtil.appendCommonParams(homeUrl, getContext());
            url = NetworkUtil.appendParam(url, "userType", Account.getInstance().isListener() ? "1" : "0");
            contentWv.loadUrl(url);

            // The list is hidden last, after the page load has started.
            pullRecycler.setVisibility(View.GONE);
        } else {
            contentWv.setVisibility(View.GONE);
            pullRecycler.setVisibility(View.VISIBLE);
        }
    }


    @JavascriptInterface
    public void toHomeSearch() {
        // 搜索
        BinGoUtils.getInstances().track("portal_search", "search_listener");
        // Reports the search tap before opening the search screen.
        startActivity(new Intent(getContext(), SearchPersonActivity.class));
    }


    @JavascriptInterface
    public void toSimpleWeb(String url) {
        // Opens whatever url the page passes in SimpleWebActivity.
        startActivity(SimpleWebActivity.getStartIntent(getContext(), url));
    }

    /**
     * 跳转聊天
     */
    @JavascriptInterface
    public void gotoChatFrom(String logOrderType, String logTaskType, String hsource, String other) {
        // Passes the four tracking fields exactly as the page sent them.
        Context context = getContext();
        ActivityIntentHelper.toChatActivity(context, logOrderType, logTaskType, hsource, other);
    }

    @JavascriptInterface
    public void toTG() {
        // Opens the promotion screen.
        startActivity(new Intent(getContext(), GeneralizeActivity.class));
    }

    @JavascriptInterface
    public void toReplyList(String userId) {
        startActivity(UserCommentActivity.getstartIntent(getContext(), userId));
    }

    @JavascriptInterface
    public void toRecharge() {
        // Opens the same recharge screen as the recharge badge.
        startActivity(new Intent(getContext(), RechargeActivity.class));
    }

    @JavascriptInterface
    public void toTgRecharge() {
        startActivity(new Intent(getContext(), GeneralizeTopUpActivity.class));
    }

    @JavascriptInterface
    public void toApplyListener() {
        // Opens the same apply screen as the apply prompt, without reporting the click.
        startActivity(ActivityApplyListener.getStartIntent(getContext()));
    }
}
