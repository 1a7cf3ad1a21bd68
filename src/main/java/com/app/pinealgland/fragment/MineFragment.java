/*
 * Shows the signed-in user's personal page: profile counts, role-dependent entries, membership and
 * sign-in state, the order-taking status (available, peak or resting), rest-time scheduling, and a
 * large set of navigation taps. The Account singleton is the shared state that every refresh
 * method reads and that network callbacks write back into; SharePref holds the persistent "already
 * seen" flags behind the many red dots. onViewCreated runs refresh, which must bind the views
 * through initViews before any other refresh method touches the view fields. onStart and onResume
 * then run refreshOnStart and refreshOnResume, and onHiddenChanged replays all three when the page
 * is shown again. A broadcast receiver, registered once, updates the same views from pushed
 * events.
 */
package com.app.pinealgland.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.MyLog;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.HuodongActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.MyZhuLiActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.SignInEntity;
import com.app.pinealgland.data.entity.UMengEntity;
import com.app.pinealgland.event.ChangeRestEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.MineMaiDian;
import com.app.pinealgland.mine.activity.GainMyGiftActivity;
import com.app.pinealgland.mine.activity.HuDongActivity;
import com.app.pinealgland.mine.activity.MyPostActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.RoleActivity;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.integral.MyIntegralActivity;
import com.app.pinealgland.ui.listener.view.ActivityApplyListener;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.workroom.activity.JoinWorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.ShareHelper;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.utils.UpdateHelper;
import com.app.pinealgland.widget.dialog.RedPacketDialog;
import com.app.pinealgland.window.DoubleCarouselWindowEx;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.mars.xlog.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import newUser.checkStatus.CheckStatusOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Host-coupled fragment: onCreate casts the activity to RBaseActivity for injection, and onAttach
 * casts it to MainActivity, so it can only live inside MainActivity. Most taps are routed through
 * the single onClick switch on view ids.
 */
@Deprecated
public class MineFragment extends BaseFragment implements OnClickListener {

    private static final String TAG = "MineFragment";

    private ImageView ivHead;

    private TextView tvUid;

    private TextView tvMinePenHint;

    private TextView tvUsername;

    private TextView tvScoreNum;
    private FrameLayout flScoreboard;
    private ImageView ivBeginnerBadge;
    private ImageView ivNonJackBadge;

    private TextView tvFansCount;

    private TextView tvFocusCount;

    private TextView tvVisitorCount;
    private ImageView ivRoleEntry;
    /**
     * Kept in a field so refresh can remove the previous listener before adding a new one; without
     * the removal every refresh would stack another listener that calls showTipsDialog on each
     * layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener tipsLayoutListener;

    private TextView tvLevel2;

    private TextView tvApplyingHint;

    private TextView tvListenerLabel;

    private LinearLayout llListenerSettings;
    private TextView tvGeneralize;
    private TextView tvInviteListener;

    private View redDotApplyVip;

    private TextView tvWallet;

    private TextView tvSignIn;
    private TextView tvSignRedDot;

    /**
     * Set to true when a non-listener taps the listener-settings row while the apply dot is
     * visible; initViews shows that dot for users without a mobile number only while this flag is
     * false.
     */
    private static final String PREF_GUIDE_APPLY_VIP = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE_APPLY_VIP";
    private RelativeLayout rlListenerActivity;

    private View redDotSetting;
    private static final String PREF_GUIDE_SETTING = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE_SETTING";
    private static final String PREF_GUIDE = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE";
    /**
     * Loaded from PREF_GUIDE in refresh. Becomes true once the guide overlay has been added, or
     * immediately for non-listeners; the overlay itself only persists PREF_GUIDE when it is tapped
     * away.
     */
    private boolean guideShown;

    private FrameLayout memberLayout;
    private TextView tvMemberLevel;
    private static final String PREF_CACHE_AUTO_SLEEP = "com.app.pinealgland.fragment.MineFragment.PREF_CACHE_AUTO_SLEEP";
    private static final String PREF_GUIDE_MEMBER = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE_MEMBER";

    /**
     * Indexed by member level minus one: levels 1 to 4 map to common, silver, gold and diamond
     * card names; any other level leaves the label text as it was.
     */
    private static final String[] MEMBER_LEVEL_NAMES = {"普卡会员", "银卡会员", "金卡会员", "钻石会员"};

    private CheckBox cbAutoSleep;
    private TextView tvRestTime;
    private ImageView ivNewCustomerDot;
    private View redDotWorkRoom;
    private View redDotMember;
    private TextView tvCollectCount;
    private RelativeLayout rlRestSettings;
    private ImageView ivSellStoreDot;
    private LinearLayout llInternship;
    private ImageView ivInternshipDot;
    /**
     * Set to true when the internship-tasks entry is tapped; refreshUserInfo hides the entry's dot
     * while it is true.
     */
    private static final String PREF_CLICKED_INTERNSHIP = "clickedInternship";
    private TextView tvMasterTag;
    private View redDotActivity;

    public static final int SIGNINSUCCESS = 99;
    public static final int SIGNINFAIL = 98;

    /**
     * Static, so the throttle in fetchUserStatusFromRemote is shared by every instance of this
     * fragment in the process and survives the fragment being recreated.
     */
    private static long lastFetchTime;

    /**
     * Filled by injectMineFragment in onCreate. checkAutoSleepNetwork and
     * fetchUserStatusFromRemote return early while it is still null.
     */
    @Inject
    DataManager dataManager;
    private TextView tvWorkRoomTitle;
    private View rootView;

    private ImageView ivLearningRedDot;
    private TextView tvListenerService;
    private LinearLayout llListenerService;
    private ImageView ivServiceBadge;
    View viewZhuLi;

    private View workRoomEntry;

    private RelativeLayout rlSleepToggle;
    private FrameLayout flStatusRest;
    private RelativeLayout rlRestToggle;
    private TextView tvRestLabel;
    private static final String PREF_SHARE_LISTENER = "com.app.pinealgland.fragment.MineFragment.PREF_SHARE_LISTENER";
    private final int REQUEST_CODE_LISTENER_SETTING = 101;
    /**
     * Request code for ListenerServiceActivity; onActivityResult refreshes the learning-centre dot
     * for this code whatever the result code is.
     */
    private final int REQUEST_CODE_SERVICE = 102;
    private View viewUpdateDot;
    private TextView tvServicePhone;
    private TextView tvDistributionSetting;
    private TextView tvNewCustomer;
    private TextView tvSendOrder;
    /**
     * Time of the newest dynamic reported by the remote status, in milliseconds. Tapping the
     * listener activity row stores it under "manual_red", so the red dot reappears only when a
     * later fetch reports a newer time.
     */
    private long manualRedTime;
    private LinearLayout llActivityBanner;
    private TextView tvActivityGift;
    private TextView tvOnlineStatus;
    private TextView tvScore;
    private TextView tvEstimate;
    private View rlGiftActivity;
    private LinearLayout llBindPhone;
    private LinearLayout llAgreement;
    private AlertDialog masterSwitchDialog;
    private ScrollView scrollRoot;
    private MainActivity mainActivity;
    /**
     * Cleared by every refreshUserInfo call; the "refresh_mine" broadcast sets it so only the
     * first such broadcast after a refresh repeats the user and store refresh.
     */
    private boolean hasRefreshedOnce;
    private HttpClient httpClient = new HttpClient();

    /**
     * Maps a tap type to an event name and reports it against the "我的" page: 0 is recharge, 1 is
     * apply-as-listener, 2 is share-for-cash. Any other type falls through and reports an empty
     * event name.
     */
    private MineMaiDian mineMaiDian = new MineMaiDian() {
        @Override
        public void maidian(int type, String name, String extra) {
            String eventName = "";
            switch (type) {
                case 0:
                    eventName = "充值";
                    break;
                case 1:
                    eventName = "申请倾听者";
                    break;
                case 2:
                    eventName = "分享拿现金";
                    break;
                default:
                    break;
            }
            StatisticsUtils.getInstance().onEvent(eventName, "", "我的");
        }
    };

    /**
     * Forwards a click report to the tracker passed in; a null tracker makes the report a no-op.
     * Callers in onClick always pass mineMaiDian.
     */
    private InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {
        @Override
        public void onClick(int type, String name, String extra, AllMaiDian dian) {
            if (dian != null) {
                dian.maidian(type, name, extra);
            }
        }
    };

    /**
     * Injection has to happen here, before onViewCreated runs refresh, because
     * checkAutoSleepNetwork and fetchUserStatusFromRemote need dataManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RBaseActivity) getActivity()).getActivityComponent().injectMineFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because refresh re-runs initViews on it whenever the fragment is shown
        // again, not only on first creation.
        rootView = inflater.inflate(R.layout.new_fragment_mine, container, false);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        // Assigned before super.onAttach and cleared in onDetach; showTipsDialog and two web
        // entries in onClick read it, so those paths assume the fragment is attached.
        mainActivity =(MainActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    /**
     * Full rebuild of the page: prepares the weekday flags, binds every view, fills them from
     * Account, registers the receiver, then hooks the guide overlay and the score tap. Safe to
     * call repeatedly because the receiver registration and the layout listener are both guarded;
     * it runs on first view creation and each time the fragment is un-hidden.
     */
    public void refresh(){
        dateFormat = new SimpleDateFormat("dd");
        // Splits the stored rest week into one "1" or "0" entry per day; the week picker edits
        // this array in place and the time picker joins it with "_" when saving, e.g.
        // "1_1_1_1_1_0_0" gives five days on and two off.
        restWeekDays =StringUtils.splitString(Account.getInstance().getRestWeek());
        initViews(rootView);
        refreshUserInfo ();
        registerBroadcastReceiver();
        // Requires the fragment to have been created with an arguments Bundle; getArguments()
        // returning null would throw here.
        checkArgumentsBadge();
        refreshVIPLabel();
        guideShown = SharePref.getInstance().getBoolean(PREF_GUIDE);
        // One listener is kept, so showTipsDialog runs once on every layout pass; the guideShown
        // check makes later passes do nothing.
        if (tipsLayoutListener != null) {
            ivRoleEntry.getViewTreeObserver().removeOnGlobalLayoutListener(tipsLayoutListener);
        }
        tipsLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showTipsDialog();
            }
        };
        ivRoleEntry.getViewTreeObserver().addOnGlobalLayoutListener(tipsLayoutListener);
        //添加积分界面响应
        RxView.clicks(tvScoreNum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openIntegral(aVoid);
            }

            private void openIntegral(Void aVoid) {
                startActivity(new Intent(getContext(), MyIntegralActivity.class));
            }
        });

        checkAutoSleepNetwork();

        // Sub accounts never fetch the remote status, so their page is filled from the locally
        // stored Account only.
        if (!Account.getInstance().isSub()){
            fetchUserStatusFromRemote();
        }

        // Resets the chooser to the two-item list, then updateWorkStatusOptions picks the
        // three-item list with "高峰期" where it applies.
        currentWorkOptions = WORK_STATUS_OPTIONS_BASIC;
        updateWorkStatusOptions();
    }

    /**
     * Non-beginner listeners get the three-item chooser that includes the peak option; everyone
     * else gets available and resting only. Beginners also see a rest-only settings label instead
     * of the peak-and-rest one.
     */
    private void updateWorkStatusOptions(){
        currentWorkOptions = Account.getInstance().isListener()&&!Account.getInstance().isJack()?WORK_STATUS_OPTIONS_LISTENER:WORK_STATUS_OPTIONS_BASIC;
        tvRestLabel.setText(Account.getInstance().isJack()?"休息时间设置":"高峰/休息时间设置");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshOnStart();
    }


    /**
     * Shows the status and rest panel for any account that is neither talker type nor a sub
     * account. For listeners the apply-VIP dot is shown while the cover-dot flag is still false or
     * the sell-setting flag (default true) is still set; for non-listeners this method leaves the
     * dot as initViews set it.
     */
    public void refreshOnStart(){
        refreshUserInfo();
        updateLikeFansBadge();
        if (!UserTypeUtils.isTalkerType(Account.getInstance().getType())&&!Account.getInstance().isSub()){
            flStatusRest.setVisibility(View.VISIBLE);
        }else{
            flStatusRest.setVisibility(View.GONE);
        }

        if (Account.getInstance().isListener()){
            // True while "action_hide_cover_red_dot" has not been set, which keeps the dot
            // visible.
            boolean cleared=!SharePref.getInstance().getBoolean("action_hide_cover_red_dot");
            boolean sellDot=SharePref.getInstance().getBoolean("pref_sell_setting_dot",true);
            if (cleared||sellDot){
                redDotApplyVip.setVisibility(View.VISIBLE);
            }else{
                redDotApplyVip.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }
    /**
     * The remote fetch is throttled inside fetchUserStatusFromRemote, so calling this on every
     * resume costs at most one request per interval. The agreement row is re-evaluated here
     * because the login bean can change while the page is in the background.
     */
    public void refreshOnResume(){
        if (!Account.getInstance().isSub()){
            fetchUserStatusFromRemote();
        }
        if (llAgreement!=null)llAgreement.setVisibility(Account.getInstance().getLoginBean().getUserAgreementStatus().equals("1")?
                View.VISIBLE:View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private SimpleDateFormat dateFormat;
    private TextView tvRestMode;

    /**
     * Opens the rest-time picker: a header shows the chosen weekdays and the time range, and two
     * quarter-hour wheels choose start and end. Confirm saves rest as on with the current
     * restWeekDays; Cancel only unchecks the checkbox, leaving Account untouched.
     */
    private void showRestTimePicker() {
        final String startTime=Account.getInstance().getRestStartTime();
        final String endTime=Account.getInstance().getRestEndTime();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_bsucket, null);
        final TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
        // Stored in a field so showWeekDayPicker can update this header label after the weekday
        // dialog closes.
        tvRestMode = (TextView) view.findViewById(R.id.tv_mode);
        tvRestMode.setText(TimeUtils.getWeekState(Account.getInstance().getRestWeek()));
        final TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvTime.setText(TimeUtils.buildTime(startTime,endTime));
        tvRestMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showWeekDayPicker();
            }
        });
        final DoubleCarouselWindowEx carouselWindowEx = new DoubleCarouselWindowEx(getActivity(), new DoubleCarouselWindowEx.CallBack() {
            @Override
            public void onCancel() {
                // The picker is opened when rest is off, so cancelling returns the checkbox to the
                // off state.
                cbAutoSleep.setChecked(false);
            }

            @Override
            public void onConfirm(DoubleCarouselWindowEx pw, String s, String e) {
                // TimeUtils.removeChar turns the picker's display values back into the stored time
                // format before they are sent.
                s=TimeUtils.removeChar(s);
                e=TimeUtils.removeChar(e);
                updateRestTime("1",s, e, StringUtils.parseString(restWeekDays,"_"));
                pw.dismiss();
            }
        }, TimeUtils.getPickerDataQuarter(), TimeUtils.getPickerDataQuarter(), true).setTransit("至");
        // Both wheels recompute the header text from the current left and right values, keeping it
        // in step with whichever wheel moved. The initial wheel positions come from the stored
        // start and end times, passed through TimeUtils.addCharByIndex at index 2 to reach the
        // picker's format.
        carouselWindowEx.setTitle(getResources().getString(R.string.select_time)).setHeaderView(view).setOnChangeListeners(
                index -> tvTime.setText(TimeUtils.buildTime(TimeUtils.removeChar(carouselWindowEx.getLeftValue()),TimeUtils.removeChar(carouselWindowEx.getRightValue()))),
                index -> tvTime.setText(TimeUtils.buildTime(TimeUtils.removeChar(carouselWindowEx.getLeftValue()),TimeUtils.removeChar(carouselWindowEx.getRightValue())))
                ).setLeftIndex(TimeUtils.getPickerDataQuarterIndexByStr(TimeUtils.addCharByIndex(startTime,2))
                ).setRightIndex(TimeUtils.getPickerDataQuarterIndexByStr(TimeUtils.addCharByIndex(endTime,2))
                ).setCancelable(false);
        // The popup is anchored to the activity's content view, so nothing is shown once the
        // fragment has lost its activity.
        if (getActivity() != null) {
            carouselWindowEx.show(getActivity().findViewById(android.R.id.content));
        }
    }

    private String[] restWeekFlags = new String[]{"1","1","1","1","1","0","0"};
    private String[] restWeekDays;

    /**
     * Seven checkboxes, cb_1 to cb_7, edit restWeekDays at indices 0 to 6. weekCache is the same
     * array as restWeekDays, so each change takes effect as the box toggles; Cancel keeps those
     * edits unless no day remains, in which case it resets to five days on and two off. Submit
     * refuses with a toast while no day is chosen.
     */
    private void showWeekDayPicker() {
        final AlertDialog builder = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_seslecter_day, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.selectNon(restWeekDays)) {
                    restWeekDays = StringUtils.splitString("1_1_1_1_1_0_0");
                    if (tvRestMode!=null)tvRestMode.setText(TimeUtils.getWeekState("1_1_1_1_1_0_0"));
                }
                builder.dismiss();
            }
        });
        view.findViewById(R.id.tv_sumbit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.selectNon(restWeekDays)) {
                    ToastHelper.show("请至少选择一天");
                } else {
                    if (tvRestMode!=null)tvRestMode.setText(TimeUtils.getWeekState(StringUtils.parseString(restWeekDays,"_")));
                    builder.dismiss();
                }
            }
        });
        CheckBox[] boxs = new CheckBox[]{

            (CheckBox) view.findViewById(R.id.cb_1),
            (CheckBox) view.findViewById(R.id.cb_2),
            (CheckBox) view.findViewById(R.id.cb_3),
            (CheckBox) view.findViewById(R.id.cb_4),
            (CheckBox) view.findViewById(R.id.cb_5),
            (CheckBox) view.findViewById(R.id.cb_6),
            (CheckBox) view.findViewById(R.id.cb_7)};

        // Each listener is attached before the box's initial setChecked call, so those initial
        // calls also run the listener, writing the same values back and showing the
        // at-least-one-day toast if the stored week has no day on.
        for (int i = 0; i < boxs.length; i++) {
            boxs[i].setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    String[] weekCache = restWeekDays;
                    switch (compoundButton.getId()) {
                        case R.id.cb_1:
                            if (checked) {
                                weekCache[0] = "1";
                            } else {
                                weekCache[0] = "0";
                            }
                            break;

                        case R.id.cb_2:
                            if (checked) {
                                weekCache[1] = "1";
                            } else {
                                weekCache[1] = "0";
                            }
                            break;

                        case R.id.cb_3:
                            if (checked) {
                                weekCache[2] = "1";
                            } else {
                                weekCache[2] = "0";
                            }
                            break;

                        case R.id.cb_4:
                            if (checked) {
                                weekCache[3] = "1";
                            } else {
                                weekCache[3] = "0";
                            }
                            break;

                        case R.id.cb_5:
                            if (checked) {
                                weekCache[4] = "1";
                            } else {
                                weekCache[4] = "0";
                            }
                            break;

                        case R.id.cb_6:
                            if (checked) {
                                weekCache[5] = "1";
                            } else {
                                weekCache[5] = "0";
                            }
                            break;

                        case R.id.cb_7:
                            if (checked) {
                                weekCache[6] = "1";
                            } else {
                                weekCache[6] = "0";
                            }
                            break;

                    }

                    restWeekDays = weekCache;
                    if (StringUtils.selectNon(restWeekDays)) {
                        ToastHelper.show("请至少选择一天");
                    }
                }
            });
            if ("1".equals(restWeekDays[i])) {
                boxs[i].setChecked(true);
            } else {
                boxs[i].setChecked(false);
            }
        }

        // Not cancelable, so the dialog can only be left through the cancel or submit buttons and
        // their empty-week handling.
        builder.setView(view, 0, 0, 0, 0);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Posts the rest setting: onFlag "1" turns rest on with the given start, end and "_"-joined
     * weekdays; "0" turns it off and the caller passes empty strings. A loading indicator covers
     * the request. On a network error or a non-zero code the checkbox is reverted to the opposite
     * of the requested flag, so it mirrors what the server still holds.
     */
    public void updateRestTime(final String onFlag, final String startTime, final String endTime, final String weekDays) {
        addSubscription(dataManager.postUserSleepTime(onFlag, startTime, endTime, weekDays)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        Log.e("rest-request_original","原先状态:开始时间"+Account.getInstance().getRestStartTime()+"结束时间"+Account.getInstance().getRestEndTime()+"重复周期"+Account.getInstance().getRestWeek());
                        LoadingUtils.setLoading(true, getActivity());
                    }
                })
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject object) {
                        handleRestResult(object);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingUtils.setLoading(false, getActivity());
                        // Example: a request to turn rest on ("1") that fails leaves the checkbox
                        // unchecked.
                        cbAutoSleep.setChecked(!MathUtils.toBoolean(onFlag));
                        Log.e("rest-request_fail","失败状态:开始时间"+startTime+"结束时间"+endTime+"重复周期"+weekDays);
                    }

                    public void handleRestResult(final JSONObject object) {
                        // On code 0 the rest flag is stored for both on and off; times, weekdays
                        // and the optional isOnline value are stored only when turning rest on.
                        if (object.optInt("code") == 0) {
                            Account account = Account.getInstance();
                            boolean restStatus = MathUtils.toBoolean(onFlag);
                            account.setRestOn(restStatus);
                            if (restStatus) {//如果是开启休息时间
                                account.setRestStartTime(startTime);
                                account.setRestEndTime(endTime);
                                account.setRestWeek(weekDays);
                                String isOnline = "";
                                // The response may carry no data object or an empty isOnline; in
                                // both cases the stored online state is left as it was.
                                if (object.optJSONObject("data") != null) {
                                    isOnline = object.optJSONObject("data").optString("isOnline");
                                }

                                if (!TextUtils.isEmpty(isOnline)) {
                                    account.setOnline(isOnline);
                                }
                            }
                            refreshRestStatus();
                            Log.e("rest-request_success","成功状态:开始时间"+startTime+"结束时间"+endTime+"重复周期"+weekDays);
                            ToastHelper.show(object.optString("msg"));
                        } else {
                            ToastHelper.show(object.optString("msg"));
                            cbAutoSleep.setChecked(!MathUtils.toBoolean(onFlag));
                        }
                        LoadingUtils.setLoading(false, getActivity());
                        // Posted after both a success and a non-zero code, but not after a network
                        // error, so listeners reload rest state only when the server answered.
                        EventBus.getDefault().post(new ChangeRestEvent());
                    }
                }));
    }


    /**
     * 点赞，评论，新粉丝数的显示标识
     */
    private void updateLikeFansBadge() {
        // Counts are stored per user as strings under the uid followed by "like_count",
        // "comment_count" and "fans_count"; an empty value counts as 0, and a non-numeric one
        // makes Integer.parseInt throw. The badge turns INVISIBLE, keeping its space, only when
        // all three sum to 0.
        int likeNum = 0;
        int commentNum = 0;
        int fansNum = 0;
        if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "like_count"))){
            likeNum = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "like_count"));
            MyLog.debug("likeNum"+likeNum);
        }
        if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "comment_count"))){
            commentNum = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "comment_count"));
            MyLog.debug("commentNum"+commentNum);
        }
        if (!TextUtils.isEmpty(SharePref.getInstance().getString(Account.getInstance().getUid() + "fans_count"))){
            fansNum = Integer.parseInt(SharePref.getInstance().getString(Account.getInstance().getUid() + "fans_count"));
            MyLog.debug("fansNum"+fansNum);
        }

        if (likeNum + commentNum + fansNum > 0) {
            tvMsgBadge.setVisibility(View.VISIBLE);
        } else {
            tvMsgBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds every view field from the given root and sets click listeners, most of them to this
     * fragment's onClick. Because refresh calls it again on each re-show, listeners and initial
     * visibilities are re-applied each time; all other refresh methods depend on the fields set
     * here.
     */
    private void initViews(View view) {

        rlListenerActivity = (RelativeLayout) view.findViewById(R.id.rl_lisener_activity);
        rlListenerActivity.setOnClickListener(this);
        scrollRoot = (ScrollView) view.findViewById(R.id.scroll_root);


        llActivityBanner = (LinearLayout) view.findViewById(R.id.ll_banner_activity);
        ((TextView) view.findViewById(R.id.tv_desc_activity_banner)).setText(TextUtils.isEmpty(AppApplication.activeText) ? "" : AppApplication.activeText);
        ((TextView) view.findViewById(R.id.tv_title_activity_banner)).setText(TextUtils.isEmpty(AppApplication.activeTitle) ? "" : AppApplication.activeTitle);
        // The activity banner is shown only when AppApplication.haveActive is "1"; its title and
        // text fall back to empty strings.
        llActivityBanner.setVisibility("1".equals(AppApplication.haveActive) ? View.VISIBLE : View.GONE);
        llActivityBanner.setOnClickListener(this);

        tvEstimate = (TextView) view.findViewById(R.id.tv_estimate);
        tvEstimate.setOnClickListener(this);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        ivHead.setOnClickListener(this);

        tvUid = (TextView) view.findViewById(R.id.tv_uid);
        tvUid.setText(Account.getInstance().getUid());

        tvUsername = (TextView) view.findViewById(R.id.name_tv);
        tvScoreNum = (TextView) view.findViewById(R.id.score_num_tv);
        flScoreboard = (FrameLayout) view.findViewById(R.id.scoreboard_ll);
        ivBeginnerBadge = (ImageView) view.findViewById(R.id.beginner_badge_iv);
        ivNonJackBadge = (ImageView) view.findViewById(R.id.non_beginner_badge_iv);


        tvFansCount = (TextView) view.findViewById(R.id.tv_fensi_count);
        view.findViewById(R.id.tv_fensi).setOnClickListener(this);

        tvFocusCount = (TextView) view.findViewById(R.id.tv_guanzhu_count);
        view.findViewById(R.id.ll_concern).setOnClickListener(this);

        tvVisitorCount = (TextView) view.findViewById(R.id.tv_visitor_count);
        view.findViewById(R.id.ll_visitor).setOnClickListener(this);
        tvMinePenHint = (TextView) view.findViewById(R.id.tv_mine_pen);
        view.findViewById(R.id.iv_more).setOnClickListener(this);


        ivRoleEntry = (ImageView) view.findViewById(R.id.iv_role_entry);
        ivRoleEntry.setOnClickListener(this);
        tvLevel2 = (TextView) view.findViewById(R.id.tv2level2);

        tvApplyingHint = (TextView) view.findViewById(R.id.tv_applying_hint);


        tvListenerLabel = (TextView) view.findViewById(R.id.tv_listener_label);
        llListenerSettings = (LinearLayout) view.findViewById(R.id.ll_listener_settings);

        tvGeneralize = (TextView) view.findViewById(R.id.tv_generalize);
        tvInviteListener = (TextView) view.findViewById(R.id.tv_invite_listener);
        tvInviteListener.setOnClickListener(this);

        llListenerSettings.setOnClickListener(this);
        redDotApplyVip = view.findViewById(R.id.red_dot_apply_vip_tv);

        // For a user without a mobile number, the apply dot appears until the listener-settings
        // tap sets PREF_GUIDE_APPLY_VIP.
        if (!SharePref.getInstance().getBoolean(PREF_GUIDE_APPLY_VIP)) {
            if (TextUtils.isEmpty(Account.getInstance().getMobile()))
                redDotApplyVip.setVisibility(View.VISIBLE);
        }

        tvWallet = (TextView) view.findViewById(R.id.tv_wallet);
        tvWallet.setOnClickListener(this);

        tvMsgBadge = (TextView) view.findViewById(R.id.tv_lita_msg_badge);
        view.findViewById(R.id.ll_msg_hd).setOnClickListener(this);
        view.findViewById(R.id.ll_Order).setOnClickListener(this);
        // Several views are looked up by literal integer ids; the same literals appear as case
        // labels in onClick, so any change must keep the two in step.
        view.findViewById(2131759082).setOnClickListener(this);
        rlGiftActivity = view.findViewById(R.id.rl_activity);
        view.findViewById(R.id.ll_coupon).setOnClickListener(this);
        view.findViewById(2131759139).setOnClickListener(this);
        tvActivityGift = (TextView) view.findViewById(2131756969);
        tvActivityGift.setOnClickListener(this);
        view.findViewById(R.id.btn_faqi).setOnClickListener(this);
        view.findViewById(R.id.btn_share).setOnClickListener(this);
        view.findViewById(2131759112).setOnClickListener(this);
        view.findViewById(R.id.tv_recharge).setOnClickListener(this);


        //设置
        redDotSetting = view.findViewById(R.id.red_dot_setting_tv);
        if (!SharePref.getInstance().getBoolean(PREF_GUIDE_SETTING)){}
        view.findViewById(2131759143).setOnClickListener(this);

        tvSignRedDot = (TextView) view.findViewById(R.id.tv_sign_in_red_dot);
        tvSignIn = (TextView) view.findViewById(R.id.tv_sign_in);
        tvSignIn.setOnClickListener(this);



        flStatusRest = (FrameLayout) view.findViewById(R.id.fl_status_rest);
        rlRestToggle = (RelativeLayout) view.findViewById(R.id.rl_rest_toggle);
        rlRestToggle.setOnClickListener(this);
        view.findViewById(2131757094).setOnClickListener(this);
        rlSleepToggle = (RelativeLayout) view.findViewById(2131759103);
        rlSleepToggle.setOnClickListener(this);

        rlRestSettings = (RelativeLayout) view.findViewById(R.id.rl_rest_settings);
        rlRestSettings.setOnClickListener(this);

        tvDistributionSetting = (TextView) view.findViewById(R.id.tv_distribution_setting);

        tvOnlineStatus = (TextView) view.findViewById(R.id.tv_online_status);
        tvRestTime = (TextView) view.findViewById(R.id.tv_rest_time);
        tvRestLabel = (TextView) view.findViewById(R.id.tv_rest_label);

        // Has no listener of its own: its checked state is driven by refreshRestStatus and by the
        // revert in updateRestTime, while taps go through the rest-toggle rows in onClick.
        cbAutoSleep = (CheckBox) view.findViewById(R.id.auto_sleep_cb);

        viewZhuLi = view.findViewById(R.id.rl_to_zhuli);
        viewZhuLi.setOnClickListener(this);

        llListenerService = (LinearLayout) view.findViewById(R.id.ll_apprentice_manager);
        llListenerService.setOnClickListener(this);
        ivLearningRedDot = (ImageView) view.findViewById(R.id.iv_learning_center_mine_dot);
        // Called here, before the remaining service views are bound, because it only needs
        // ivLearningRedDot from the line above.
        updateListenerServiceDot();
        tvListenerService = (TextView)view.findViewById(R.id.tv_listener_service);
        tvListenerService.setOnClickListener(this);
        llInternship = (LinearLayout) view.findViewById(R.id.ll_intern_tasks);
        llInternship.setOnClickListener(this);
        ivInternshipDot = (ImageView) view.findViewById(R.id.iv_intern_tasks_dot);


        workRoomEntry = view.findViewById(R.id.fl_workroom_entry);
        workRoomEntry.setOnClickListener(this);
        tvWorkRoomTitle = (TextView) view.findViewById(R.id.tv_name_work_room);
        redDotWorkRoom = view.findViewById(R.id.red_dot_workroom);


        //会员
        tvMemberLevel = (TextView) view.findViewById(R.id.tv_member_level);
        memberLayout = (FrameLayout) view.findViewById(R.id.member_ll);
        redDotMember = view.findViewById(R.id.red_dot_view);
        // The first tap hides the member dot and persists PREF_GUIDE_MEMBER, so refreshUserInfo
        // keeps it hidden afterwards; every tap then opens the member web page.
        memberLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果点击了会员链接
                if (redDotMember.getVisibility() == View.VISIBLE) {
                    redDotMember.setVisibility(View.GONE);
                    SharePref.getInstance().setBoolean(PREF_GUIDE_MEMBER, true);
                }
                startActivity(SimpleWebActivity.getStartIntent(getContext(), SimpleWebActivity.URLConst.MEMBER_URL));
            }
        });
        viewUpdateDot = view.findViewById(R.id.model_apk_update);

        tvCollectCount = (TextView) view.findViewById(R.id.collect_tv_num);
        updateCollectCount();
        view.findViewById(R.id.collect_ll).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), CollectionActivity.class));
            }
        });
        view.findViewById(2131759142).setOnClickListener(this);

        tvNewCustomer = (TextView) view.findViewById(R.id.tv_new_customer_system);
        ivNewCustomerDot = (ImageView) view.findViewById(R.id.iv_new_customer_system_dot);

        //发货
        tvSendOrder = (TextView) view.findViewById(R.id.tv_send_order);

        //红点
        redDotActivity = view.findViewById(R.id.red_dot_activity);

        //服务电话
        String servicePhone = SharePref.getInstance().getString("pref_service_phone");
        // The phone text is replaced only when a number has been stored; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(servicePhone)){
            tvServicePhone = (TextView)view.findViewById(R.id.tv_service_phone);
            tvServicePhone.setText(servicePhone);
        }

        // The new-customer dot shows while "action_has_show_thrid_party_hint" is true, which is
        // the default, and is turned off by tapping the new-customer entry.
        ivNewCustomerDot.setVisibility(SharePref.getInstance().getBoolean("action_has_show_thrid_party_hint",true) ? View.VISIBLE: View.INVISIBLE);

        //开通分销小店
        ivSellStoreDot = (ImageView) view.findViewById(R.id.iv_sell_store_dot);

        tvMasterTag = (TextView) view.findViewById(R.id.tv_master_tag);

        // The master tag is shown for non-beginner listeners whose login bean marks them as master
        // with "1".
        if (Account.getInstance().isListener()&&!Account.getInstance().isJack()&&Account.getInstance().getLoginBean().isMaster.equals("1")){
           tvMasterTag.setVisibility(View.VISIBLE);
        }

        llAgreement = (LinearLayout) view.findViewById(R.id.ll_agreement);
        llAgreement.setOnClickListener(this);
        String agree = Account.getInstance().getLoginBean().getUserAgreementStatus();
        if ("1".equals(agree)) {
            llAgreement.setVisibility(View.VISIBLE);
        } else {
            llAgreement.setVisibility(View.GONE);
        }

        llBindPhone = (LinearLayout) view.findViewById(R.id.ll_bind_phone);
        llBindPhone.setOnClickListener(this);
        // The bind-phone row is shown only when the "GOLDEN_EGG" flag is set and the account still
        // has no mobile number.
        boolean hasBind = SharePref.getInstance().getBoolean("GOLDEN_EGG", false);
        if (hasBind&&TextUtils.isEmpty(Account.getInstance().getMobile())) {
            llBindPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the previous count on screen when the stored total is empty.
     */
    private void updateCollectCount() {
        String collectTotal = Account.getInstance().getLoginBean().getCollectTotal();
        if (!TextUtils.isEmpty(collectTotal)) {
            tvCollectCount.setText(collectTotal);
        }
    }


    /**
     * Writes the profile text from Account, then role, store, avatar, scoreboard, badges, member,
     * sign-in, update and rest views. Clearing hasRefreshedOnce first lets the next "refresh_mine"
     * broadcast run one more full refresh.
     */
    private void refreshUserInfo() {
        hasRefreshedOnce=false;
        tvMinePenHint.setVisibility(SharePref.getInstance().getBoolean("isAlreadyMinePen") ? View.INVISIBLE
                : View.VISIBLE);
        if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
            tvUsername.setText(Account.getInstance().getUsername());
            tvUid.setText(Account.getInstance().getUid());
            tvFansCount.setText("" + Account.getInstance().getFansTotal());
            tvVisitorCount.setText("" + Account.getInstance()
                    .getVisitorNum());
            tvFocusCount.setText("" + Account.getInstance().getFocuTotal());
        } else {
            tvUsername.setText(Account.getInstance().getUsername());
            tvUid.setText(Account.getInstance().getUid());
            tvFansCount.setText("" + Account.getInstance().getFansTotal());
            tvVisitorCount.setText("" + Account.getInstance()
                    .getVisitorNum());
            tvFocusCount.setText("" + Account.getInstance().getFocuTotal());
        }
        refreshStoreAndRoleViews();
        refreshAvatar();

        // The scoreboard and the invite-listener entry are for listener-type, non-sub accounts;
        // beginners among them get the beginner badge instead of the regular one.
        if (UserTypeUtils.isListenerType(Account.getInstance().getType())&& !Account.getInstance().isSub()) {
            flScoreboard.setVisibility(View.VISIBLE);
            // A negative level score leaves the scoreboard text unchanged.
            if (Account.getInstance().getLevelScore() >= 0) {
                tvScoreNum.setText("我的积分");
            }
            if (Account.getInstance().isJack()) {
                //新手标识
                ivBeginnerBadge.setVisibility(View.VISIBLE);
                ivNonJackBadge.setVisibility(View.INVISIBLE);
            } else {
                ivBeginnerBadge.setVisibility(View.INVISIBLE);
                ivNonJackBadge.setVisibility(View.VISIBLE);
            }
            tvInviteListener.setVisibility(View.VISIBLE);
        } else {
            //邀请成为倾听者
            tvInviteListener.setVisibility(View.GONE);
            flScoreboard.setVisibility(View.GONE);
            ivBeginnerBadge.setVisibility(View.INVISIBLE);
            ivNonJackBadge.setVisibility(View.VISIBLE);
        }
        //成为倾听者后隐藏实习期任务入口
        llInternship.setVisibility(Account.getInstance().isJack() ? View.VISIBLE : View.GONE);
        ivInternshipDot.setVisibility(SharePref.getInstance().getBoolean(PREF_CLICKED_INTERNSHIP) ? View.GONE : View.VISIBLE);

        ivSellStoreDot.setVisibility(SharePref.getInstance().getBoolean("pref_sell_sg_store_dot", true) ? View.VISIBLE : View.GONE);

        // Sub accounts never show the member entry or its dot.
        if (Account.getInstance().isSub()) {
            memberLayout.setVisibility(View.GONE);
            redDotMember.setVisibility(View.GONE);
        } else {
            memberLayout.setVisibility(View.VISIBLE);
            if (!SharePref.getInstance().getBoolean(PREF_GUIDE_MEMBER)) {
                redDotMember.setVisibility(View.VISIBLE);
            } else {
                redDotMember.setVisibility(View.GONE);
            }
        }

        // Sign-in is offered only to talker accounts that are not sub accounts.
        if (Account.getInstance().isTalker()&&!Account.getInstance().isSub()) {
            tvSignIn.setVisibility(View.VISIBLE);
        } else {
            tvSignIn.setVisibility(View.GONE);
        }

        if (UpdateHelper.hasNewVersion()){
            viewUpdateDot.setVisibility(View.VISIBLE);
        }else{
            viewUpdateDot.setVisibility(View.GONE);
        }

        // Listeners get the send-order entry and the listener activity row; other users get the
        // gift row. tvActivityGift is relabelled to match, and its case in onClick branches on the
        // same isListener check.
        if (Account.getInstance().isListener()){
            tvSendOrder.setVisibility(View.VISIBLE);
            tvSendOrder.setOnClickListener(this);
            rlListenerActivity.setVisibility(View.VISIBLE);
            rlGiftActivity.setVisibility(View.GONE);
            tvActivityGift.setText("活动");
        }else{
            tvSendOrder.setVisibility(View.GONE);
            rlGiftActivity.setVisibility(View.VISIBLE);
            rlListenerActivity.setVisibility(View.GONE);
            tvActivityGift.setText("收到的礼物");
        }

        updateCollectCount();
        refreshRestStatus();

        // A peak value of "1" takes precedence; only otherwise is the online label set from
        // whether getOnline is "1".
        if ("1".equals(Account.getInstance().getFastigium())){
            setFastigiumStatus("1".equals(Account.getInstance().getFastigium()));
        }else{
            updateOnlineStatus("1".equals(Account.getInstance().getOnline()));
        }
    }

    /**
     * Mirrors Account.isRestOn onto the rest label and the auto-sleep checkbox; the checkbox has
     * no listener, so setting it here triggers no request.
     */
    private void refreshRestStatus() {
        if (Account.getInstance().isRestOn()){
            tvRestTime.setText(TimeSettingActivity.getWeekText(13107));
            tvRestTime.setVisibility(View.VISIBLE);
            cbAutoSleep.setChecked(true);
        }else{
            tvRestTime.setText("已关闭");
            tvRestTime.setVisibility(View.GONE);
            cbAutoSleep.setChecked(false);
        }
    }

    /**
     * Besides the label, this writes the online flag back to Account as "1" or "0" and sets peak
     * to "0", so calling it ends peak status locally. Callers therefore check peak first.
     */
    private void updateOnlineStatus(boolean isFreeOnline) {
        Log.e("auotoSleepBtnStyle","设置可接单按钮"+isFreeOnline);
        if (isFreeOnline){
            tvOnlineStatus.setText("可接单");
        }else{
            tvOnlineStatus.setText("休息中");
        }
        Account.getInstance().setOnline(isFreeOnline? "1":"0");
        Account.getInstance().setFastigium("0");
    }

    private void setFastigiumStatus(boolean isFastigiumStatus) {

    }

    /**
     * Makes no request itself: it returns early without dataManager, for non-listener types and
     * for sub accounts, and only when a rest week is stored does it re-apply the status label and
     * rest view from Account.
     */
    public void checkAutoSleepNetwork() {
        if (dataManager == null) return;
        if (!UserTypeUtils.isListenerType(Account.getInstance().getType())|| Account.getInstance().isSub()) return;
        if (!TextUtils.isEmpty(Account.getInstance().getRestWeek())){
            restWeekFlags = StringUtils.splitString(Account.getInstance().getRestWeek());
            if ("1".equals(Account.getInstance().getFastigium())){
                setFastigiumStatus(true);
            }else{
                updateOnlineStatus("1".equals(Account.getInstance().getOnline()));
            }
            refreshRestStatus();
        }
    }


    /**
     * A sign-in value of "1" shows a grey, disabled "已签到" with no icon; any other value shows a
     * red, enabled "签到" with the sign icon. Skipped once detached and for sub accounts.
     */
    private void refreshSignInStatus() {
        if (isDetached()) return;
        if (Account.getInstance().isSub())return;
        Drawable drawable;
        String content;

        if ("1".equals(Account.getInstance().getSignInfo())) {
            tvSignIn.setTextColor(Color.parseColor("#A9A9A9"));
            tvSignIn.setEnabled(false);
            content = "已签到";
            drawable = null;
        } else {
            content = "签到";
            drawable = getResources().getDrawable(R.drawable.icon_mine_sign);
            tvSignIn.setEnabled(true);
            tvSignIn.setTextColor(Color.parseColor("#FE0000"));
        }
        PicUtils.setCompoundDrawables(tvSignIn,drawable,null,null,null);
        tvSignIn.setText(content);

    }

    private void refreshAvatar() {
        PicUtils.updateSelfCircleHead(ivHead, 2, Account.getInstance().getUid());
    }

    /**
     * Shows listener service entries only to listeners, sets the work-room entry from the store
     * status, picks the listener-settings visibility from the account and sub-account ids, and
     * sets the listener label and its side entries from the account type.
     */
    private void refreshStoreAndRoleViews() {
        Account account = Account.getInstance();
        llListenerService.setVisibility(account.isListener() ? View.VISIBLE : View.GONE);
        tvListenerService.setVisibility(account.isListener() ? View.VISIBLE : View.GONE);

        if (account.isSub()) {
            workRoomEntry.setVisibility(View.GONE);
        } else {
            workRoomEntry.setVisibility(View.VISIBLE);
            redDotWorkRoom.setVisibility(View.INVISIBLE);
            // Store status 0 shows the service title, 1 shows the red dot and matches the
            // review-pending toast in onClick, and 2 or 3 show the work-room title; other values
            // keep the current title.
            switch (Account.getInstance().getStoreInfoBean().getStoreStatus()) {
                case 0:
                    tvWorkRoomTitle.setText("工作室服务");
                    break;
                case 1:
                    redDotWorkRoom.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 3:
                    tvWorkRoomTitle.setText("工作室");
                    if (!TextUtils.isEmpty(Account.getInstance().getStoreName())) {
                    }
                    break;
                default:
                    break;
            }
        }

        // && binds tighter than ||, so the first test is a non-null uid equal to the sub uid, or a
        // sub uid of "0". Otherwise the row still shows when the sub uid is not "0", the login is
        // not master and the sub type is "0". viewZhuLi ends up GONE in each of the three
        // branches.
        if (account.getUid()!=null&&account.getUid().equals(account.getSubuid())||
                "0".equals(account.getSubuid())){
            llListenerSettings.setVisibility(View.VISIBLE);
            viewZhuLi.setVisibility(View.GONE);
        }else if(!"0".equals(account.getSubuid())
                && "0".equals(account.getLoginBean().isMaster)
                && "0".equals(account.getSubtype())){
            llListenerSettings.setVisibility(View.VISIBLE);
            viewZhuLi.setVisibility(View.GONE);
        }else{
            llListenerSettings.setVisibility(View.GONE);
            viewZhuLi.setVisibility(View.GONE);
        }

        if(!UserTypeUtils.isListenerType(account.getType())){
            viewZhuLi.setVisibility(View.GONE);
        }
        tvApplyingHint.setVisibility(View.GONE);
        redDotActivity.setVisibility(View.GONE);
        tvDistributionSetting.setVisibility(View.GONE);
        // Type "1" gets the listener-settings label, the distribution entry and the listener-book
        // dot (shown while "pref_listener_book" is true, its default); any other type gets the
        // apply label plus the applying hint when an application is pending.
        if ("1".equals(account.getType())) {// 倾听者身份标签
            tvListenerLabel.setText(String.valueOf("倾听者设置"));
            account.setType("1");
            tvDistributionSetting.setText("新增分销设置");
            tvDistributionSetting.setVisibility(View.VISIBLE);
            redDotActivity.setVisibility(SharePref.getInstance().getBoolean("pref_listener_book",true)?View.VISIBLE:View.GONE);
        } else {
            tvListenerLabel.setText(String.valueOf("申请倾听者"));
            showApplyingHint(); // 申请中标签
        }
    }

    /**
     * Skips creating a second dialog while one is already showing. Confirming switches to the
     * account given by the sub uid and sub token, scrolling back to the top on success; a failed
     * switch is ignored.
     */
    private void showCannotApplyDialog() {
        if (masterSwitchDialog!=null){
            if (masterSwitchDialog.isShowing()){
                return;
            }
        }
        masterSwitchDialog = new AlertDialog.Builder(getActivity()).setTitle("无法申请倾听者").setMessage("切换至主角色才能申请倾听者，是否切换？").setPositiveButton("立即切换", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Account.getInstance().changeAccount(getActivity(), Account.getInstance().getSubuid(), Account.getInstance().getSubToken(), new AccountBase.LoginCallBack() {
                    @Override
                    public void onSuccess() {
                        scrollRoot.smoothScrollTo(0,0);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
            }
        }).setNegativeButton("取消", null).setCancelable(false).show();
    }

    /**
     * refreshStoreAndRoleViews hides the hint just before calling this, so it appears only while
     * an application is pending.
     */
    private void showApplyingHint() {
        if (Account.getInstance().isApplying()) {
            tvApplyingHint.setVisibility(View.VISIBLE);
            tvApplyingHint.setText("预计12小时内完成审核");
        }
    }


    private void postOnlineStatus(final boolean isOnline) {
        Map<String, String> map = new HashMap<>();

        map.put("uid", Account.getInstance().getUid());
        map.put("isOnline", isOnline ? "1" : "0");

        HttpClient client = new HttpClient();
        client.postAsync(getActivity(), HttpUrl.SET_ONLINE, map, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject object) {
                Log.e("service_status_request_success","发送的接单状态"+isOnline+"\t当前状态为");
                updateOnlineStatus(isOnline);
            }

            @Override
            protected void onFailure(Throwable e, String msgCode, String message) {
                Log.e("service_status_request_failure","发送的接单状态"+isOnline+"\t当前状态为");
                if (!TextUtils.isEmpty(message)) ToastHelper.show(message);
            }

        });
    }

    /**
     * Sends the chosen online state for the current uid behind a loading indicator. Success turns
     * rest off in Account, refreshes the rest view, sets the label and online flag, and posts
     * ChangeRestEvent; failure only hides the loading and shows the server message when there is
     * one, leaving the label as it was.
     */
    private void postOnlineStatusWithLoading(final boolean isOnline) {
        Map<String, String> map = new HashMap<>();

        map.put("uid", Account.getInstance().getUid());
        map.put("isOnline", isOnline ? "1" : "0");

        LoadingUtils.setLoading(true, getContext());
        HttpClient client = new HttpClient();
        client.postAsync(getActivity(), HttpUrl.SET_ONLINE, map, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject object) {
                LoadingUtils.setLoading(false, getContext());
                Log.e("service_status_request_success","发送的接单状态"+isOnline+"\t当前状态为"+tvOnlineStatus.getText().toString());
                Account.getInstance().setRestOn(false);
                refreshRestStatus();
                updateOnlineStatus(isOnline);
                EventBus.getDefault().post(new ChangeRestEvent());
            }

            @Override
            protected void onFailure(Throwable e, String msgCode, String message) {
                LoadingUtils.setLoading(false, getContext());
                Log.e("service_status_request_failure","发送的接单状态"+isOnline+"\t当前状态为"+tvOnlineStatus.getText().toString());
                if (!TextUtils.isEmpty(message)) ToastHelper.show(message);
            }

        });
    }

    /**
     * Shown when the peak price has not been approved; confirming opens FastServiceActivity to set
     * it.
     */
    private void showFastPriceDialog() {
        DialogBuilder.createDialog(getActivity(), "提示", "开启高峰期状态前,请前往设置高峰期价格", "前往", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), FastServiceActivity.class));
                    }
                }, null).show();
    }

    /**
     * Checks whether the peak price passed review before switching: code 0 with haveAudit "1"
     * switches, "0" opens the price dialog, and any other haveAudit value does nothing. A non-zero
     * code shows the server message, and a network error shows a switch-failed toast.
     */
    private void checkFastPriceAndSwitch(final boolean isOn) {
        addSubscription(dataManager.haveEditFastPrice().subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject object) {
                handleFastPriceResult(object);
            }

            public void handleFastPriceResult(JSONObject object) {
                if (object.optInt("code") == 0) {
                    if ("1".equals(object.optJSONObject("data").optString("haveAudit"))) {//是否审核通过
                        switchFastigium(isOn);
                    } else if ("0".equals(object.optJSONObject("data").optString("haveAudit"))) {
                        showFastPriceDialog();
                    }
                } else {
                    ToastHelper.show(object.optString("msg"));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onFastPriceError(throwable);
            }

            public void onFastPriceError(Throwable e) {
                e.printStackTrace();
                ToastHelper.show("切换失败");
            }
        }));
    }

    /**
     * Switches peak status behind a loading indicator. On code 0 it also turns off both the timed
     * peak setting and rest in Account and refreshes the rest view; the server message is shown
     * for every response and loading is hidden on both success and error.
     */
    private void switchFastigium(final boolean isOn) {
        addSubscription(dataManager.switchFastigium(isOn)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingUtils.setLoading(true, getContext());
                    }
                })
                .subscribe(new Action1<MessageWrapper>() {
                    @Override
                    public void call(MessageWrapper wrapper) {
                        handleSwitchResult(wrapper);
                    }

                    public void handleSwitchResult(MessageWrapper wrapper) {
                        if (wrapper.getCode() == 0) {
                            setFastigiumStatus(isOn);
                            Account.getInstance().setFastigiumTimeOn(false);
                            Account.getInstance().setRestOn(false);
                            refreshRestStatus();
                        }
                        ToastHelper.show(wrapper.getMsg());
                        LoadingUtils.setLoading(false, getContext());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSwitchError(throwable);
                    }

                    public void onSwitchError(Throwable e) {
                        LoadingUtils.setLoading(false, getContext());
                        ToastHelper.show("更新失败");
                    }
                }));
    }

    /**
     * Time of the last accepted avatar tap, used for the two-second debounce in onClick.
     */
    long lastClickTime;
    private TextView tvMsgBadge;

    /**
     * Single dispatcher for the views that registered this fragment as their listener. Most
     * branches log a tracking event and start an activity or a web page; a few also clear a red
     * dot and persist its seen flag so refreshes keep it hidden.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // 个人信息
            case R.id.iv_head:
                // Taps less than 2000 ms apart are ignored: with a first tap at 0 ms, a tap at
                // 1500 ms does nothing and one at 2000 ms opens the profile again.
                if (System.currentTimeMillis()-lastClickTime>=2000){
                    lastClickTime = System.currentTimeMillis();
                    Intent it = new Intent(getActivity(), NewZoneActivity.class);
                    it.putExtra("uid", Account.getInstance().getUid());
                    startActivity(it);
                }
                break;

            // 我的评价
            case R.id.tv_estimate:
                BinGoUtils.getInstances().track("portal_comment", "my_comment");
                // The evaluation screen is told whether the user is listener type so it can show
                // the matching list.
                getActivity().startActivity(ReceiveEvaluateActivity.getStratIntent(getContext(), UserTypeUtils.isListenerType(Account.getInstance().getType())));
                break;

            // 充值
            case R.id.tv_recharge:
                // Type 0 reports the recharge event before opening the recharge screen.
                interactiveMaiDian.onClick(0, "", "", mineMaiDian);
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;

            // 钱包
            case R.id.tv_wallet:
                BinGoUtils.getInstances().track("充值果币入口", "我的_钱包");
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
                break;

            case R.id.ll_coupon:
                BinGoUtils.getInstances().track("portal_mine_click", "mine_coupon");
                Intent couponIntent = new Intent(getActivity(),CouponActivity.class);
                getActivity().startActivity(couponIntent);
                break;

            // Listeners open the activity page; other users with type "1" open their received
            // gifts and everyone else opens GainMyGiftActivity, matching the label refreshUserInfo
            // gave this view.
            case 2131756969:
                if (Account.getInstance().isListener()){
                    BinGoUtils.getInstances().track("portal_mine_click","mine_activity");
                    startActivity(new Intent(getActivity(), HuodongActivity.class));
                }else {
                    BinGoUtils.getInstances().track("portal_mine_click", "mine_gift");
                    if ("1".equals(Account.getInstance().getType()))
                        startActivity(GiftActivity.getStartIntent(getActivity(), Account.getInstance().getUid()));
                    else {
                        Intent zhuliIntent = new Intent(getActivity(),GainMyGiftActivity.class);
                        getActivity().startActivity(zhuliIntent);
                    }
                }
                break;

            case 2131757094:
            case R.id.rl_rest_toggle:
                // When rest is on, a tap posts "0" with empty values to turn it off; when off, the
                // picker opens and only its confirm turns rest on.
                if (Account.getInstance().isRestOn()){
                    updateRestTime("0","","","");
                }else{
                    showRestTimePicker();
                }
                break;

            case R.id.ll_share:
                interactiveMaiDian.onClick(2, "", "", mineMaiDian);
                // Listeners open the listener share page and record that they did; the break
                // inside the if keeps them from also opening the friend share page below.
                if (Account.getInstance().isListener()) {
                    startActivity(SimpleWebActivity.newStartIntent(getActivity(), NetworkBase.getDOMAIN() + HttpUrl.LISTENERSHARE));
                    SharePref.getInstance().setBoolean(PREF_SHARE_LISTENER, true);
                    break;
                }
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.URLConst.FRIEND_SHARE_URL));
                break;

            case R.id.iv_more:
                // Marks the pen hint as seen, so refreshUserInfo hides it; request code 100 makes
                // a RESULT_OK return refresh the user info.
                SharePref.getInstance().setBoolean("isAlreadyMinePen", true);
                startActivityForResult(new Intent(getActivity(), MineCenterActivity.class), 100);
                break;

            // 我的关注
            case R.id.ll_concern:
                this.startActivity(MyConcernActivity.newStartIntent(getContext(),null));
                break;

            //签到
            case R.id.tv_sign_in:
                doSignIn();
                break;

            case R.id.iv_role_entry:
                Intent roleIntent = new Intent(getActivity(), RoleActivity.class);
                roleIntent.putExtra("uid", Account.getInstance().getUid());
                startActivityForResult(roleIntent,4);
                break;

            // 我的粉丝
            case R.id.tv_fensi:
                startActivity(new Intent(getActivity(), MyFansActivity.class));
                break;

            case R.id.ll_visitor:
                startActivity(VisitorListActivity.getStartIntent(getContext(),null));
                break;

            case R.id.ll_Order:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;

            case R.id.rl_lisener_activity:
                // Storing the current dynamic time here means the next remote fetch shows the dot
                // only for a newer dynamic.
                if (manualRedTime > 0) {
                    SharePref.getInstance().setLong("manual_red", manualRedTime);
                }
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.URLConst.LISTENER_MANUAL_URL));
                redDotActivity.setVisibility(View.GONE);
                SharePref.getInstance().setBoolean("pref_listener_book",false);
                break;

            // 发帖子
            case R.id.btn_faqi:
                BinGoUtils.getInstances().track("portal_mine_click", "mine_release");
                Intent postIntent = new Intent(getActivity(), MyPostActivity.class);
                postIntent.putExtra("uid", Account.getInstance().getUid());
                postIntent.putExtra("type", Account.getInstance().getType());
                startActivity(postIntent);
                break;

            case R.id.ll_msg_hd:
                Intent huDongActivity = new Intent(getActivity(),HuDongActivity.class);
                getActivity().startActivity(huDongActivity);
                break;

            case 2131759082:
                BinGoUtils.getInstances().track("portal_mine_click","mine_activity");
                startActivity(new Intent(getActivity(), HuodongActivity.class));
                break;

            case R.id.rl_rest_settings:
                // Users who accepted the shop protocol go straight to the shop; others see the
                // opening page first. Either way the shop dot is cleared for good.
                if (SharePref.getInstance().getBoolean("pref_sell_sg_store_protocol",false)) {
                    startActivity(new Intent(getContext(),PineConeShopActivity.class));
                }
                else{
                    startActivity(SimpleWebActivity.getStartIntent(getContext(), "开通青柚小店", NetworkBase.getDOMAIN() + "html/OpenPineFruitShop/index.html"));
                }
                ivSellStoreDot.setVisibility(View.GONE);
                SharePref.getInstance().setBoolean("pref_sell_sg_store_dot", false);
                AiPaiReportUtil.getInstance().simpleUpload("10000038");
                break;

            // 接单状态
            case 2131759103:
                // The current label text is passed as the preselected item, so it must match one
                // of the chooser's option strings.
                showWorkStatusChooser(tvOnlineStatus.getText().toString());
                break;

            //我的设置
            case 2131759112:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                // The settings dot is cleared and its flag persisted only if it was visible.
                if (redDotSetting.getVisibility() == View.VISIBLE) {
                    redDotSetting.setVisibility(View.GONE);
                    SharePref.getInstance().setBoolean(PREF_GUIDE_SETTING, true);
                }
                break;

            // 实习期任务
            case R.id.ll_intern_tasks:
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), "实习期任务", NetworkBase.getDOMAIN() + "html/jackaroo/index.html?uid=" + Account.getInstance().getUid(), SimpleWebActivity.SKIP_TYPE.TYPE_UPGRADE, "跳过实习期"));
                ivInternshipDot.setVisibility(View.GONE);
                SharePref.getInstance().setBoolean(PREF_CLICKED_INTERNSHIP, true);
                break;

            case R.id.ll_listener_settings:
                interactiveMaiDian.onClick(1,"","",mineMaiDian);
                showListenerSetting();
                // Only non-listeners clear the apply-VIP dot here; for listeners refreshOnStart
                // controls it.
                if (!Account.getInstance().isListener()&&redDotApplyVip.getVisibility()==View.VISIBLE) {
                    redDotApplyVip.setVisibility(View.GONE);
                    SharePref.getInstance().setBoolean(PREF_GUIDE_APPLY_VIP, true);
                }
                break;

            case R.id.ll_apprentice_manager:
                // Started for a result so onActivityResult can recompute the learning-centre dot
                // on return.
                startActivityForResult(new Intent(getActivity(), ListenerServiceActivity.class),REQUEST_CODE_SERVICE);
                break;

            case R.id.tv_listener_service:
                startActivity(new Intent(getActivity(), GeneralizeActivity.class));
                break;

            case R.id.tv_send_order:
                ActivityIntentHelper.toWeex(NetworkBase.getWeexDomain()+
                        "html/we/v3/dist/views/radio-settings/radio-settings.js",null,"");
                break;

            case R.id.ll_new_customer_system:
                ivNewCustomerDot.setVisibility(View.INVISIBLE);
                SharePref.getInstance().setBoolean("action_has_show_thrid_party_hint", false);
                BinGoUtils.getInstances().track("portal_mine_click", "mine_new_customer");
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.URLConst.NEW_CUSTOMER_URL));
                break;

            case R.id.fl_workroom_entry:
                BinGoUtils.getInstances().track("portal_mine_click","mine_workroom");
                // Store status decides the target: 0 sends non-beginner listeners to join a work
                // room and others to the create page, 1 only shows a review-pending toast, 2 opens
                // the work room, and 3 opens the space page for the stored store id.
                switch (Account.getInstance().getStoreInfoBean().getStoreStatus()) {
                    case 0:
                        if (Account.getInstance().isListener()&&!Account.getInstance().isJack()){
                            startActivity(new Intent(getActivity(), JoinWorkRoomActivity.class));
                        }else{
                            startActivity(SimpleWebActivity.getStartIntent(getActivity(), NetworkBase.getDOMAIN() + "html/studio/create.html"));
                        }
                        break;
                    case 1:
                        ToastHelper.show("预计一个工作日内完成审核");
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), WorkRoomActivity.class));
                        break;
                    case 3:
                        startActivity(WorkRoomSpaceActivity.newInent(getActivity(), Account.getInstance().getStoreId()));
                        break;
                    default:
                        break;
                }

                break;

            case R.id.rl_to_zhuli:
                startActivity(new Intent(getActivity(), MyZhuLiActivity.class));
                break;

            case R.id.tv_invite_listener:
                BinGoUtils.getInstances().track("分享入口", "我的_分享");
                BinGoUtils.getInstances().track("portal_mine_click", "mine_share");
                ShareHelper.getInstance().share(getActivity(), getActivity().getResources().getString(R.string.share_listenet_title), ShareHelper.img_log, getActivity().getResources().getString(R.string.share_listenet_content), NetworkBase.getDOMAIN() + HttpUrl.SHARE_LISTENER);
                break;

            case R.id.ll_agreement:
                // Uses mainActivity as the context, which onDetach sets to null.
                startActivity(SimpleWebActivity.getStartIntent(mainActivity, NetworkBase.getDOMAIN() + "html/agreement/dist/index.html"));
                break;
            case R.id.ll_bind_phone:
                // The bind page receives the uid and the device token as query parameters.
                startActivity(SimpleWebActivity.getStartIntent(getContext(), NetworkBase.getDOMAIN() + "html/bindphone/phone2.html?uid=" + Account.getInstance().getUid() + "&token=" + SystemUtil.getToken(AppApplication.getApp().getApplication().getApplicationContext())));
                break;
            case R.id.ll_banner_activity:
                startActivity(SimpleWebActivity.getStartIntent(mainActivity, AppApplication.activeUrl));
                break;

            case 2131759139:
                BinGoUtils.getInstances().track("关于", "关于青柚");
                Intent aboutIntent = new Intent(getActivity(),AboutUsActivity.class);
                getActivity().startActivity(aboutIntent);
                break;

            case 2131759142:
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.URLConst.HELP_QUESTIONS_URL));
                break;

            case 2131759143:
                callServicePhone();
                break;

            case R.id.btn_share:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * 呼叫服务电话
     */
    private void callServicePhone() {
        // The dialog shows the stored service number and hours; confirming opens the dialer with a
        // tel: URI (ACTION_DIAL, so the user still places the call). The NEW_TASK flag is set on
        // the intent, and any exception while starting it is only printed.
        DialogBuilder.createDialog(getActivity(), "欢迎致电青柚客服热线", SharePref.getInstance().getString("pref_service_phone")+"\n（服务时间早8:00-凌晨2:00）", "立刻拨打", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String num = SharePref.getInstance().getString("pref_service_phone");
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + num));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, null).show();
    }

    /**
     * The option strings are also the values onWorkStatusSelected switches on through the STATUS_
     * constants, so the texts must stay identical.
     */
    private static final String[] WORK_STATUS_OPTIONS_LISTENER = new String[]{"可接单",
            "高峰期", "休息中"};
    private static final String[] WORK_STATUS_OPTIONS_BASIC = new String[]{"可接单", "休息中"};
    private static final String STATUS_AVAILABLE = "可接单";
    private static final String STATUS_PEAK = "高峰期";
    private static final String STATUS_RESTING = "休息中";
    /**
     * Chosen in refresh and updateWorkStatusOptions; showWorkStatusChooser assumes refresh has run
     * so this is not null.
     */
    private String[] currentWorkOptions;

    /**
     * After a choice, a confirmation is asked first when the user would leave an automatic window:
     * peak is "1", the current weekday and time fall inside the peak window, and timed peak is on;
     * or, when peak is not "1", the user is offline inside an enabled rest window. Otherwise the
     * choice is applied at once.
     */
    private void showWorkStatusChooser(String workStatus) {
        DialogBuilder.createSingleChoiceDialog(getActivity(), "", currentWorkOptions, new DialogBuilder.SingleChoiceCallBack() {
            @Override
            public void onChoice(final int which, final String item) {
                if ("1".equals(Account.getInstance().getFastigium())) {
                    // The current time is formatted with date_Formater_3 and stripped by
                    // removeChar to the same form as the stored start and end times before the
                    // window check.
                    if (TimeUtils.isInAutoTime(StringUtils.splitString(Account.getInstance().getFastWeek()), TimeUtils.getCurrentWeekIndex(new Date()), TimeUtils.removeChar(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.date_Formater_3)), Account.getInstance().getFastStartTime(), Account.getInstance().getFastEndTime()) && Account.getInstance().isFastigiumTimeOn()) {
                        showConfirmDialog("当前正处于高峰时段，是否关闭高峰时间设置？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which1) {
                                onWorkStatusSelected(item);
                            }
                        });
                        return;
                    }
                } else if ("0".equals(Account.getInstance().getOnline()) && TimeUtils.isInAutoTime(StringUtils.splitString(Account.getInstance().getRestWeek()), TimeUtils.getCurrentWeekIndex(new Date()), TimeUtils.removeChar(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.date_Formater_3)), Account.getInstance().getRestStartTime(), Account.getInstance().getRestEndTime()) && Account.getInstance().isRestOn()) {
                    showConfirmDialog("当前正处于休息时段，是否关闭休息时间设置？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which1) {
                            onWorkStatusSelected(item);
                        }
                    });
                    return;
                }
                onWorkStatusSelected(item);
            }
        }, workStatus).show();
    }

    /**
     * Available and resting post the online flag directly; peak first checks that the peak price
     * was approved. Any text not among the three is ignored.
     */
    private void onWorkStatusSelected(String selectedItem) {
        switch (selectedItem) {
            case STATUS_AVAILABLE:
                postOnlineStatusWithLoading(true);
                break;
            case STATUS_PEAK:
                checkFastPriceAndSwitch(true);
                break;
            case STATUS_RESTING:
                postOnlineStatusWithLoading(false);
                break;
            default:
                break;
        }
    }

    private void showConfirmDialog(String message, DialogInterface.OnClickListener onConfirm) {
        DialogBuilder.createDialog(getActivity(), "提示", message, "是", "否", onConfirm, null).show();
    }

    /**
     * A successful check-in shows the reward dialog with the returned amount, marks sign-in as
     * done in Account and greys out the button; a non-zero code shows the server message and an
     * error shows a retry toast.
     */
    private void doSignIn() {
        addSubscription(dataManager.checkIn().subscribe(new Action1<MessageWrapper>() {
            @Override
            public void call(MessageWrapper wrapper) {
                handleSignInResult(wrapper);
            }

            public void handleSignInResult(MessageWrapper<SignInEntity> wrapper) {
                if (wrapper.getCode() == 0) {
                    new RedPacketDialog(getActivity(), wrapper.getData().getMoney()).show();
                    Account.getInstance().setSignInfo("1");
                    refreshSignInStatus();
                } else {
                    ToastHelper.show(wrapper.getMsg());
                }
            }
        }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onSignInError(throwable);
                    }

                    public void onSignInError(Throwable e) {
                        e.printStackTrace();
                        ToastHelper.show("签到失败, 请重试");
                    }
                }));
    }

    /**
     * Type "1" opens listener settings with request 100; type "2" only relabels the row as apply.
     * For other types, an account that is not master and has a sub uid other than "0" gets the
     * switch-account dialog, and anyone else is tracked and sent to the apply screen.
     */
    public void showListenerSetting() {
        if ("1".equals(Account.getInstance().getType())) {
            startActivityForResult(ListenerSettingsActivity.getStartIntent(getContext()), 100);
        } else {
            if ("2".equals(Account.getInstance().getType())) {
                tvListenerLabel.setText(String.valueOf("申请倾听者"));
            } else {
                if (Account.getInstance().getMobile() == null || "".equals(Account.getInstance().getMobile())) {
                    if (("0".equals(Account.getInstance().getLoginBean().isMaster))&&!"0".equals(Account.getInstance().getSubuid())){
                        showCannotApplyDialog();
                    }else{
                        BinGoUtils.getInstances().track("portal_apply", "my_apply");
                        tvListenerLabel.setText(String.valueOf("申请倾听者"));
                        startActivity(ActivityApplyListener.getStartIntent(getContext()));
                    }
                } else {
                    if ("0".equals(Account.getInstance().getLoginBean().isMaster)&&!"0".equals(Account.getInstance().getSubuid())){
                        showCannotApplyDialog();
                    }else{
                        tvListenerLabel.setText(String.valueOf("申请倾听者"));
                        BinGoUtils.getInstances().track("portal_apply", "my_apply");
                        startActivity(ActivityApplyListener.getStartIntent(getContext()));
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the result check, so the dot is refreshed even when the service screen
        // returns without RESULT_OK.
        if (requestCode == REQUEST_CODE_SERVICE){
            updateListenerServiceDot();
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    //倾听者信息改变后刷新
                    refreshUserInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The learning dot hides only when both the service and learning-centre entries have been
     * clicked; master listeners must also have clicked the reservation entry. Example: a master
     * listener with the first two flags set but "learning_reserve_clicked" unset still sees the
     * dot.
     */
    protected void updateListenerServiceDot() {
        boolean serviceClicked = SharePref.getInstance().getBoolean(Const.DATE_SERVICE_CLICKED);
        boolean learningClicked = SharePref.getInstance().getBoolean(Const.LEARNING_CENTER_CLICKED);
        boolean allClicekd = serviceClicked&&learningClicked;
        if(Account.getInstance().isListener()&&Account.getInstance().getLoginBean().isMaster.equals("1")){
            if (allClicekd){
                boolean appointDot = SharePref.getInstance().getBoolean("learning_reserve_clicked");
                if (appointDot){
                    allClicekd = true;
                }else{
                    allClicekd = false;
                }
            }
        }
        ivLearningRedDot.setVisibility(allClicekd?View.GONE:View.VISIBLE);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-showing the fragment replays the same path as creation, resume and start, in that
        // order.
        if (!hidden){

            refresh();
            refreshOnResume();
            refreshOnStart();
        }
    }

    /**
     * Registered once in registerBroadcastReceiver and unregistered in onDestroy.
     */
    private mineBroadcastReceiver receiver;

    /**
     * Updates the page from pushed events: a push message can show the message badge; login
     * changes refresh user and status; rest and peak pushes re-apply the status label; a VIP push
     * stores the new level.
     */
    private class mineBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.app.pinealgland.push_msg":
                    UMengEntity msg = (UMengEntity) intent.getSerializableExtra("UMengEntity");
                    int type = 0;
                    // A missing entity or empty type counts as 0 and leaves the badge alone; a
                    // non-numeric type makes Integer.parseInt throw.
                    if (msg != null && !TextUtils.isEmpty(msg.getType())) {
                        type = Integer.parseInt(msg.getType());
                    }
                    if (type != 0) tvMsgBadge.setVisibility(View.VISIBLE);
                    break;

                case "checking":
                    refreshUserInfo();
                    break;
                case "com.app.pinealglandreLogin":
                    refreshUserInfo();
                    if ("1".equals(Account.getInstance().getFastigium())){
                        setFastigiumStatus(true);
                    }else{
                        updateOnlineStatus("1".equals(Account.getInstance().getOnline()));
                    }
                    refreshRestStatus();
                    break;
                case "refresh_mine":
                    // Only the first "refresh_mine" after a refreshUserInfo does the full refresh,
                    // because refreshUserInfo resets the flag.
                    if (!hasRefreshedOnce) {
                        hasRefreshedOnce=true;
                        refreshUserInfo();
                        refreshStoreAndRoleViews();
                    }
                    if (UserTypeUtils.isListenerType(Account.getInstance().getType())&& !Account.getInstance().isSub()) {
                        flStatusRest.setVisibility(View.VISIBLE);
                        // While rest is off, the online label is re-applied from Account after the
                        // push.
                        if (!Account.getInstance().isRestOn()){
                            Log.e("TAG","倾听者收到升级透传,开启可接单");
                            updateOnlineStatus("1".equals(Account.getInstance().getOnline()));
                        }
                    } else {
                        flStatusRest.setVisibility(View.GONE);
                    }

                    break;
                case "hide_activity":
                    llActivityBanner.setVisibility(View.GONE);
                    break;

                case "set_listener_rested":
                    Log.e("broadcast","收到透传-ACTION_RESET_SLEEP_STATUS");
                    if (rlSleepToggle != null) {
                        // The update is posted to the view's message queue so it runs after the
                        // current receive call returns.
                        rlSleepToggle.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("1".equals(Account.getInstance().getOnline())) {
                                    Log.e("broadcast","将用户接单状态改为可接单");
                                    updateOnlineStatus(true);
                                } else {
                                    Log.e("broadcast","将用户接单状态改为休息中"+"+"+"关闭用户自动休息");
                                    refreshRestStatus();
                                    updateOnlineStatus(false);
                                }
                            }
                        });

                    }
                    break;
                case "set_listener_fastigium":
                    Log.e("broadcast","收到透传-ACTION_FASTIGIUM_STATUS");
                    if (rlSleepToggle != null) {
                        rlSleepToggle.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("1".equals(Account.getInstance().getFastigium())) {
                                    Log.e("broadcast","将用户接单状态改为高峰期");
                                    setFastigiumStatus(true);
                                } else {
                                    Log.e("broadcast","关闭高峰期");
                                    refreshRestStatus();
                                    setFastigiumStatus(false);
                                }
                            }
                        });
                    }
                    break;
                case "refresh_vip_labels":
                    // A missing "level" extra stores "0", which maps to index -1 and leaves the
                    // member label unchanged.
                    Account.getInstance().setMemberLevel(""+intent.getIntExtra("level",0));
                    refreshVIPLabel();
                    break;

                case "action_upgrade_score":
                default:
                    break;
            }


        }
    }

    private void checkArgumentsBadge() {
        // A non-zero "type" argument means the fragment was opened for a message, so the badge is
        // shown.
        if (getArguments().getInt("type") != 0){
            tvMsgBadge.setVisibility(View.VISIBLE);
        }
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.pinealgland.push_msg");
        intentFilter.addAction("checking");
        intentFilter.addAction("com.app.pinealglandreLogin");
        intentFilter.addAction("refresh_mine");
        intentFilter.addAction("hide_activity");
        intentFilter.addAction("action_upgrade_score");
        intentFilter.addAction("set_listener_rested");
        intentFilter.addAction("set_listener_fastigium");
        intentFilter.addAction("refresh_vip_labels");

        // The filter is rebuilt on each call, but registration happens only once; senders must
        // hold Const.APP_BROADCAST_PERMISSION for their broadcasts to arrive.
        if (receiver != null) return;
        receiver = new mineBroadcastReceiver();

        getActivity().registerReceiver(receiver, intentFilter, Const.APP_BROADCAST_PERMISSION, null);
    }

    @Override
    public void onDestroy() {
        try {
            // Failures such as unregistering a receiver that was never registered are caught and
            // printed so destruction continues.
            getActivity().unregisterReceiver(receiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    // 引导遮罩
    public void showTipsDialog() {
        if (!guideShown) {
            if (UserTypeUtils.isListenerType(Account.getInstance().getType())) {
                final FrameLayout dialogView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_mine_guide, null);
                final ViewGroup content = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                ImageView ivScore = (ImageView) dialogView.findViewById(R.id.guide_score_iv);

                FrameLayout.LayoutParams scoreParams = (FrameLayout.LayoutParams) ivScore
                        .getLayoutParams();

                // Horizontal margin is the score text's left edge minus half the arrow width: a
                // left of 300 px and an 80 px arrow gives 260. Vertical margin is its bottom
                // within content minus 40 px.
                scoreParams.setMargins(getAbsoluteLeft(tvScoreNum) - ivScore.getDrawable()
                                .getIntrinsicWidth() / 2,
                        getAbsoluteTop(tvScoreNum, content) + tvScoreNum.getHeight() - 40, 0, 0);
                //是否为我的主页
                if (R.id.rb_my == mainActivity.getCurrentItem()) {
                    content.addView(dialogView);
                    dialogView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            content.removeView(dialogView);
                            SharePref.getInstance().setBoolean(PREF_GUIDE, true);
                        }
                    });
                    guideShown = true;
                }

            } else {
                SharePref.getInstance().setBoolean(PREF_GUIDE, true);
                guideShown = true;
            }
        }
    }

    /**
     * Adds up getLeft from the view through its parents until the parent is the root view; a view
     * at 20 inside a parent at 100 yields 120. getLeft is the layout position, so scroll offsets
     * are not included.
     */
    private int getAbsoluteLeft(View myView) {

        if (myView.getParent() == myView.getRootView())

            return myView.getLeft();

        else

            return myView.getLeft() + getAbsoluteLeft((View) myView.getParent());

    }


    /**
     * Like getAbsoluteLeft but stops at the given content group; the view must lie inside content,
     * or the recursion climbs past the root and the cast to View fails.
     */
    private int getAbsoluteTop(View myView, ViewGroup content) {
        if (myView.getParent() == content)
            return myView.getTop();
        else

            return myView.getTop() + getAbsoluteTop((View) myView.getParent(), content);

    }

    /**
     * Throttled remote refresh: listeners fetch at most every 60,000 ms and others every 300,000
     * ms, so a listener whose last fetch was 40 s ago is skipped. lastFetchTime is set before the
     * request, so a failed request also waits out the interval. A response with code "0" is stored
     * through setMineInfo2 and then drives every dependent view.
     */
    public void fetchUserStatusFromRemote() {
        int interval = Account.getInstance().isListener() ? 60000 : 5 * 60000;
        if (System.currentTimeMillis() - lastFetchTime < interval)return;
        if (dataManager==null)return;
            lastFetchTime = System.currentTimeMillis();
        dataManager.checkStatus2().subscribe(new Observer<CheckStatusOuterClass.CheckStatus>() {


            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable throwable) {
                Log.i(TAG, "onError() called with: e = [" + throwable + "]");
            }

            @Override
            public void onNext(CheckStatusOuterClass.CheckStatus checkStatus) {
                handleCheckStatus(checkStatus);
            }

            public void handleCheckStatus(CheckStatusOuterClass.CheckStatus checkStatus) {
                if ("0".equals(checkStatus.getCode())) {
                    Account.getInstance().setMineInfo2(checkStatus.getData());

                    if ("1".equals(Account.getInstance().getFastigium())){
                        setFastigiumStatus(true);
                    }else{
                        updateOnlineStatus("1".equals(Account.getInstance().getOnline()));
                    }
                    refreshStoreAndRoleViews();
                    refreshUserInfo();

                    //是否显示动态有新的回复
                    long manualRedTime1 = SharePref.getInstance().getLong("manual_red", 0);
                    // The server time is in seconds; "1500" becomes 1,500,000 ms. The stored value
                    // defaults to 0, so any positive time shows the dot until the listener
                    // activity row is tapped.
                    manualRedTime = MathUtils.parseLong(checkStatus.getData().getNewDynamicTime()) * 1000L;
                    redDotActivity.setVisibility(manualRedTime > manualRedTime1 ? View.VISIBLE : View.GONE);

                    refreshVIPLabel();
                    refreshSignInStatus();
                }
            }
        });
    }

    /**
     * Clears the beginner flag in Account and hides the internship entry if the views are already
     * bound.
     */
    public void becomeListener() {
        Account.getInstance().setIsJack("0");
        if (llInternship != null) llInternship.setVisibility(View.GONE);
    }

    /**
     * Example: member level 3 gives index 2, the gold card name; level 0 or 5 leaves the label as
     * it was. Sub accounts hide the member entry.
     */
    public void refreshVIPLabel() {

        if (!Account.getInstance().isSub()){
            memberLayout.setVisibility(View.VISIBLE);
            int index = Account.getInstance().getMemberLevel() - 1;
            if (index >= 0 && index < MEMBER_LEVEL_NAMES.length) {
                tvMemberLevel.setText(MEMBER_LEVEL_NAMES[index]);
            }
        }else{
            memberLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Uses scrollTo, so the page jumps to the top without animation; nothing happens before the
     * views are bound.
     */
    public void smoothTop(){
        if (scrollRoot!=null){
            scrollRoot.scrollTo(0,0);
        }
    }

    private void setRestSettingVisible(boolean isVisible){
        if (isVisible){
            rlRestSettings.setVisibility(View.VISIBLE);
            ivSellStoreDot.setVisibility(SharePref.getInstance().getBoolean("pref_sell_sg_store_dot", true) ? View.VISIBLE : View.GONE);
        }else{
            rlRestSettings.setVisibility(View.GONE);
            ivSellStoreDot.setVisibility(View.GONE);
        }
    }
}
