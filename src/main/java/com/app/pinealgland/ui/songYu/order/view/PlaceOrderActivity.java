/*
 * Lets a user pick one of a listener's services (call, pack, video or text), set the quantity,
 * apply coupons and gold-coin deductions, and then go on to payment or recharge. Intent extras are
 * parsed first, then the user header, the tabs and the initial layout are built. The injected
 * presenter then feeds VIP, coupon, prompt, night-mode and quick-match data back through the
 * PlaceOrderView callbacks. Each quantity or option change ends in updatePrice, which writes the
 * discounted and original totals into two TextViews. Coupon logic and goToPay later read those
 * texts back as the current amounts. selectedType, set by applyTab or applySkipTarget, decides
 * which branch goToPay uses to build the payment intent.
 */
package com.app.pinealgland.ui.songYu.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.mitarix.data.entity.ChatLabelEntity;
import com.app.pinealgland.data.entity.ChatMemberSetEntity;
import com.app.pinealgland.data.entity.ChatUserEntity;
import com.app.pinealgland.data.entity.UsableCouponBean;
import com.app.pinealgland.event.FinishPlaceOrderActivityEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.PaySuccessEvent;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.app.pinealgland.ui.find.focus.content.FocusAudioViewBinder;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderActivity extends RBaseActivity implements PlaceOrderView {
    /**
     * SharePref key for the one-time tips dialog. It is written as true when that dialog is
     * dismissed, so showPlaceOrderTips skips the dialog from then on.
     */
    public static final String PREF_PLACE_ORDER_TIPS = "com.app.pinealgland.ui.songYu.order.view.PREF_PLACE_ORDER_TIPS";
    /**
     * Boolean result extra returned to the caller instead of opening payment when a paused order
     * is resumed; see the orderPaused branch in goToPay.
     */
    public static final String CONTINUE_PAUSED_ORDER = "continuePausedOrder";
    /**
     * Intent extra read into orderPaused; it defaults to false when absent.
     */
    public static final String TEXT_ORDER_PAUSED = "textOrderPaused";
    /**
     * Read in loadExtras (topic, fromNewStyle, uiVersion), reported with the confirm event and
     * forwarded unchanged to the payment intent.
     */
    public static final String PARAM_CURRENT_TOPIC = "param_current_topic";
    public static final String PARAM_FROM_NEW_STYLE = "param_from_new_style";
    public static final String PARAM_EXT_FROM = "param_ext_from";
    public static final String PARAM_VERSION = "param_version";
    public static final String PARAM_COUPON_JUMP = "param_coupon_jump";

    public static final String PARAM_GREET = "param_greet";

    public static final String PARAM_GROUP_SERVICE_SWITCH = "param_groupServiceSwitch";

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.iv_work_room)
    ImageView ivWorkRoom;
    @BindView(R.id.iv_can_order)
    ImageView ivCanOrder;
    @BindView(R.id.iv_resting)
    ImageView ivResting;
    @BindView(R.id.iv_servicing)
    ImageView ivServicing;
    @BindView(R.id.tl_server_type)
    TabLayout tlServerType;
    @BindView(R.id.btn_subtract)
    Button btnSubtract;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.purchaseInfo)
    LinearLayout purchaseInfo;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.diver_gold)
    View diverGold;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    @BindView(R.id.tv_quick_gold)
    TextView tvQuickGold;
    @BindView(R.id.diver_quick)
    View diverQuick;
    @BindView(R.id.ll_quick_gold)
    LinearLayout llQuickGold;
    @BindView(R.id.gv_combo)
    GridView gvCombo;
    @BindView(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_night)
    TextView tvNight;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_pin)
    TextView tvPin;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.tv_call_num)
    TextView tvCallNum;
    @BindView(R.id.ll_voice_operate)
    LinearLayout llVoiceOperate;
    @BindView(R.id.ll_not_voice)
    LinearLayout llNotVoice;
    @BindView(R.id.cb_quick_gold)
    CheckBox cbQuickGold;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb_help_friends)
    CheckBox cbHelpFriends;
    @BindView(R.id.cb_vip_friends)
    CheckBox cbHelpVIPFriends;
    @BindView(R.id.ll_help_friends)
    LinearLayout llHelpFriends;
    @BindView(R.id.ll_vip_friends)
    LinearLayout llHelpVIPFriends;
    @BindView(R.id.v_vip_friends)
    View diverVIPHelp;
    @BindView(R.id.gold_cb)
    CheckBox goldCb;
    /**
     * Request code for the coupon picker. It is the only request code onActivityResult acts on.
     */
    private final int requestCodeCoupon = 0x44D;
    /**
     * Request code used when goToPay starts the payment screen.
     */
    public static final int REQ_CODE_PAY = 0x44E;
    /**
     * Step and minimum for the message-count selector in initBuyNum. Counts move in multiples of
     * this value.
     */
    private static int buyTextStep = 10;
    private final int codeOne = 0x6f;
    private final int codeTwo = 0x70;
    /**
     * Actions passed to changeCallCount by the minus and plus buttons of the call-duration row.
     */
    private final int codeSubtract = 0x71;
    private final int codePlus = 0x72;
    /**
     * Distinct markers stored in selectedType, one per tab kind. selectedType starts at 0, which
     * matches none of them, so goToPay shows its "unfinished order" toast until a tab has been
     * applied.
     */
    private final int typePack = 0xd3;
    private final int typeVideo = 0xd4;
    private final int typeCall = 0xd5;
    private final int typeText = 0xd6;
    /**
     * Values for the payment intent's "type" extra. valueOne is used for calls and for pack types
     * 0–9, valueTwo for text and all other packs, and valueVideoType for video.
     */
    private final String valueOne = "1";
    private final String valueTwo = "2";
    private final String valueVideoType = "-3";
    @BindView(R.id.diver_help)
    View diverHelp;
    @BindView(R.id.buy_text_num_min_btn)
    Button buyTextNumMinBtn;
    @BindView(R.id.buy_text_num_content_tv)
    TextView buyTextNumContentTv;
    @BindView(R.id.buy_text_num_max_tv)
    Button buyTextNumMaxTv;
    @BindView(R.id.buy_text_num_ll)
    LinearLayout buyTextNumLl;
    @BindView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_transaction_protect)
    TextView tvTransactionProtect;
    @BindView(R.id.ll_transaction_protect)
    LinearLayout llTransactionProtect;
    @BindView(R.id.custom_count_min_btn)
    Button customCountMinBtn;
    @BindView(R.id.custom_count_container_ll)
    LinearLayout customCountContainerLl;
    @BindView(R.id.custom_count_content_tv)
    TextView customCountContentTv;
    @BindView(R.id.custom_count_max_tv)
    Button customCountMaxTv;
    @BindView(R.id.custom_count_des_tv)
    TextView customCountDesTv;

    @BindView(R.id.goldSwitchFl)
    View goldSwitchFl;

    /**
     * Adapter for the pack grid. It is created only when the member set has packs, and
     * showPackLayout calls it directly.
     */
    private ComboAdapter mComboAdapter;
    /**
     * The same list instance as packTypes, so filler entries inserted by setUpComboGrid also
     * appear here.
     */
    public List<ChatMemberSetEntity.Pack.PackType> pack;
    public ChatMemberSetEntity.Text text;
    private ChatUserEntity chatUser;
    private ChatLabelEntity label;
    private ChatMemberSetEntity memberSet;

    private boolean canPlaceOrder;
    private boolean orderPaused;
    private String storeId;

    public ChatMemberSetEntity.Call call;
    public ChatMemberSetEntity.Video video;
    /**
     * Call bounds in minutes, parsed in initTabs with fallbacks. callCount is the current
     * duration, and changeCallCount moves it in steps of callMinTime.
     */
    private int callMaxTime;
    private int callMinTime;
    int callCount;

    List<ChatMemberSetEntity.Pack.PackType> packTypes;

    /**
     * Which service the price and goToPay refer to. The tab listener, the skip target and goToPay
     * all read or write it.
     */
    private int selectedType;
    /**
     * Coupon chosen for the order. refreshCouponState zeroes these fields on every price update,
     * so they are non-zero only when applyCoupon ran after the latest updatePrice.
     */
    private int couponId;
    private int couponMoney;
    private int couponLimit;

    /**
     * Text-service tiers from the member set. textIndex selects the current tier and stays in
     * range through updateTextNumButtons.
     */
    private List<ChatMemberSetEntity.NewText.NewTextBean> newTextBeans = new ArrayList<>();
    private int textIndex = 0;
    /**
     * Minutes of the current tier as shown after a step button press; it is set only by the step
     * handlers in setUpTextNum.
     */
    private int textMinutes;
    /**
     * Message count used only by initBuyNum's selector.
     */
    private int textNum;

    @Inject
    PlaceOrderPresenter presenter;

    /**
     * Discounted-price text saved while the VIP-friend box is checked, so it can be restored when
     * the box is unchecked.
     */
    private String savedDiscountPrice;

    private boolean fromNewStyle = false;

    private String uiVersion = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_place_order);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectPlaceOrderActivity(this);
    }

    @Override
    protected void setUpData() {
        Log.i("placeOrder", "join_select");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getHeight();
        gvCombo.setNumColumns(2);
        loadExtras();
        bindUserInfo();
        initTabs();
        initContent();
        setUpListeners();
        // checkInfo uses chatUser without a null check, so the "user" extra must be present.
        presenter.attachView(this);
        presenter.checkInfo(chatUser.getUid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    private String topic = "";

    /**
     * Gson returns null for an empty string, so a missing "user", "member_set" or "label" extra
     * leaves that field null. A missing topic or version extra leaves its field null as well,
     * because getString without a default returns null.
     */
    private void loadExtras() {
        Gson gson = new Gson();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            chatUser = gson.fromJson(extras.getString("user", ""), ChatUserEntity.class);
            memberSet = gson.fromJson(extras.getString("member_set", ""), ChatMemberSetEntity.class);
            canPlaceOrder = extras.getBoolean("can_place_order", true);
            storeId = extras.getString("store_id", "");

            orderPaused = extras.getBoolean(TEXT_ORDER_PAUSED, false);

            label = gson.fromJson(extras.getString("label", ""), ChatLabelEntity.class);
            fromNewStyle = extras.getBoolean(PARAM_FROM_NEW_STYLE);
            topic = extras.getString(PARAM_CURRENT_TOPIC);

            uiVersion = extras.getString(PARAM_VERSION);

        }
    }

    /**
     * Returning true from these inner panels consumes their touches, so taps inside the sheet
     * never reach rl_root. Only a touch on the bare root area reaches the root listener, which
     * closes the screen.
     */
    private void setUpListeners() {
        findViewById(R.id.ll_user_info).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        findViewById(R.id.ll_all).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        findViewById(R.id.rl_head).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        findViewById(R.id.rl_pay_order).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        findViewById(R.id.custom_count_container_ll).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A touch that reaches the root tracks a back event and finishes. It returns false, so the
        // later events of that gesture are not delivered here.
        findViewById(R.id.rl_root).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                BinGoUtils.getInstances().track("back", "place_back");
                finish();
                Log.i("placeOrder", "finish");
                return false;
            }
        });
        // Unchecking the VIP-friend box first restores its saved price text, and then applyTab
        // recomputes everything for the new tab. Reselecting a tab also reapplies it, which
        // reprices after any change.
        tlServerType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                cbHelpVIPFriends.setChecked(false);
                applyTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                applyTab(tab);
            }
        });
        // Toggles the gold checkbox only when the member set has demand gold; otherwise it shows a
        // toast. The current tab is then reapplied so updatePrice picks up getGoldDeduction.
        goldSwitchFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberSet != null) {
                    if (MathUtils.toInt(memberSet.getDemandGold()) <= 0) {
                        ToastHelper.show("您没有可用的求助果币");
                    } else {
                        if (PlaceOrderActivity.this.goldCb.isChecked()) {
                            PlaceOrderActivity.this.goldCb.setChecked(false);
                        } else {
                            PlaceOrderActivity.this.goldCb.setChecked(true);
                        }
                        TabLayout.Tab tab = tlServerType.getTabAt(tlServerType.getSelectedTabPosition());
                        applyTab(tab);
                    }
                }
            }
        });
        // Reapplying the selected tab reprices with or without the quick-match deduction.
        cbQuickGold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TabLayout.Tab tab = tlServerType.getTabAt(tlServerType.getSelectedTabPosition());
                applyTab(tab);
            }
        });
        // The phone field is shown only while this box is checked. onClick and goToPay read the
        // box state when confirming.
        cbHelpFriends.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BinGoUtils.getInstances().track(
                        "IM聊天_确认下单",
                        "通话_帮朋友买");
                etPhone.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Dispatches on the tab's tag type: a Video tag, a Call tag, a List tag (the text tiers) or a
     * Pack tag. Each branch sets selectedType, shows that layout and sets the night-mode and
     * transaction-protection rows; packs hide both rows. An unknown tag changes nothing.
     */
    private void applyTab(TabLayout.Tab tab) {
        Object tag = tab.getTag();
        if (tag instanceof ChatMemberSetEntity.Video) {
            BinGoUtils.getInstances().track(
                    "IM聊天_确认下单",
                    "视频");
            selectedType = typeVideo;
            showVideoLayout();
            tvNight.setVisibility(View.VISIBLE);
            llTransactionProtect.setVisibility(View.GONE);
        } else if (tag instanceof ChatMemberSetEntity.Call) {
            BinGoUtils.getInstances().track(
                    "IM聊天_确认下单",
                    "通话");
            selectedType = typeCall;
            showCallLayout();
            tvNight.setVisibility(View.VISIBLE);
            llTransactionProtect.setVisibility(View.VISIBLE);
        } else if (tag instanceof List) {
            BinGoUtils.getInstances().track(
                    "IM聊天_确认下单",
                    "文字");
            selectedType = typeText;
            showTextLayout();
            tvNight.setVisibility(View.VISIBLE);
            llTransactionProtect.setVisibility(View.VISIBLE);
        } else if (tag instanceof ChatMemberSetEntity.Pack) {
            BinGoUtils.getInstances().track(
                    "IM聊天_确认下单",
                    "套餐");
            selectedType = typePack;
            showPackLayout();
            tvNight.setVisibility(View.GONE);
            llTransactionProtect.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the label text, name, avatar and level. serviceText "3", "2" and "1" each turn on
     * exactly one of the resting, can-order and servicing badges, and any other value hides all
     * three.
     */
    private void bindUserInfo() {
        if (label != null && !TextUtils.isEmpty(label.getLabelContent()))
            tvPin.setText(String.format("您标记了倾听者：%s", label.getLabelContent()));//标签
        if (chatUser != null) {//头像 用户名 倾听 在厅 服务中
            tvUsername.setText(chatUser.getUsername());
            PicUtils.loadRoundRectHead(ivUserHead, 2, chatUser.getUid(), 5);
            PicUtils.setUserLevel(chatUser.getIsV(), ivLevel);
            if ("3".equals(chatUser.getServiceText())) {
                ivResting.setVisibility(View.VISIBLE);
            } else {
                ivResting.setVisibility(View.GONE);
            }
            if ("2".equals(chatUser.getServiceText())) {
                ivCanOrder.setVisibility(View.VISIBLE);
            } else {
                ivCanOrder.setVisibility(View.GONE);
            }
            if ("1".equals(chatUser.getServiceText())) {
                ivServicing.setVisibility(View.VISIBLE);
            } else {
                ivServicing.setVisibility(View.GONE);
            }
        }

        // The work-room icon shows only when a store id was passed in.
        ivWorkRoom.setVisibility(TextUtils.isEmpty(storeId) ? View.GONE : View.VISIBLE);

        // The gold label is set only when demand gold parses above zero. updateGoldVisibility
        // hides the row otherwise.
        if (memberSet != null && MathUtils.toInt(memberSet.getDemandGold()) > 0) {
            tvGold.setText("(" + memberSet.getDemandGold() + "果币抵扣" + MathUtils.goldToYuan(memberSet.getDemandGold()) + ")");
        }
    }

    /**
     * Adds tabs in a fixed order (call, pack, video, text), each only when its data exists, so tab
     * position 0 is whichever comes first. memberSet and its NewText list must be non-null,
     * because both are used without checks.
     */
    private void initTabs() {
        //通话信息
        call = memberSet.getCall();
        if (call != null) {
            // A zero or unparsable value falls back to 720 minutes for the maximum and 15 for the
            // minimum. For example, callFrom "abc" with callMaxTime "0" gives a range of 15 to
            // 720.
            try {
                callMaxTime = Integer.parseInt(call.getCallMaxTime());
                if (callMaxTime == 0) {
                    callMaxTime = 720;
                }
            } catch (Exception e) {
                callMaxTime = 720;
            }
            try {
                callMinTime = Integer.parseInt(call.getCallFrom());
                if (callMinTime == 0) {
                    callMinTime = 15;
                }
            } catch (Exception e) {
                callMinTime = 15;
            }
            // The call duration starts at the minimum, so minus starts disabled. Plus is enabled
            // unless the minimum equals the maximum, in which case no step is possible.
            callCount = callMinTime;
            btnSubtract.setEnabled(false);
            btnPlus.setEnabled(callMinTime != callMaxTime);
            TabLayout.Tab tab = tlServerType.newTab();
            tab.setText("通话");
            tab.setTag(call);
            tlServerType.addTab(tab);
        }
        //套餐信息
        pack = memberSet.getPack();
        if (pack != null && pack.size() > 0) {
            TabLayout.Tab tab = tlServerType.newTab();
            tab.setText("套餐");
            // The tag is a fresh empty Pack used only for the instanceof check in applyTab; the
            // pack data itself lives in packTypes.
            tab.setTag(new ChatMemberSetEntity.Pack());
            tlServerType.addTab(tab);
            packTypes = pack;
            setUpComboGrid();
        }
        //视频信息
        video = memberSet.getVideo();
        if (video != null) {
            TabLayout.Tab tab = tlServerType.newTab();
            tab.setText("视频");
            tab.setTag(video);
            tlServerType.addTab(tab);
        }
        //新文字信息
        newTextBeans.addAll(memberSet.getNewText());
        //文字信息
        text = memberSet.getText();
        // The text tab depends only on the new tiers list. The older text object is kept for
        // applySkipTarget and initBuyNum.
        if (newTextBeans != null && newTextBeans.size() > 0) {
            TabLayout.Tab tab = tlServerType.newTab();
            tab.setText("文字");
            tab.setTag(newTextBeans);
            tlServerType.addTab(tab);

            // The default tier is chosen and the selector filled here. initContent's applyTab
            // later repeats showTextSelector if the text tab is first.
            textIndex = findDefaultTextIndex();
            showTextSelector();
            // 按Tab数量计算语音图标的左边距
            int tabCount = tlServerType.getTabCount();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            int position = 0;
            switch (tabCount) {
                case 1:
                    position = width / 2 + UIUtils.dp2px(14);
                    break;
                case 2:
                    position = width / 4 * 3 + UIUtils.dp2px(8);
                    break;
                case 3:
                    position = width / 7 * 6;
                    break;
                case 4:
                    position = width / 8 * 7 + UIUtils.dp2px(5);
                    break;
                default:
                    position = 0;
                    break;
            }
            ivVoice.setPadding(position, UIUtils.dp2px(2), 0, 0);
            ivVoice.setVisibility(View.GONE);

        }


    }

    /**
     * The original total is drawn struck through, with the discounted price shown beside it. The
     * first tab is applied and then the skip target may switch the layout. With no tabs, neither
     * runs.
     */
    public void initContent() {
        tvTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvTransactionProtect.setText(
                Html.fromHtml(
                        getString(R.string.transaction_protect_tip)
                )
        );
        TabLayout.Tab tabAt = tlServerType.getTabAt(0);
        if (tabAt != null) {
            applyTab(tabAt);
            applySkipTarget();
        }
    }

    /**
     * When the first custom pack sits at an odd index, an invisible filler (isCustom "2") is
     * inserted before it so that it starts a new row of the 2-column grid. For example, [A, C*]
     * becomes [A, filler, C*], while [A, B, C*] is left alone. Only the first custom pack is
     * checked.
     */
    private void setUpComboGrid() {
        mComboAdapter = new ComboAdapter();
        for (int i = 0; i < packTypes.size(); i++) {
            ChatMemberSetEntity.Pack.PackType packType = packTypes.get(i);
            if (!"1".equals(packType.getIsCustom())) continue;
            if (i % 2 != 0) {
                ChatMemberSetEntity.Pack.PackType fake = new ChatMemberSetEntity.Pack.PackType();
                fake.setIsCustom("2");
                packTypes.add(i, fake);
            }
            break;
        }
        mComboAdapter.setData(packTypes);
        gvCombo.setAdapter(mComboAdapter);
        // Clicking a normal pack, or the current default, makes it the only default and redraws.
        // The redraw rebinds the default cell, which reprices. Clicking a filler that is not the
        // default changes no selection.
        gvCombo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatMemberSetEntity.Pack.PackType packType = packTypes.get(position);
                String isCustom = packType.getIsCustom();
                if (!"2".equals(isCustom) || "1".equals(packType.getIsDefault())) {
                    for (int i = 0; i < packTypes.size(); i++) {
                        ChatMemberSetEntity.Pack.PackType pt = packTypes.get(i);
                        pt.setIsDefault(i == position ? "1" : "");
                    }
                    mComboAdapter.notifyDataSetChanged();
                }
                updateCustomCount(packType);
            }
        });
    }

    /**
     * The custom-count row is shown for custom packs except type "14". It is rebuilt from limitNum
     * each time, which resets that pack's num.
     */
    private void updateCustomCount(ChatMemberSetEntity.Pack.PackType packType) {
        String isCustom = packType.getIsCustom();
        if (FocusAudioViewBinder.isTrue(isCustom) && !"14".equals(packType.getPackType())) {
            customCountContainerLl.setVisibility(View.VISIBLE);
            initMinusBtton(customCountMinBtn, customCountMaxTv, packType.getLimitNum(), packType);
        } else {
            customCountContainerLl.setVisibility(View.GONE);
        }
    }

    private int customCount;

    /**
     * Starts the count at limitNum, stores it in the pack and rebinds both buttons around this
     * pack. For example, limitNum "2" with duration "30" shows 2 and "共：60分钟"; one plus press
     * gives 3, 90 minutes and a price of ratePrice × 3. The count has a lower bound but no upper
     * bound. No price update happens here; the adapter's bind does it.
     */
    public void initMinusBtton(Button minusBtton, Button plusButton, String limitNum, final ChatMemberSetEntity.Pack.PackType packType) {
        final int minCount = customCount = MathUtils.toInt(limitNum);
        packType.setNum(minCount);
        final int duration = MathUtils.toInt(packType.getDuration());
        final double ratePrice = MathUtils.toDouble(packType.getRatePrice());
        final double originalPrice = MathUtils.toDouble(packType.getOriginalPrice());
        customCountContentTv.setText(String.valueOf(limitNum));
        customCountDesTv.setText(String.format(Locale.CHINA, "共：%d分钟", customCount * duration));
        minusBtton.setEnabled(false);
        // Decrements only while above minCount and disables minus when it lands on minCount. Each
        // change reprices and writes num back to the pack so goToPay sends the shown count.
        minusBtton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customCount - 1 < minCount) {
                    minusBtton.setEnabled(false);
                } else {
                    customCount--;
                    if (minCount == customCount) {
                        minusBtton.setEnabled(false);
                    } else {
                        minusBtton.setEnabled(true);
                    }
                    customCountContentTv.setText(String.valueOf(customCount));
                    customCountDesTv.setText(String.format(Locale.CHINA, "共：%d分钟", duration * customCount));
                    updatePrice(ratePrice * customCount, originalPrice * customCount);
                    packType.setNum(customCount);
                }
            }
        });
        // Increments with no limit and enables minus, since the count is now above minCount.
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCount++;
                customCountContentTv.setText(String.valueOf(customCount));
                customCountDesTv.setText(String.format(Locale.CHINA, "共：%d分钟", duration * customCount));
                minusBtton.setEnabled(true);
                updatePrice(ratePrice * customCount, originalPrice * customCount);
                packType.setNum(customCount);
            }
        });
    }

    /**
     * 初始化更多文字的选择
     */
    public void initBuyNum() {
        // The unit price is rounded to 2 places and charged per block of 10 messages. Integer
        // division means textNum 30 costs 3 × the unit price.
        Double price = MathUtils.toDouble(text.getTextNumberPrice());
        final Double oneprice = MathUtils.round(price, 2);
        buyTextNumContentTv.setText(textNum + "");
        tvNum.setText("条");
        tvUnitPrice.setText(String.format("￥%s", text.getTextNumberPrice()));

        // Minus is enabled only when the count is above one step, because a step down must not
        // drop below buyTextStep.
        if (textNum > buyTextStep) {
            buyTextNumMinBtn.setEnabled(true);
        } else {
            buyTextNumMinBtn.setEnabled(false);
        }

        buyTextNumMinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, from 20 the count drops to 10 and minus disables; from 10 nothing
                // changes. Each real change reprices and then picks the best usable coupon against
                // the new total.
                if (textNum - buyTextStep < buyTextStep) {
                    buyTextNumMinBtn.setEnabled(false);
                } else {
                    textNum = textNum - buyTextStep;
                    if (textNum == buyTextStep) {
                        buyTextNumMinBtn.setEnabled(false);
                    } else {
                        buyTextNumMinBtn.setEnabled(true);
                    }

                    buyTextNumContentTv.setText(textNum + "");
                    double o = oneprice * (textNum / 10);
                    updatePrice(o, o);
                    updateUsableCoupon();
                }
            }
        });
        buyTextNumMaxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textNum = textNum + buyTextStep;
                buyTextNumContentTv.setText(textNum + "");
                buyTextNumMinBtn.setEnabled(true);
                double o = oneprice * (textNum / 10);
                updatePrice(o, o);
                updateUsableCoupon();
            }
        });
        double firstPrice = oneprice * (textNum / 10);
        updatePrice(firstPrice, firstPrice);
    }

    private void setUpTextNum() {

        tvUnitPrice.setText(String.format("￥%s", newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getShowPrice()));
        buyTextNumContentTv.setText(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getMinutes());
        tvTips.setText(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getRemark());

        updateTextNumButtons();

        double firstPrice = MathUtils.toDouble(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getOriginPrice());
        updatePrice(firstPrice, firstPrice);

        // Steps to the previous tier while above index 0, then refreshes the text, the price and
        // the coupon choice. updateTextNumButtons keeps both buttons matching the new index.
        buyTextNumMinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textIndex <= 0) {
                    buyTextNumMinBtn.setEnabled(false);
                } else {
                    --textIndex;
                    textMinutes = MathUtils.toInt(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getMinutes());
                    updateTextNumButtons();
                }
                tvUnitPrice.setText(String.format("￥%s", newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getShowPrice()));
                buyTextNumContentTv.setText(textMinutes + "");
                double firstPrice = MathUtils.toDouble(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getOriginPrice());
                updatePrice(firstPrice, firstPrice);
                updateUsableCoupon();
            }
        });

        // Steps to the next tier. updateTextNumButtons disables this button on the last index, so
        // the index normally stays inside the list.
        buyTextNumMaxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textIndex >= newTextBeans.size()) {
                    buyTextNumMaxTv.setEnabled(false);
                } else {
                    ++textIndex;
                    textMinutes = MathUtils.toInt(newTextBeans.get(textIndex).getMinutes());
                    updateTextNumButtons();
                }
                tvUnitPrice.setText(String.format("￥%s", newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getShowPrice()));
                buyTextNumContentTv.setText(textMinutes + "");
                double firstPrice = MathUtils.toDouble(newTextBeans.size() == 0 ? "" : newTextBeans.get(textIndex).getOriginPrice());
                updatePrice(firstPrice, firstPrice);
                updateUsableCoupon();
            }
        });

    }

    /**
     * Prefers the tier whose minutes equal "30"; otherwise the first tier. For example, tiers
     * 15/30/60 give index 1.
     */
    private int findDefaultTextIndex() {
        for (int i = 0; i < newTextBeans.size(); i++) {
            if ("30".equals(newTextBeans.get(i).getMinutes())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Minus is allowed above index 0 and plus below the last index. A single tier disables both.
     */
    private void updateTextNumButtons() {
        // update buttons
        buyTextNumMinBtn.setEnabled(textIndex > 0);
        buyTextNumMaxTv.setEnabled(textIndex < newTextBeans.size() - 1);
    }

    /**
     * memberSet.getSkip chooses a service to show first, and it is applied only if that service
     * exists. "4" and unknown values leave the layout unchanged. Only the layout and selectedType
     * change; the TabLayout's highlighted tab stays where it was.
     */
    private void applySkipTarget() {
        final int TARGET_PACK = 0;
        final int TARGET_CALL = 1;
        final int TARGET_TEXT = 2;
        final int TARGET_VIDEO = 3;
        final int TARGET_AUDIO = 4;

        String skip = memberSet.getSkip();
        if (!TextUtils.isEmpty(skip)) {
            int target = -1;
            switch (skip) {
                case "0":
                    target = TARGET_PACK;
                    break;
                case "1":
                    target = TARGET_CALL;
                    break;
                case "2":
                    target = TARGET_TEXT;
                    break;
                case "3":
                    target = TARGET_VIDEO;
                    break;
                case "4":
                    target = TARGET_AUDIO;
                    break;
                default:
                    break;
            }
            boolean isTargetActive = true;
            switch (target) {
                case TARGET_VIDEO:
                    if (video != null) {
                        showVideoLayout();
                        selectedType = typeVideo;
                    } else {
                        isTargetActive = false;
                    }
                    break;
                case TARGET_PACK:
                    if (pack != null && pack.size() > 0) {
                        showPackLayout();
                        selectedType = typePack;
                    } else {
                        isTargetActive = false;
                    }
                    break;
                case TARGET_CALL:
                    if (call != null) {
                        showCallLayout();
                        selectedType = typeCall;
                    } else {
                        isTargetActive = false;
                    }
                    break;
                case TARGET_TEXT:
                    if (text != null) {
                        showTextLayout();
                        selectedType = typeText;
                    } else {
                        isTargetActive = false;
                    }
                    break;
                default:
                    isTargetActive = false;
                    break;
            }
            // When a target was applied, the member set's promo code is applied as the coupon. A
            // non-numeric id or money value throws, which is caught, so no coupon is applied.
            if (isTargetActive) {
                try {
                    couponId = Integer.parseInt(memberSet.getPromoCodeId());
                    couponMoney = Integer.parseInt(memberSet.getPromoCodeMoney());
                    applyCoupon();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the VIP-friend row only when VIP chat is open. CompoundButton toggles and fires the
     * check listener before the click listener, so a non-VIP tap first zeroes the price and then
     * unchecks it, restoring the price before the recharge dialog appears.
     */
    @Override
    public void initVIPView(final boolean isVip, boolean isVIPChatOpened) {
        if (isVIPChatOpened) {
            llHelpVIPFriends.setVisibility(View.VISIBLE);
            diverVIPHelp.setVisibility(View.VISIBLE);
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isVip) {
                        cbHelpVIPFriends.setChecked(false);
                        //不是会员
                        DialogBuilder.createTwoButtonDialog(PlaceOrderActivity.this, "提示", "您还未成为银卡等级以上的会员，无法开启该特权，前往充值成为银卡会员享受特权吧！", "取消", "前往充值", new DialogCallBack() {
                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }

                            @Override
                            public void onConfirm(String e) {
                                super.onConfirm(e);
                                startActivity(new Intent(PlaceOrderActivity.this, RechargeActivity.class));
                            }
                        }).show();
                    }
                }
            };
            // Checking replaces the displayed discount price with 0.00, which goToPay then sends
            // as needmoney. Unchecking restores the saved text if one exists.
            cbHelpVIPFriends.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        savedDiscountPrice = tvDiscountPrice.getText().toString();
                        tvDiscountPrice.setText(String.format(Locale.CHINA, "%.2f", 0f));
                    } else {
                        if (!TextUtils.isEmpty(savedDiscountPrice)) {
                            tvDiscountPrice.setText(savedDiscountPrice);
                        }
                    }
                }
            });
            cbHelpVIPFriends.setOnClickListener(onClickListener);
        } else {
            llHelpVIPFriends.setVisibility(View.GONE);
            diverVIPHelp.setVisibility(View.GONE);
        }
    }

    /**
     * A true value shows the coupon offer label and reports an exposure event. couponApplied then
     * decides whether a coupon-row tap opens the share page or the coupon picker.
     */
    @Override
    public void updateCoupon(boolean isCoupon) {
        if (isCoupon) {
            tvDiscountMoney.setText("获取5元代金券");
            tvDiscountMoney.setVisibility(View.VISIBLE);
            stasticsCoupon("1");
        }
        couponApplied = isCoupon;
    }

    /**
     * Stores the list that updateUsableCoupon searches; the list is not re-evaluated on arrival.
     */
    @Override
    public void setUsableCouponBeans(List<UsableCouponBean> usableCouponBeen) {
        usableCoupons = usableCouponBeen;
    }

    private boolean couponApplied = false;

    private List<UsableCouponBean> usableCoupons = new ArrayList<>();

    /**
     * Picks the largest coupon whose limit the original total meets. With a total of 50 and
     * coupons (limit 30, 5), (limit 60, 10) and (limit 0, 3), it picks 5. When none qualifies, the
     * coupon fields keep the zeros left by the last price update.
     */
    @Override
    public void updateUsableCoupon() {
        double price = MathUtils.toDouble(tvTotalPrice.getText().toString());
        //选取可用优惠券中满足价格条件，并且面额最大的优惠券
        UsableCouponBean selectCoupon = null;
        if (usableCoupons.size() > 0) {
            for (UsableCouponBean couponBean : usableCoupons) {
                double limit = MathUtils.toDouble(couponBean.getLimit());
                double money = MathUtils.toDouble(couponBean.getMoney());
                double selectMoney = 0;
                if (selectCoupon != null) {
                    selectMoney = MathUtils.toDouble(selectCoupon.getMoney());
                }
                if (price >= limit && money > selectMoney) {
                    selectCoupon = couponBean;
                }

            }
        }
        if (selectCoupon != null) {
            couponId = MathUtils.toInt(selectCoupon.getCodeId());
            couponMoney = MathUtils.toInt(selectCoupon.getMoney());
            couponLimit = MathUtils.toInt(selectCoupon.getLimit());
            applyCoupon();
        }
    }

    /**
     * Reports a coupon event with the given type: "1" when the offer label is shown, "2" when the
     * share page is opened.
     */
    public void stasticsCoupon(String eventType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", eventType);
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_COUPON_CLICK, params);
    }

    /**
     * Demand gold converted to yuan, counted only when the gold box is checked and the current
     * service is not a pack.
     */
    private double getGoldDeduction() {
        return goldCb.isChecked() && memberSet != null && selectedType != typePack ? MathUtils.toDouble(MathUtils.goldToYuan(memberSet.getDemandGold())) : 0;
    }

    /**
     * Quick-match yuan, counted only when the box is checked, a value was received and the current
     * service is not a pack.
     */
    private double getQuickGoldDeduction() {//使用快速匹配抵扣的果币且当前tab不是套餐
        return cbQuickGold.isChecked() && !TextUtils.isEmpty(quickGoldYuan) && selectedType != typePack ? MathUtils.toDouble(quickGoldYuan) : 0;
    }

    /**
     * Prices video at unit price × the minimum minutes (videoFrom), with no quantity control. For
     * example, 2.5 per minute from 10 minutes gives 25.
     */
    private void showVideoLayout() {
        updateGoldVisibility();
        customCountContainerLl.setVisibility(View.GONE);
        gvCombo.setVisibility(View.GONE);
        purchaseInfo.setVisibility(View.VISIBLE);

        llVoiceOperate.setVisibility(View.GONE);
        llNotVoice.setVisibility(View.VISIBLE);
        tvSelectNum.setVisibility(View.GONE);
        tvSelectTime.setVisibility(View.GONE);
        buyTextNumLl.setVisibility(View.GONE);
        diverHelp.setVisibility(View.GONE);
        llHelpFriends.setVisibility(View.GONE);

        tvBuyNum.setText("时长");
        tvUnitPrice.setText("￥" + video.getShowVideoPrice() + "/分钟");
        tvNum.setText(video.getVideoFrom() + "分钟");
        tvTips.setText(video.getRemark());
        double videoUnitPrice = MathUtils.toDouble(video.getVideoPrice());
        double videoFrom = MathUtils.toDouble(video.getVideoFrom());
        updatePrice(videoUnitPrice * videoFrom, videoUnitPrice * videoFrom);
    }

    /**
     * Shows the gold row only when demand gold parses above zero.
     */
    private void updateGoldVisibility() {
        if (MathUtils.toInt(memberSet.getDemandGold()) <= 0) {
            llGold.setVisibility(View.GONE);
            diverGold.setVisibility(View.GONE);
        } else {
            llGold.setVisibility(View.VISIBLE);
            diverGold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Another screen can close this one by posting the event; it is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishPlaceOrderActivityEvent event) {
        finish();
    }

    /**
     * Shows the duration stepper and the help-a-friend row. The price is read back from the
     * displayed duration text, so it stays in step with changeCallCount.
     */
    private void showCallLayout() {
        updateGoldVisibility();
        customCountContainerLl.setVisibility(View.GONE);
        gvCombo.setVisibility(View.GONE);
        purchaseInfo.setVisibility(View.VISIBLE);


        diverHelp.setVisibility(View.VISIBLE);
        llHelpFriends.setVisibility(View.VISIBLE);

        tvBuyNum.setText("时长");
        tvUnitPrice.setText(String.format("￥%s/分钟", call.getShowCallPrice()));
        llVoiceOperate.setVisibility(View.VISIBLE);

        llNotVoice.setVisibility(View.GONE);

        tvCallNum.setText(String.valueOf(callCount));
        tvTips.setText(call.getRemark());

        double callUnitPrice = MathUtils.toDouble(call.getCallPrice());
        double callMinuteNum = MathUtils.toDouble(tvCallNum.getText().toString());
        updatePrice(callUnitPrice * callMinuteNum, callUnitPrice * callMinuteNum);
    }

    /**
     * Hides the call-only rows and rebuilds the tier selector, which reprices.
     */
    private void showTextLayout() {
        updateGoldVisibility();
        customCountContainerLl.setVisibility(View.GONE);
        gvCombo.setVisibility(View.GONE);
        purchaseInfo.setVisibility(View.VISIBLE);
        llVoiceOperate.setVisibility(View.GONE);
        llNotVoice.setVisibility(View.VISIBLE);
        diverHelp.setVisibility(View.GONE);
        llHelpFriends.setVisibility(View.GONE);
        showTextSelector();
    }

    /**
     * Hides the purchase-info block and redraws the grid. The default pack's bind then reprices,
     * so no direct updatePrice call is needed here.
     */
    private void showPackLayout() {
        updateGoldVisibility();
        gvCombo.setVisibility(View.VISIBLE);
        purchaseInfo.setVisibility(View.GONE);
        diverHelp.setVisibility(View.GONE);
        llHelpFriends.setVisibility(View.GONE);
        mComboAdapter.notifyDataSetChanged();
    }

    /**
     * Restyles the selector toggle and resets labels, then setUpTextNum rebinds the step buttons
     * and reprices. It also runs when the "time" option is tapped.
     */
    private void showTextSelector() {
        buyTextNumLl.setVisibility(View.VISIBLE);
        tvSelectNum.setTextColor(PublicUtil.parseColor("#2abbb4"));
        tvSelectNum.setBackgroundResource(R.drawable.wireframe_2abbb4_right_shape);

        tvSelectTime.setTextColor(PublicUtil.parseColor("#ffffff"));
        tvSelectTime.setBackgroundResource(R.drawable.solid_2abbb4_left_shape);

        tvBuyNum.setText("时长");
        tvNum.setText("分钟");

        setUpTextNum();
    }

    /**
     * 加减通话时长
     *
     * @param action codeSubtract 或 codePlus
     */
    private void changeCallCount(int action) {
        // Steps the duration by callMinTime and clamps it to [callMinTime, callMaxTime]. With min
        // 15 and max 720: plus from 15 gives 30, minus from 30 gives 15 and disables minus, and
        // plus from 710 clamps to 720 and disables plus.
        int count = Integer.parseInt(tvCallNum.getText().toString());

        switch (action) {
            case codeSubtract:
                callCount = count - callMinTime;
                if (callCount <= callMinTime) {
                    callCount = callMinTime;
                    btnSubtract.setEnabled(false);
                } else {
                    btnSubtract.setEnabled(true);
                }
                if (callMinTime != callMaxTime) {
                    btnPlus.setEnabled(true);
                }
                tvCallNum.setText(String.valueOf(callCount));
                break;
            case codePlus:
                callCount = count + callMinTime;
                if (callCount >= callMaxTime) {
                    callCount = callMaxTime;
                    btnPlus.setEnabled(false);
                } else {
                    btnPlus.setEnabled(true);
                }
                if (callMinTime != callMaxTime) {
                    btnSubtract.setEnabled(true);
                }
                tvCallNum.setText(String.valueOf(callCount));
                break;
            default:
                break;
        }
        // Reprices from the displayed duration after clamping, so the shown count and the price
        // always agree.
        double callUnitPrice = MathUtils.toDouble(call.getCallPrice());
        double callMinuteNum = MathUtils.toDouble(tvCallNum.getText().toString());
        updatePrice(callUnitPrice * callMinuteNum, callUnitPrice * callMinuteNum);
    }

    /**
     * Subtracts the gold and quick-match deductions from the first argument and clamps at 0. The
     * second argument is shown unchanged as the struck-through original total. Both are formatted
     * to 2 decimals, so the equality check in refreshCouponState compares like-formatted text.
     */
    private void updatePrice(double orignantPrice, double originTotalPrice) {
        double p = orignantPrice;
        p = MathUtils.subtract(p, getGoldDeduction());
        p = MathUtils.subtract(p, getQuickGoldDeduction());
        if (p < 0) p = 0d;
        tvDiscountPrice.setText(MathUtils.formatDecimal(p, 2));
        tvTotalPrice.setText(MathUtils.formatDecimal(originTotalPrice, 2));
        refreshCouponState();
    }

    /**
     * Resets the coupon UI after any price change. The original total is hidden when it equals the
     * discounted price and shown otherwise; showing it is posted to run after the current layout
     * pass.
     */
    private void refreshCouponState() {
        if (couponApplied) {
            tvDiscountMoney.setVisibility(View.VISIBLE);
        } else {
            tvDiscountMoney.setVisibility(View.INVISIBLE);
        }

        ivArrowRight.setVisibility(View.VISIBLE);
        // hide the original price when it equals the discounted price
        if (tvTotalPrice.getText().toString().equals(tvDiscountPrice.getText().toString())) {
            tvTotalPrice.setVisibility(View.GONE);
        } else {
            getRootView().post(new Runnable() {
                @Override
                public void run() {
                    tvTotalPrice.setVisibility(View.VISIBLE);
                }
            });
        }
        // Clearing the coupon here means any selected coupon must be reapplied after each price
        // change; updateUsableCoupon and onActivityResult do that.
        couponId = 0;
        couponMoney = 0;
        couponLimit = 0;
    }

    /**
     * Applies couponMoney against the displayed original total. For example, a total of 50.00 with
     * a 5-yuan coupon and limit 30 gives 45.0 before gold deductions. Below the limit it shows a
     * toast and resets, and an unparsable total also resets. The result is written with
     * String.valueOf, not formatDecimal.
     */
    private void applyCoupon() {
        tvDiscountMoney.setVisibility(View.VISIBLE);
        ivArrowRight.setVisibility(View.GONE);

        tvDiscountCoupon.setTextColor(getResources().getColor(R.color.newpay_coupon_text_hei));
        try {
            double price = Double.parseDouble(tvTotalPrice.getText().toString());
            if (price >= couponLimit) {
                tvTotalPrice.setVisibility(View.VISIBLE);
                tvDiscountMoney.setText(String.format("￥%d.00", couponMoney));
                double p = MathUtils.round(price - couponMoney, 2);

                p = MathUtils.subtract(p, getGoldDeduction());
                p = MathUtils.subtract(p, getQuickGoldDeduction());
                if (p < 0) p = 0d;
                if (p < 0) {
                    tvDiscountPrice.setText("0.00");
                } else {
                    tvDiscountPrice.setText(String.valueOf(p));
                }
            } else {
                ToastHelper.show("亲只有消费在" + couponLimit + "元以上才能使用优惠券哦");
                refreshCouponState();
            }
        } catch (Exception e) {
            refreshCouponState();
            e.printStackTrace();
        }
    }

    /**
     * Confirm reports analytics and then either blocks (listener unavailable), asks for
     * help-friend confirmation, or goes straight to goToPay. uiversion is "0" when not from the
     * new style, otherwise uiVersion or "1".
     */
    @OnClick({R.id.btn_confirm, R.id.btn_subtract, R.id.btn_plus, R.id.tv_select_time, R.id.ll_discount_coupon, R.id.ll_transaction_protect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                //确认订单统计
                Map<String, String> param = new HashMap<>();
                String extFrom = getIntent().getStringExtra("extFrom");
                String source = AiPaiReportUtil.getInstance().getSource(extFrom);
                param.put("source", source);
                param.put("uiversion", fromNewStyle ? TextUtils.isEmpty(uiVersion) ? "1" : uiVersion : "0");
                param.put("topicTitle", topic);
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_ORDER_CONFIRM, chatUser.getUid(), param);
                BinGoUtils.getInstances().track("IM聊天_确认下单",
                        "确认下单");
                if (canPlaceOrder) {
                    // Help-for-friend applies only when the box is checked and the first tab is
                    // selected. The phone must pass isPhoneValid, and payment continues only after
                    // the presenter's success callback.
                    if (cbHelpFriends.isChecked() && tlServerType.getSelectedTabPosition() == 0) {
                        if (isPhoneValid()) showHelpFriendDialog();
                    } else {
                        goToPay();
                    }
                } else {
                    ToastHelper.show("倾听者休息中，暂时不方便接单，可前往首页选择其他倾听者为您服务哦");
                }
                break;
            case R.id.btn_subtract:
                changeCallCount(codeSubtract);
                break;
            case R.id.btn_plus:
                changeCallCount(codePlus);
                break;
            case R.id.tv_select_time://切换到时间
                showTextSelector();
                break;
            // When a coupon offer exists, the share page opens instead of the picker; otherwise
            // the picker returns its choice through onActivityResult.
            case R.id.ll_discount_coupon:
                BinGoUtils.getInstances().track("IM聊天_确认下单",
                        "优惠券");
                if (couponApplied) {
                    startActivity(SellShareActivity.getCustomIntent(this, SellShareActivity.SHARE_TYPE_COUPON));
                    stasticsCoupon("2");
                } else {
                    startActivityForResult(
                            CouponActivity.getIntent(this, 1),
                            requestCodeCoupon);
                }
                break;
            case R.id.ll_transaction_protect:
                String warrantUrl = SimpleWebActivity.URLConst.WARRANT_URL;
                startActivity(
                        SimpleWebActivity.getStartIntent(this, warrantUrl));
                break;
        }
    }

    /**
     * Only checks that the raw input has at least 11 characters; the characters themselves are not
     * checked.
     */
    private boolean isPhoneValid() {
        final String phone = etPhone.getText().toString();
        if (phone.length() < 11) {
            ToastHelper.show("手机号码有误");
            return false;
        }
        return true;
    }

    /**
     * On confirm, the presenter checks the uid and the trimmed phone; onCheckHelpFriendsSuccess
     * continues to payment.
     */
    private void showHelpFriendDialog() {
        String name = chatUser.getOriginalName();
        final String id = chatUser.getUid();
        final String mobile = etPhone.getText().toString().trim();
        String content = String.format("您确认要委托倾听者%s（果号：%s）给您的朋友（联系方式：%s）拨打专线，进行调解吗？", name, id, mobile);
        DialogBuilder.createConfirmDialog(this, "提示", content, "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.checkHelpFriend(id, mobile);
                dialog.dismiss();
            }
        }, null).show();
    }

    /**
     * Called by the presenter once the help-friend check passes.
     */
    @Override
    public void onCheckHelpFriendsSuccess() {
        goToPay();
    }

    /**
     * Builds the payment intent for selectedType. A paused text order returns to the caller
     * instead, and a presenter prompt routes through recharge with the same extras. needmoney is
     * parsed from the displayed discounted price, so that text must be a plain number at this
     * point.
     */
    private void goToPay() {
        String type = "";
        BinGoUtils.getInstances().track(
                "Determine the order", "");
        Intent intent = new Intent(this, PaywayActivity.class);
        // The call branch sends the displayed duration and the friend's phone when helping. The
        // text branch sends the current tier's minutes. The video branch sends the minimum
        // minutes.
        switch (selectedType) {
            case typeCall:
                type = valueOne;
                if (cbHelpFriends.isChecked()) {
                    intent.putExtra("mobile", etPhone.getText().toString().trim());
                }
                intent.putExtra("time", tvCallNum.getText().toString());
                break;
            case typeText:
                intent.putExtra("time", String.valueOf(newTextBeans.get(textIndex).getMinutes()));
                intent.putExtra("textFrom", String.format("%s分钟", newTextBeans.get(textIndex).getMinutes()));
                type = valueTwo;
                break;
            case typePack:
                // Only the first pack marked default is used. Types 0–9 send "time" either as
                // duration × num for custom packs or from the title. Other types are sent as
                // valueTwo, and type 14 also sends the recommending uid and num × duration.
                for (ChatMemberSetEntity.Pack.PackType pt : packTypes) {
                    if (!"1".equals(pt.getIsDefault())) continue;
                    String packType = pt.getPackType();
                    intent.putExtra("packType", packType);
                    int packTypeValue = MathUtils.toIntOrDefault(packType, -1);
                    if (packTypeValue < 10 && packTypeValue >= 0) {
                        if ("1".equals(pt.getIsCustom())) {
                            intent.putExtra("customNum", String.valueOf(pt.getNum()));
                            intent.putExtra("time", String.valueOf(MathUtils.toInt(pt.getDuration()) * pt.getNum()));
                            intent.putExtra("customId", pt.getId());
                        } else {
                            // Takes the title text before the first "分", so a title of "60分钟"
                            // yields "60". The title must contain that character.
                            intent.putExtra("time", pt.getTitle().substring(0, pt.getTitle().indexOf("分")));
                        }
                        type = valueOne;
                    } else {
                        type = valueTwo;
                        if (14 == packTypeValue) {
                            intent.putExtra("recommendUid", chatUser.getUid());
                            intent.putExtra("customId", pt.getId());
                            int duration = MathUtils.toInt(pt.getDuration());
                            intent.putExtra("time", String.valueOf(pt.getNum() * duration));
                            type = valueTwo;
                        }
                    }
                    break;
                }
                break;
            case typeVideo:
                type = valueVideoType;
                intent.putExtra("time", video.getVideoFrom());
                break;
            default:
                ToastHelper.show("当前还有订单未完成，结束订单后可继续下单");
                return;
        }
        // A resumed paused order of type valueTwo only reports CONTINUE_PAUSED_ORDER to the caller
        // and finishes without opening payment.
        if (orderPaused && valueTwo.equals(type)) {
            Intent data = new Intent();
            data.putExtra(CONTINUE_PAUSED_ORDER, true);
            setResult(RESULT_OK, data);
            finish();
        } else {
            intent.putExtra("type", type);
            intent.putExtra("name", chatUser.getUsername());
            intent.putExtra(PaywayActivity.SERVICE_UID, chatUser.getUid());
            intent.putExtra("promoCodeMoney", String.valueOf(couponMoney));
            intent.putExtra("promoCodeId", String.valueOf(couponId));
            // The coupon fields are sent as they stand; refreshCouponState zeroes them unless
            // applyCoupon ran after the last price change.
            intent.putExtra("needmoney", Float.valueOf(tvDiscountPrice.getText().toString()));

            intent.putExtra("extFrom", getIntent().getExtras().getString("extFrom", ""));

            /**
             * 添加给VIP朋友上
             */
            if (llHelpVIPFriends.getVisibility() == View.VISIBLE) {
                intent.putExtra("vipFree", CommonUtils.boolToStr(cbHelpVIPFriends.isChecked()));
            }

            if (goldCb.isChecked() && selectedType != typePack) {
                intent.putExtra("demandGold", memberSet.getDemandGold());
            }
            if (cbQuickGold.isChecked() && selectedType != typePack) {
                intent.putExtra("searchGold", quickGoldCoins);
            }
            intent.putExtra("storeId", storeId);
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("place_order"))) {
                intent.putExtra("place_order", getIntent().getStringExtra("place_order"));
            }
            intent.putExtra(PARAM_FROM_NEW_STYLE, fromNewStyle);
            intent.putExtra(PARAM_CURRENT_TOPIC, topic);
            intent.putExtra(PARAM_VERSION, uiVersion);
            Log.i("placeOrder","join place order intent data:"+intent.getExtras().toString());
            // When the presenter's prompt asks for it, recharge opens with all payment extras plus
            // a flag and the prompt text, instead of payment.
            if (prompt != null && prompt.shouldPrompt()) {
                Intent rechargeIntent = new Intent(this, RechargeActivity.class);
                rechargeIntent.putExtras(intent.getExtras());
                rechargeIntent.putExtra("fromPlaceOrder", true);
                rechargeIntent.putExtra("place_ordor_prompt", prompt.getPrompt());
                startActivity(rechargeIntent);
            } else {
                startActivityForResult(intent, REQ_CODE_PAY);
            }
            if (!TextUtils.isEmpty(BinGoUtils.BINGUO_COMMON_ACTION_HEAD)) {
                BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_EVENT,
                        BinGoUtils.getBinguoCommonActionImCreater());
            }
        }
    }

    /**
     * Only a successful coupon pick is handled; a zero couponid leaves the current price
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case requestCodeCoupon:
                        couponId = data.getIntExtra("couponid", 0);
                        couponMoney = data.getIntExtra("money", 0);
                        couponLimit = data.getIntExtra("limitMoney", 0);

                        if (couponId != 0) {
                            applyCoupon();
                        }

                        break;
                }
                break;
        }
    }

    /**
     * After payment succeeds elsewhere, asks for the user info to be reloaded with the payload and
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessed(PaySuccessEvent event) {
        EventBus.getDefault().post(new LoadUserInfoEvent(event.getPayload()));
        finish();
    }

    /**
     * Set by the presenter; goToPay reads it to decide between recharge and payment.
     */
    private PlaceOrderPresenter.PromptBean prompt;

    @Override
    public void setPrompt(PlaceOrderPresenter.PromptBean promptBean) {
        this.prompt = promptBean;
    }

    /**
     * An empty value keeps the night-mode label's existing text.
     */
    @Override
    public void setNightMode(String nightMode) {
        if (!TextUtils.isEmpty(nightMode))
            tvNight.setText(nightMode);
    }

    private String quickGoldCoins = "";
    private String quickGoldYuan = "";

    /**
     * Quick-match coins are offered only when coins are given and the user has no demand gold, so
     * the two deductions are never offered together. Otherwise the quick-match row is hidden.
     */
    @Override
    public void quickMatchDeduction(String quickCoins, String quickYuan) {
        if (!TextUtils.isEmpty(quickCoins) && MathUtils.toInt(memberSet.getDemandGold()) <= 0) {
            quickGoldCoins = quickCoins;
            quickGoldYuan = quickYuan;
            tvQuickGold.setText("(" + quickCoins + "果币抵扣" + quickYuan + "元)");
        } else {
            llQuickGold.setVisibility(View.GONE);
            diverQuick.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is marked as seen only when dismissed, so it appears again if the screen closes
     * before dismissal.
     */
    @Override
    public void showPlaceOrderTips() {
        if (!SharePref.getInstance().getBoolean(PREF_PLACE_ORDER_TIPS, false)) {
            Dialog ad = DialogBuilder.createOneButtonDialog(this, "提示", "您已在30天内购买了1次0元订单(实习期订单)，继续购买的订单将会按正常价格出售", "确定", new DialogCallBack() {
                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onConfirm(String e) {
                    super.onConfirm(e);
                }
            });
            ad.show();
            ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SharePref.getInstance().setBoolean(PREF_PLACE_ORDER_TIPS, true);
                }
            });
        }
    }

    /**
     * Grid adapter for packs. Binding the default cell also drives the custom-count row and the
     * price.
     */
    class ComboAdapter extends ListViewAdapter<ChatMemberSetEntity.Pack.PackType> {
        @Override
        protected ListViewHolder createViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_combo;
        }

        class ViewHolder extends ListViewHolder {
            TextView titleView;
            TextView rateView;
            TextView timeTextView;
            ImageView cornerView;
            LinearLayout comboLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) findView(R.id.tv_title);
                rateView = (TextView) findView(R.id.tv_rate);
                timeTextView = (TextView) findView(R.id.tv_time);
                cornerView = (ImageView) findView(R.id.iv_corner);
                comboLayout = (LinearLayout) findView(R.id.ll_combo);
            }

            @Override
            public void bind(int position) {
                // The rate badge is hidden (keeping its space) when empty.
                ChatMemberSetEntity.Pack.PackType data = (ChatMemberSetEntity.Pack.PackType) ComboAdapter.this.getItem(position);
                String rate = data.getRate();
                int packType = MathUtils.toInt(data.getPackType());
                if (TextUtils.isEmpty(rate)) {
                    rateView.setVisibility(View.INVISIBLE);
                } else {
                    rateView.setVisibility(View.VISIBLE);
                    rateView.setText(rate);
                }

                String isCustom = data.getIsCustom();
                // Custom packs get a two-line left-aligned title and a duration line, with wording
                // specific to type "14". Types 1–3 show their remark. Other packs show a single
                // centred title.
                if ("1".equals(isCustom)) {
                    timeTextView.setVisibility(View.VISIBLE);
                    if ("14".equals(data.getPackType())) {//文字月卡
                        timeTextView.setText(String.format("3个月文字套餐+%s分钟通话服务", data.getDuration()));
                    } else {
                        timeTextView.setText(String.format("%s分钟 通话", data.getDuration()));
                    }
                    titleView.setLines(2);
                    titleView.setGravity(Gravity.LEFT);
                } else if (packType >= 1 && packType <= 3) {
                    timeTextView.setVisibility(View.VISIBLE);
                    timeTextView.setText(data.getRemark());
                    titleView.setLines(1);
                    titleView.setGravity(Gravity.LEFT);
                } else {
                    timeTextView.setVisibility(View.INVISIBLE);
                    titleView.setLines(1);
                    titleView.setGravity(Gravity.CENTER);
                }
                titleView.setText(data.getTitle());
                if ("1".equals(data.getIsDefault())) {
                    comboLayout.setBackgroundResource(R.drawable.solid_44d3cc_r5);
                    titleView.setTextColor(getResources().getColor(R.color.bg_default_color));
                    timeTextView.setTextColor(getResources().getColor(R.color.bg_default_color));
                    cornerView.setVisibility(View.VISIBLE);
                    // Binding the selected item also sets the price and the custom-count row.
                    // Every notifyDataSetChanged therefore re-prices the order from whichever pack
                    // is the default. updateCustomCount runs first and may reset num to
                    // limitNum, so the price uses the same num that is ordered.
                    updateCustomCount(data);
                    updatePrice(MathUtils.toDouble(data.getRatePrice()) * data.getNum(), MathUtils.toDouble(data.getOriginalPrice()) * data.getNum());
                } else {
                    comboLayout.setBackgroundResource(R.drawable.stroke_cccccc_solid_ffffff_r5);
                    titleView.setTextColor(PublicUtil.parseColor("#666666"));
                    timeTextView.setTextColor(PublicUtil.parseColor("#999999"));
                    cornerView.setVisibility(View.GONE);
                }
                // Filler entries (isCustom "2") keep their grid slot but are invisible, so the
                // following custom pack starts a new row.
                if ("2".equals(isCustom)) {
                    comboLayout.setVisibility(View.INVISIBLE);
                } else {
                    comboLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
