/*
 * Drives the payment screen for a purchase, splitting the price between the account balance and an
 * external pay channel and then paying it. onCreate reads the intent extras and builds the page.
 * It either waits for the pay button or first fetches the balance and then pays automatically. A
 * payment runs startPayment → payProcess → fetchOrderAndPay, which sends one create or repay
 * request chosen by order type. Its callback fills the shared order field and calls onOrderReady.
 * That method either hands the order to startPay or settles it from balance alone, and success
 * ends in paySuccess. The split lives in balancePayMoney and the static thirdPayMoney; the balance
 * checkbox sets both, and a server response can overwrite thirdPayMoney.
 */
package com.app.pinealgland.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.PayTypeBean;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.CancelPayEvent;
import com.app.pinealgland.event.PayCreateGroupSuccessEvent;
import com.app.pinealgland.event.PaySuccessEvent;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.event.ShowHelpFriendDialogEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.GuranteenSucActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailForPayActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.PicassoUtil;
import com.app.pinealgland.view.PayItemView;
import com.app.pinealgland.view.PayListView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mitarix.msg.ImHelper;
import com.tencent.mars.xlog.Log;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 选择支付方式
 *
 */
public class PaywayActivity extends PayBaseActivity implements View.OnClickListener {

    private static final String logTag = "PaywayActivity";
    /**
     * readIntentExtras reads this same key twice, once as the icon image URL string and once as
     * the isDirectOrder boolean.
     */
    public static final String EXT_FROM = "";
    /*购买服务对象的UID*/
    public static final String SERVICE_UID = "";
    /**
     * Intent extra key for the call/text id, forwarded as calltextId by createDefaultOrder.
     */
    public static final String CALL_TEXT_ID = "call_text_id";
    public static final String SERVICE_NAME = "name";
    public static final String TOTAL_PRICE = "needmoney";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    /**
     * Order-type codes compared with orderType (and, for three of them, packType). They pick the
     * header layout in setupViewByType, the create request in dispatchCreateOrder and the closing
     * path in paySuccess. TYPE_VIDEO is sent to the server as service_type "3".
     */
    public static final String TYPE_VIDEO = "-3";
    public static final String TYPE_CALL = "1";
    public static final String TYPE_REWARD = "3";
    public static final String TYPE_ZHIBO_REWARD = "13";
    public static final String TYPE_POPULAR = "5";
    public static final String TYPE_GURANTEEN = "4";
    public static final String TYPE_TEXT = "2";
    public static final String TYPE_GROUP = "11";
    private static final String TYPE_LIVE = "12";
    public static final String TYPE_RED_PACKET = "43";
    private static final String TYPE_REPLAY = "14";
    private static final String TYPE_CHENGYI_DEPOSIT = "16";
    private static final String TYPE_COIN = "17";
    private static final String TYPE_DIAMOND = "20";
    private static final String TYPE_WORKROOM_DEPOSIT = "22";
    private static final String TYPE_UNUSED_23 = "23";
    /**
     * Selects POST_CreateOrder and an orderType parameter in createGroupOrder, and a fixed toast
     * plus PayCreateGroupSuccessEvent on success.
     */
    public static final String TYPE_CREATE_GROUP = "32";
    public static final String STORE_ID = "storeId";
    public static final int REQUEST_CODE_PAYPEL = 2456;
    /**
     * Used both as an intent extra key and as the request parameter name in createDefaultOrder.
     */
    public static final String APPOINTMENT_TIME_KEYS = "appointmentTimeKeys";
    public static final String RESERVE_TYPE = "reserve_type";
    /**
     * The only order type for which createDefaultOrder sends orderType as itself instead of "1".
     */
    public static final String TYPE_RESERVE_MODIFY_TAX = "42";
    /**
     * Set to true by both getStartIntent overloads; createDefaultOrder sends param as searchParams
     * only when it is true.
     */
    private static final String PARAM_IS_CONFIDE = "param_is_confide";
    /**
     * VALUE_ONE is the fallback promoCodeId when the extra does not parse. VALUE_ONE and VALUE_TWO
     * are also the reserveType values that setupReserveView recognises.
     */
    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;


    private String param;
    /**
     * Amount to pay, read from the TOTAL_PRICE extra (default 1) or packetMoney, and clamped to
     * zero when negative in readIntentExtras.
     */
    private float totalPrice;
    private OrderEntity order;
    /**
     * Balance in the split: taken from the cached Account in readIntentExtras and replaced by the
     * fetched value on the immediate-pay path. After a balance-only payment it is reduced by
     * balancePayMoney.
     */
    private float balance;
    private String toUid;
    private int promoCodeId;
    /**
     * Amount routed to the external channel. Being static, it is shared by every instance of this
     * activity. It is set from totalPrice at start, recomputed by the balance checkbox and
     * resetPayAmount, and replaced by the server's figure when an order reports useServerMoney
     * "1".
     */
    private static BigDecimal thirdPayMoney;
    private String unitPrice;
    private String demandMoney;
    private String version = "";

    private boolean isDirectOrder = false;
    /**
     * Time of the last accepted pay-button tap, used by onClick to drop taps that come within 3000
     * ms.
     */
    long lastClickTime;
    private String imageUrl, describe;
    private String specifyUid;

    private EditText remarkEdit, phoneEdit;
    private String orderType;
    private int reserveType;
    private String hybridCustom;
    private String packType;
    private String buyNum;
    private String customNum;
    private String customId;
    private LinearLayout helpFriendsLayout;
    private CheckBox helpFriendsCheck;
    private String orderId;
    private String promoMoneyText;
    private String promoCodeIdText;
    private String gotoChat;
    private String textNumber;
    private String sendOrderId;
    private String callTextId;
    private String redPacketNum;
    private String targetType;
    private String greeting;
    private String redPacketType;
    private String demandGold;
    private String vipFree;
    private String number;
    private String searchGold;
    private String uid;
    private String serveUid;
    /**
     * Part of the price taken from balance, kept as a string because every order request sends it
     * as is. It is "0" whenever the balance checkbox is off.
     */
    private String balancePayMoney = "0";
    /**
     * Copied from the userCreate field of any order response that has one; the repay and default
     * flows also copy it into the order.
     */
    private String userCreate = "";
    private String appointmentTimeKeys;
    private boolean isFromPlaceOrder = false;
    private boolean isNewStyle = false;
    private String currentTopic = "";
    private boolean isPaySuccessGuide = false;

    private String serviceName, guaranteeType, guaranteeName, textFrom, isCall, isText, recommendUid = "";
    private ImageView iconView;
    private TextView titleText, timeText, totalLabelText, promptText, userNameText;
    private CheckBox balanceCheckBox;
    private Button payButton;
    private LinearLayout protocolLayout;
    private String serviceTime;
    private PromptDialog promptDialog;
    private String promoCodeMoney;
    private PayListView payListView;

    @Inject
    DataManager dataManager;
    /**
     * Holds the RxJava subscription made by repayOrderRightNow so that onDestroy can cancel it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("pay", "join");
        // Injection must come before any payment starts, because repayOrderRightNow uses
        // dataManager.
        getActivityComponent().injectPaywayActivity(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_payway);

        // Parse incoming intent extras
        readIntentExtras();

        // "Immediate pay" path: fetch balance in background, then setup page + auto-pay
        if (getIntent().getBooleanExtra("immediatePay", false)) {
            // The loading overlay stays up until resetPayButton or onPause hides it; on this path
            // the pay button is never disabled.
            showMainLoading(true);
            fetchBalanceThenPay();
            // Returning skips the immediate setup, because fetchBalanceThenPay builds the page
            // itself once the balance request settles either way.
            return;
        }

        // Normal path: setup page immediately, no auto-pay
        setupPageContent();
    }

    /** Setup page UI without triggering payment */
    private void setupPageContent() {
        // initViews must run first, because the three setup methods after it write into the views
        // it looks up and rely on remarkEdit visibility it has already set.
        initViews();
        setupViewByType();
        setupPackageHeader();
        setupReserveView();
    }

    /** "Immediate pay" path: fetch balance → setup page → auto-pay */
    private void fetchBalanceThenPay() {
        Map<String, String> params = new HashMap<>();
        // Only the current account uid is sent; the response is expected to carry data.money.
        params.put("uid", Account.getInstance().getUid());

        httpHelper.postAsync(PaywayActivity.this, HttpUrl.GET_BALANCE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    JSONObject jsonData = response.getJSONObject("data");
                    final String money = jsonData.getString("money");

                    // Broadcasts the fresh balance string so other screens can update, and also
                    // stores it in the shared Account.
                    Intent intent = new Intent("com.app.pinealglandrefreshBalance");
                    float nb = MathUtils.parseFloat(money);
                    Account.getInstance().setMoney(nb);
                    intent.putExtra("balance", money);
                    sendBroadcast(intent);
                    // The balance is assigned before setupPageContent so that initViews shows it
                    // and picks the checkbox default from it.
                    ThreadHelper.runOnUiThread(() -> {
                        balance = nb;
                        setupPageContent();
                        // A fetched balance below 1000 delays the automatic payment by 20000 ms;
                        // otherwise it starts at once. For example, money "250.5" waits 20 s,
                        // while "1500" pays immediately. The delayed task checks isFinishing and
                        // isDestroyed so it does not pay for a screen that has already gone.
                        if (nb < 1000) {
                            ThreadHelper.runOnUiThreadDelayed(() -> {
                                if (!isFinishing() && !isDestroyed()) {
                                    payProcess(false);
                                }
                            }, 20000);
                        } else {
                            payProcess(false);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response falls into the failure handler, so the page is still
                    // built, using the cached balance, and still pays.
                    onFail(null, "", "");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                Log.i(logTag, "GetUserMoney onFail: " + content);
                ThreadHelper.runOnUiThread(() -> {
                    // On failure the page uses the balance read from Account in readIntentExtras,
                    // and payment still starts without the 20 s delay.
                    setupPageContent();
                    payProcess(false);
                });
            }
        });
    }

    /**
     * Builds a launch intent for a priced purchase. It marks it with PARAM_IS_CONFIDE so that
     * createDefaultOrder sends param as searchParams, and puts "0" under the SERVICE_UID key.
     */
    public static Intent getStartIntent(Context context, String type, float needMoney, String param, String time){
        Intent intent = new Intent(context, PaywayActivity.class);

        intent.putExtra(TYPE, type);
        intent.putExtra(TOTAL_PRICE, needMoney);
        intent.putExtra("param", param);
        intent.putExtra("time", time);
        intent.putExtra(SERVICE_UID, "0");
        intent.putExtra(PARAM_IS_CONFIDE, true);

        return intent;
    }

    /**
     * Launch intent for a group deposit: the bail string is parsed into TOTAL_PRICE for display
     * and splitting, and createGroupOrder forwards the raw bail as money along with groupId.
     */
    public static Intent getStartIntent(Context context, String type, String bail, String groupId){
        Intent intent = new Intent(context, PaywayActivity.class);

        intent.putExtra(TYPE, type);
        intent.putExtra(TOTAL_PRICE, MathUtils.parseFloat(bail));
        intent.putExtra("bail", bail);
        intent.putExtra("groupId", groupId);
        intent.putExtra(PARAM_IS_CONFIDE, true);

        return intent;
    }

    /**
     * Launch intent for a red packet: TYPE_RED_PACKET makes readIntentExtras call
     * getRedPacketData, which reads these extras; createRedPacketOrder sends them on.
     */
    public static Intent getRedPacketIntent(Context context, float packetMoney, String packetType, String packetNum, String targetType, String greeting, String specifyUid){
        Intent intent = new Intent(context, PaywayActivity.class);

        intent.putExtra(TYPE, TYPE_RED_PACKET);
        intent.putExtra("packetMoney", packetMoney);
        intent.putExtra("packetType", packetType);
        intent.putExtra("packetNum", packetNum);
        intent.putExtra("targetType", targetType);
        intent.putExtra("greeting", greeting);
        intent.putExtra("specifyUid", specifyUid);

        return intent;
    }

    public void getRedPacketData() {
        Intent intent = getIntent();
        // Replaces totalPrice with packetMoney, defaulting to 1. Because this runs last in
        // readIntentExtras, it comes after the negative clamp and after the first thirdPayMoney
        // has been derived.
        totalPrice = intent.getFloatExtra("packetMoney", 1);
        redPacketType = intent.getStringExtra("packetType");
        redPacketNum = intent.getStringExtra("packetNum");
        targetType = intent.getStringExtra("targetType");
        greeting = intent.getStringExtra("greeting");
        specifyUid = intent.getStringExtra("specifyUid");
    }

    private void readIntentExtras(){
        // Starts from the locally cached balance; the immediate-pay path may overwrite it later
        // with a server value.
        balance = Account.getInstance().getMoney();
        Intent intent = getIntent();
        isNewStyle = intent.getBooleanExtra("param_from_new_style",false);
        version = intent.getStringExtra("param_version");
        currentTopic = intent.getStringExtra("param_current_topic");
        describe = intent.getStringExtra("describe");
        imageUrl = intent.getStringExtra(EXT_FROM);
        isDirectOrder = intent.getBooleanExtra(EXT_FROM, false);
        orderType = intent.getStringExtra(TYPE);
        totalPrice = intent.getFloatExtra(TOTAL_PRICE, 1);
        unitPrice = intent.getStringExtra("danjia");
        serviceName = intent.getStringExtra("name");
        param = intent.getStringExtra("param");
        serviceTime = intent.getStringExtra(TIME);
        toUid = intent.getStringExtra(SERVICE_UID);
        promoCodeMoney = intent.getStringExtra("promoCodeMoney");
        // A missing or non-numeric promoCodeId becomes VALUE_ONE (1); the raw string is kept
        // separately in promoCodeIdText for repayOrderWithPromo.
        promoCodeId = MathUtils.parseInt(intent.getStringExtra("promoCodeId"),VALUE_ONE);
        isCall = intent.getStringExtra("isCall");
        isText = intent.getStringExtra("isText");
        hybridCustom = intent.getStringExtra("isHybridCustom");
        packType = intent.getStringExtra("packType");
        buyNum = intent.getStringExtra("buyNum");
        customId = intent.getStringExtra("customId");
        guaranteeType = intent.getStringExtra("guranteenType");
        guaranteeName = intent.getStringExtra("guranteenName");
        textFrom = intent.getStringExtra("textFrom");
        demandMoney = intent.getStringExtra("demandMoney");
        demandGold = intent.getStringExtra("demandGold");
        number = intent.getStringExtra("number");
        textNumber = intent.getStringExtra("textNumber");
        customNum = intent.getStringExtra("customNum");
        recommendUid = intent.getStringExtra("recommendUid");
        orderId = intent.getStringExtra("orderId");
        uid = intent.getStringExtra("uid");
        serveUid = intent.getStringExtra("serve_uid");
        promoMoneyText = intent.getStringExtra("promoCodeMoney");
        promoCodeIdText = intent.getStringExtra("promoCodeId");
        gotoChat =intent.getStringExtra("goto_chat");
        sendOrderId =intent.getStringExtra("sendOrderId");
        searchGold = intent.getStringExtra("searchGold");
        vipFree = intent.getStringExtra("vipFree");

        // Negative prices are clamped, so -5 becomes 0, which makes the later balance comparisons
        // treat the order as fully covered.
        totalPrice = totalPrice < 0 ? 0 : totalPrice;
        // Float.toString keeps the short decimal form. For example, 0.1f gives BigDecimal 0.1,
        // whereas new BigDecimal(0.1f) would carry the float's long binary expansion into the
        // amount sent to the server.
        thirdPayMoney = new BigDecimal(Float.toString(totalPrice));
        reserveType = intent.getIntExtra(RESERVE_TYPE,0);
        appointmentTimeKeys = intent.getStringExtra(APPOINTMENT_TIME_KEYS);
        callTextId = intent.getStringExtra(CALL_TEXT_ID);
        isFromPlaceOrder = intent.getBooleanExtra("fromPlaceOrder",false);
        isPaySuccessGuide = intent.getBooleanExtra("isPaySuccessGuide",false);
        if (TYPE_RED_PACKET.equals(orderType)) {
            getRedPacketData();
        }
    }

    void initViews() {
        payListView = (PayListView) findViewById(R.id.plv);
        iconView = (ImageView) findViewById(R.id.image_yuzi);
        titleText = (TextView) findViewById(R.id.text_yuzi);
        promptText = (TextView) findViewById(R.id.prompt_text_package);
        ImageView backView = (ImageView) findViewById(R.id.btnBack_pay);
        timeText = (TextView) findViewById(R.id.text_time);
        totalLabelText = (TextView) findViewById(R.id.text_totalLabel);
        balanceCheckBox = (CheckBox) findViewById(R.id.yuecheckBox);
        TextView totalPriceView = (TextView) findViewById(R.id.text_pay_total);
        remarkEdit = (EditText) findViewById(R.id.pay_say);
        payButton = (Button) findViewById(R.id.zhifuBtn);
        protocolLayout = (LinearLayout) findViewById(R.id.ll_protocal);
        // Opens the payment protocol page in a web screen; the row itself is hidden later when
        // toUid is empty or one of the two fixed ids.
        protocolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BinGoUtils.getInstances().track("选择支付方式", "");
                Intent intent = SimpleWebActivity.getStartIntent(PaywayActivity.this, null, HttpUrl.PAY_PROTOCAL);
                startActivity(intent);
            }
        });
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncates the remark to 20 characters. The setText call fires this watcher
                // again, but the length is then exactly 20, so it does not recurse.
                if (editable.length() > 20) {
                    showToast("最多输入20个文字", false);
                    remarkEdit.setText(remarkEdit.getText().toString().subSequence(0, 20));
                }

            }
        });
        userNameText = (TextView) findViewById(R.id.text_username);
        ((TextView) findViewById(R.id.yueLabel)).setText("" + balance);
        totalLabelText.setText("" + totalPrice);
        totalPriceView.setText("" + MathUtils.format(totalPrice));
        backView.setOnClickListener(this);
        // When checked, balance covers as much as it can. Example: total 50 and balance 80 gives
        // balancePayMoney "50.0" and thirdPayMoney 0. Total 50 and balance 30 gives
        // balancePayMoney "30.0" and thirdPayMoney from subtractDecimal(50, 30). Unchecking sends
        // the whole total to the external channel through resetPayAmount.
        balanceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BinGoUtils.getInstances().track("选择支付方式","");
                if (balanceCheckBox.isChecked()) {
                    // Runs before the amounts are set so that the pay-type list is cleared when
                    // balance alone suffices and defaulted to "1" otherwise.
                    updatePayTypeSelection();
                    if (balance >= totalPrice) {
                        totalLabelText.setText("");
                        balancePayMoney = String.valueOf(totalPrice);

                        thirdPayMoney = new BigDecimal("0");
                    } else {
                        totalLabelText.setText("" + MathUtils.subtractDecimal(totalPrice, balance));
                        balancePayMoney = String.valueOf(balance);
                        thirdPayMoney = MathUtils.subtractDecimal(totalPrice, balance);
                    }
                } else {
                    resetPayAmount();
                }
            }
        });
        payButton.setOnClickListener(this);

        // Chooses the starting split: the balance box is checked when balance exceeds the total or
        // is positive at all. With no balance it is disabled and the full amount goes to the
        // external channel.
        if (totalPrice < balance) {
            balanceCheckBox.setChecked(true);
        } else {
            if (balance > 0) {
                balanceCheckBox.setChecked(true);
            } else {
                balanceCheckBox.setEnabled(false);
                resetPayAmount();
            }
        }

        // Remark and protocol are hidden for an empty toUid or the ids "30000" and "10000";
        // setupViewByType, which runs after this, can make remarkEdit visible again for some order
        // types.
        if (TextUtils.isEmpty(toUid) || "30000".equals(toUid) || "10000".equals(toUid)) {
            protocolLayout.setVisibility(View.GONE);
            remarkEdit.setVisibility(View.GONE);
        } else {
            remarkEdit.setVisibility(View.VISIBLE);
            protocolLayout.setVisibility(View.VISIBLE);
        }

        helpFriendsLayout = (LinearLayout) findViewById(R.id.ll_help_friends);
        helpFriendsCheck = (CheckBox) findViewById(R.id.cb_help_friends);
        // Ticking the help-friends box reveals the phone field whose number createDefaultOrder
        // sends as mobile.
        helpFriendsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateHelpFriendsVisibility(isChecked);
            }
        });
        phoneEdit = (EditText) findViewById(R.id.et_phone);

        // Picking a channel while balance covers the whole price unchecks balance, so the checkbox
        // listener calls resetPayAmount and the full total goes through the chosen channel.
        payListView.setItemClickListener(new PayItemView.ItemClickListener() {
            @Override
            public void onItemClick(PayTypeBean payTypeBean) {
                if (totalPrice <= balance) {
                    balanceCheckBox.setChecked(false);
                }
            }
        });
    }

    private void updateHelpFriendsVisibility(boolean show) {
        phoneEdit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        BinGoUtils.getInstances().track("back","pay_back");
        super.onBackPressed();
    }

    private void resetPayAmount() {
        // Makes sure a channel is selected, defaulting to "1", before the full total is assigned
        // to it. For example, total 50 gives balancePayMoney "0" and thirdPayMoney 50.
        if (!isPayTypeSelected()) {
            setPayType("1");
        }
        balancePayMoney = "0";
        totalLabelText.setText("" + totalPrice);
        thirdPayMoney = new BigDecimal(Float.toString(totalPrice));
    }

    /**
     * True when the pay list holds a channel; onOrderReady shows the completion prompt only in
     * that case.
     */
    private boolean hasPayType() {
        return !TextUtils.isEmpty(payListView.getPayType());
    }

    private void setPayType(String payTypeValue) {
        payListView.setCurPayType(payTypeValue);
    }

    /**
     * Same test as hasPayType, used where a default channel "1" is filled in if none is set.
     */
    private boolean isPayTypeSelected() {
        return !TextUtils.isEmpty(payListView.getPayType());
    }


    /**
     * The selected channel code, sent as payType in every create and repay request and passed to
     * startPay.
     */
    private  String getPayType() {
        return payListView.getPayType();
    }


    private void setupPackageHeader() {
        // Only runs for package purchases. A packType that does not parse becomes -1 and takes the
        // second branch.
        if (!TextUtils.isEmpty(packType)) {
            Glide.with(this).load(Integer.valueOf(R.drawable.combo_pay)).into(iconView);
            int packageType = MathUtils.parseInt(packType, -1);
            // packType values 0 to 9 are treated as service packages: the time row shows
            // serviceTime, the prompt is hidden and the help-friends row may appear. For example,
            // "3" takes this branch, while "11" takes the other one and matches TYPE_GROUP.
            if (packageType >= 0 && packageType < 10) {
                titleText.setText("");
                timeText.setText("" + serviceTime + "");
                promptText.setVisibility(View.GONE);
                showHelpFriendsHint();
            } else {
                promptText.setVisibility(View.VISIBLE);
                titleText.setText("");
                if (packType.equals(TYPE_GROUP)) {
                    timeText.setText("");
                }
                if (packType.equals(TYPE_LIVE)) {
                    timeText.setText("");
                }
                if (packType.equals(TYPE_ZHIBO_REWARD)) {
                    timeText.setText("");
                }
            }
        }
    }

    /**
     * 预约类型
     */
    private void setupReserveView() {
        // Reserve types 1 and 2 override the header icon and texts set by setupViewByType; any
        // other non-zero value changes nothing here but still marks the order as an appointment in
        // createDefaultOrder.
        if (reserveType != 0) {
            switch (reserveType) {
                case VALUE_ONE:
                case VALUE_TWO:
                    iconView.setBackgroundResource(R.drawable.icon_reserve_pay);
                    titleText.setText("");
                    timeText.setText("");
                    promptText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void showHelpFriendsHint() {
        // The help-friends row is offered only for a new order, not when repaying an existing
        // orderId.
        if (TextUtils.isEmpty(orderId)) {
            helpFriendsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updatePayTypeSelection() {
        // When balance alone covers the price (total at or below balance), the channel is cleared,
        // so hasPayType is false and no completion prompt appears later. Otherwise channel "1" is
        // filled in if none is chosen.
        if (Float.compare(totalPrice, balance) <= 0) {
            setPayType("");
        } else {
            if (!isPayTypeSelected()) {
                setPayType("1");
            }
        }
    }

    public void finishOnSuccess(OrderEntity order) {
        // Marks the order's service status "2" for service type "2" and "1" for any other, then
        // returns it and the serve uid to the caller.
        if ("2".equals(order.getServiceType())) {
            order.setServiceStatus("2");
        } else {
            order.setServiceStatus("1");
        }
        Intent intent = new Intent();
        intent.putExtra("order", order);
        if (!TextUtils.isEmpty(serveUid)) {
            intent.putExtra("uid", serveUid);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();

            // Request 201 is the order-detail screen started by checkOrderPayStatus; its result
            // data is passed straight back to this screen's caller.
            if (requestCode == 201) {
                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                // Any other successful result is expected to carry an "order" parcelable, which is
                // returned to the caller together with serveUid when present.
                order = data.getParcelableExtra("order");
                intent.putExtra("order", order);
                if (!TextUtils.isEmpty(serveUid)) {
                    intent.putExtra("uid", serveUid);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else {
            // A cancelled order-detail screen (201) closes this screen without setting a result;
            // other cancelled requests leave it open.
            if (resultCode == Activity.RESULT_CANCELED) {
                if (requestCode == 201) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the overlay whenever the screen leaves the foreground, for example while an
        // external pay app is open.
        showMainLoading(false);
    }

    @Override
    protected void paySuccess() {
        // The completion prompt is closed first so it is not left showing over a screen that may
        // finish below.
        dismissPromptDialog();
        reportPaymentSource();
        // Any non-empty goto_chat other than "1" is opened as a chat target, while "1" suppresses
        // both chat jumps. Without goto_chat, a from_weex launch opens a chat with serveUid.
        if (!TextUtils.isEmpty(gotoChat)) {
            if (!"1".equals(gotoChat)) {
                ActivityIntentHelper.toChatActivity(this, gotoChat);
            }
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("from_weex", false) && !TextUtils.isEmpty(serveUid)) {
            ActivityIntentHelper.toChatActivity(this, serveUid);
        }
        if (!TextUtils.isEmpty(BinGoUtils.BINGUO_COMMON_ACTION_HEAD)) {
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_EVENT, BinGoUtils.getBinguoCommonActionImSuccessPay());
        }
        // Both events go out for every order type before the type-specific ending, so listeners
        // refresh balance and order state even when this screen stays open behind a dialog.
        EventBus.getDefault().post(new RefreshBalanceEvent());
        String serviceType = order.getServiceType();
        EventBus.getDefault().post(new PaySuccessEvent(order != null ? order.getId() : "", serviceType));
        // Direct orders return the order id, serve uid, description and type to the caller and
        // skip all type handling below.
        if (isDirectOrder) {
            Intent intent = new Intent();
            if (order != null) {
                intent.putExtra("orderId", order.getId());
                intent.putExtra("server_uid", serveUid);
                intent.putExtra("describe", describe);
                intent.putExtra("orderType", orderType);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // A launch that carried a mobile extra ends by posting the help-friend dialog event
            // with the order id instead of a result.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mobile"))) {
                EventBus.getDefault().post(new ShowHelpFriendDialogEvent(order.getId()));
                finish();
            } else {
                if (orderType.equals(TYPE_WORKROOM_DEPOSIT)) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // Finishes without returning, so a coin order carries on through the checks
                    // below and reaches the setResult call at the end of the reward/guarantee
                    // branch.
                    if (orderType.equals(TYPE_COIN)) {
                        finish();
                    }

                    if (TYPE_CHENGYI_DEPOSIT.equals(orderType)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (TYPE_POPULAR.equals(orderType)) {
                        // Popular orders show a dialog that cannot be cancelled, and the result is
                        // set only when its OK button is tapped.
                        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogStyles).create();
                        View dialogs = LayoutInflater.from(this).inflate(R.layout.dialog_pay_success_prompt, null);
                        dialogs.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setResult(Activity.RESULT_OK);
                                finish();
                                dialog.dismiss();
                            }
                        });
                        dialog.setView(dialogs);
                        dialog.setCancelable(false);
                        dialog.show();

                    } else if (TYPE_GROUP.equals(orderType)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (TYPE_LIVE.equals(orderType)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (TYPE_REPLAY.equals(orderType)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (TYPE_DIAMOND.equals(orderType)) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (!TextUtils.isEmpty(sendOrderId)) {
                        markMessagePaid();
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else if (TYPE_CREATE_GROUP.equals(orderType)) {
                        ToastHelper.show("支付成功！您创建的群组已提交申请，将在一个工作日内完成审核");
                        EventBus.getDefault().post(new PayCreateGroupSuccessEvent());
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        // This branch groups reward, guarantee, live reward and coin orders;
                        // guarantee types "8" and "6" get their own success screen or dialog
                        // before the shared ending below.
                        if (TYPE_REWARD.equals(orderType)
                                || TYPE_GURANTEEN.equals(orderType)
                                || TYPE_ZHIBO_REWARD.equals(orderType)
                                || TYPE_COIN.equals(orderType)) {
                            if ("8".equals(guaranteeType)) {
                                Intent intent = new Intent(this, GuranteenSucActivity.class);
                                // Tells the success screen whether any money went through the
                                // external channel: "1" when thirdPayMoney is above zero, "0"
                                // otherwise.
                                intent.putExtra("refundToThird", thirdPayMoney.floatValue() > 0 ? "1" : "0");
                                startActivity(intent);
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                            if ("6".equals(guaranteeType)) {
                                showPGDialog(this, "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }
                                });
                            }
                            if (TYPE_REWARD.equals(orderType) || TYPE_ZHIBO_REWARD.equals(orderType)) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        } else {
                            // All remaining types, which are ordinary service orders, return
                            // through finishOnSuccess, delayed 1000 ms when
                            // SystemUtil.shouldDelay() says so. The return keeps the shared ending
                            // below from running for them.
                            if (SystemUtil.shouldDelay()) {
                                ThreadHelper.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finishOnSuccess(order);
                                    }
                                }, 1000);
                            } else {
                                finishOnSuccess(order);
                            }
                            return;
                        }
                        // Every type in the reward/guarantee group reaches these lines after its
                        // own handling.
                        setResult(Activity.RESULT_OK);
                        finish();
                        payButton.setEnabled(true);
                        resetPayButton();
                    }
                }
            }
        }
    }

    private void reportPaymentSource() {
        Map<String, String> params = new HashMap<>();
        // Reads the empty-string extra as the source, defaulting to "". The request carries the
        // order id, the UI version and the topic.
        String from = getIntent().getExtras().getString("", "");
        params.put("source", AiPaiReportUtil.getInstance().getSource(from));
        params.put("orderId", order.getId());
        // The uiversion value is "0" for the old style; for the new style it is the supplied
        // version, or "1" when none was given.
        params.put("uiversion", isNewStyle ? (TextUtils.isEmpty(version) ? "1" : version) : "0");
        params.put("topicTitle", currentTopic);
        // The recharge value is "2" after a pay-success guide, otherwise "1" when launched from
        // placing an order and "-1" otherwise.
        if (isPaySuccessGuide) {
            params.put("recharge", "2");
        } else {
            params.put("recharge", isFromPlaceOrder ? "1" : "-1");
        }
        // The report is keyed by serveUid, falling back to toUid; when both are empty nothing is
        // uploaded.
        if (!TextUtils.isEmpty(serveUid)) {
            AiPaiReportUtil.getInstance().simpleUpload("", serveUid, params);
        } else if (!TextUtils.isEmpty(toUid)) {
            AiPaiReportUtil.getInstance().simpleUpload("", toUid, params);
        }
    }

    private void markMessagePaid() {
        // Looks up the chat conversation with id "80000". If it and the message named by the msgId
        // extra both exist, it sets had_pay to "1" and saves the message back.
        EMConversation conversation = ImHelper.getInstance().getConversation("80000", "chat");
        if (conversation != null) {
            EMMessage message = conversation.getMessage(StringUtils.notNull(getIntent().getStringExtra("msgId")), true);
            if (message != null) {
                message.setAttribute("had_pay", "1");
                conversation.updateMessage(message);
            }
        }
    }

    /**
     * Pairs with resetPayButton: the button stays disabled and the overlay up until a failure path
     * or onPause undoes it.
     */
    private void setPayingState() {
        payButton.setEnabled(false);
        showMainLoading(true);
    }

    private void resetPayButton() {
        showMainLoading(false);
        payButton.setEnabled(true);
    }

    public void payProcess(boolean dispatchBalance) {
        // The pay button passes true to lock the UI. The immediate-pay path passes false, because
        // its overlay is already showing.
        if (dispatchBalance) {
            setPayingState();
        }

        fetchOrderAndPay();
    }

    @Override
    protected void onPayFailed() {
        super.onPayFailed();
        payButton.setEnabled(true);
        resetPayButton();
        postCancelPayEvent();
    }


    /**
     * Every create and repay method calls this after filling order. It passes the product name and
     * description from the response, or empty strings for the reward-style endpoints.
     */
    private interface GetOrderCallBack {
        void onOrderFetched(String productName, String productDescription);
    }

    public interface PaypalInterface {
        void onPaypalToken(String token);
        void onPaypalAmount(String amount);
    }

    private void fetchOrderAndPay() {
        // An order sent in a message (sendOrderId) is repaid through DataManager; everything else
        // goes through the type dispatch in dispatchCreateOrder.
        if (!TextUtils.isEmpty(sendOrderId)) {
            repayOrderRightNow(sendOrderId, new GetOrderCallBack() {
                @Override
                public void onOrderFetched(String productName, String productDescription) {
                    onOrderReady(productName, productDescription);
                }
            });
        } else {
            dispatchCreateOrder(new GetOrderCallBack() {
                @Override
                public void onOrderFetched(String productName, String productDescription) {
                    onOrderReady(productName, productDescription);
                }
            });
        }
    }

    /**
     * 订单数据就绪后发起支付
     */
    private void onOrderReady(String productName, String productDescription) {
        // With a channel selected, the "是否完成支付" prompt is shown before paying, so that on return
        // from the external app either button triggers checkOrderPayStatus.
        if (hasPayType()) {
            showCompleteDialog();
        }
        // A positive external amount goes to startPay. Zero or less means balance covers
        // everything, and the order is finished directly on the server.
        if (thirdPayMoney.floatValue() > 0) {
            // External payment needs the account config; without it the attempt stops here and the
            // button stays disabled.
            if (Account.getInstance().getConfing() == null) {
                Log.i("pay", "pay Fail by config is null");
                ToastHelper.showWithContext(this,"");
                return;
            }
            // The external amount is written into the order after any server override, so startPay
            // charges exactly thirdPayMoney.
            order.setPayMoney(thirdPayMoney + "");
            order.setTitleText(titleText.getText().toString());

            // Product name and description from the order response are kept; the callback's values
            // only fill them when they are empty.
            if (TextUtils.isEmpty(order.getProductName())) {
                order.setProductName(productName);
            }

            if (TextUtils.isEmpty(order.getProductDescription())) {
                order.setProductDescription(productDescription);
            }

            startPay(order, payListView.getPayType());
        } else {
            Map<String, String> param = new HashMap<>();
            param.put("", order.getId());
            // Settles a balance-only order by id; the id is posted under the empty-string key.
            httpHelper.postAsync(PaywayActivity.this, HttpUrl.ORDER_FINISH_QINGSU, param, new HttpResponseHandler() {
                @Override
                protected void onSuccess(JSONObject response) {
                    paySuccess();
                    Log.i("pay", "pay Success The balance of");
                    if (TYPE_CREATE_GROUP.equals(orderType)) {
                        ToastHelper.show("支付成功！您创建的群组已提交申请，将在一个工作日内完成审核");
                    } else {
                        showToast("", false);
                    }
                    // The local balance is reduced after paySuccess has already run. For example,
                    // balance 80 and balancePayMoney "50.0" leaves 30, which is stored in Account
                    // and broadcast.
                    balance = MathUtils.subtract(balance,  Float.parseFloat(balancePayMoney));
                    Account.getInstance().setMoney(balance);
                    Intent intent = new Intent("com.app.pinealglandrefreshBalance");
                    intent.putExtra("balance", "" + balance);
                    sendBroadcast(intent);
                }

                @Override
                protected void onFail(Throwable e, String code, String content) {
                    payButton.setEnabled(true);
                    Log.i("pay", "pay Fail The balance of:" + content);
                    resetPayButton();
                    postCancelPayEvent();
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_PAY,code,"error : "+e+"msg: "+content+" -  stack :"+ Log.getStackTraceString(e));
                }
            });
        }
    }

    private void postCancelPayEvent(){
        EventBus.getDefault().post(new CancelPayEvent());
    }

    private void showCompleteDialog() {
        // Skipped while the screen is finishing; the dialog is kept in promptDialog so
        // dismissPromptDialog can close it later.
        if (!this.isFinishing()) {
            promptDialog = new PromptDialog(this, new PromptDialog.CallBack() {
                @Override
                public void onConfirm() {
                    checkOrderPayStatus();
                }

                @Override
                public void onCancel() {
                    checkOrderPayStatus();
                }
            }, false)
                    .setTitle("")
                    .setMessage((CharSequence) "是否完成支付")
                    .setConfirmText("")
                    .setCancelText("");
            promptDialog.show();
        }
    }

    private void dismissPromptDialog() {
        if (promptDialog != null && promptDialog.isShowing()) {
            // Unwraps the dialog's context to find its activity and cancels only while that
            // activity is alive. The reference is cleared in every case, so a second call does
            // nothing.
            Context context = ((ContextWrapper) promptDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    promptDialog.cancel();
                }
            } else {
                promptDialog.cancel();
            }
        }
        promptDialog = null;
    }

    private void checkOrderPayStatus() {
        // The current order id is sent to the status check; an empty id returns before the UI is
        // locked.
        final String orderId = order.getId();
        if (order == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        setPayingState();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        httpHelper.postAsync(PaywayActivity.this, HttpUrl.CHECKORDERPAYSTATUS, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    JSONObject data  = response.getJSONObject("data");
                    final String status = data.optString("redirect_to_counter");

                    // redirect_to_counter "1" means payment is not confirmed: the balance is
                    // refreshed and the order detail screen opens under request 201, handled in
                    // onActivityResult.
                    if ("1".equals(status)) {
                        EventBus.getDefault().post(new RefreshBalanceEvent());
                        Intent intent = new Intent(PaywayActivity.this, OrderDetailForPayActivity.class);
                        intent.putExtra("orderId",orderId);
                        startActivityForResult(intent, 201);
                    } else {
                        // Any other status counts as paid: the server message is shown and
                        // paySuccess runs.
                        ToastHelper.show(response.getString("msg"));
                        paySuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response takes the failure path: balance refresh, UI unlock and
                    // a toast with empty content.
                    onFail(null, "", "");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                EventBus.getDefault().post(new RefreshBalanceEvent());
                resetPayButton();
                ToastHelper.show(content);
            }
        });
    }

    private void dispatchCreateOrder(GetOrderCallBack callback){
        // The order of checks sets priority: a direct order comes first, then repaying an existing
        // orderId with promo data, then the order type. For example, orderType "17" with no
        // orderId reaches createRewardOrder. Reward types 3 and 13 share createLiveRewardOrder,
        // and unknown types fall to createDefaultOrder.
        if (isDirectOrder) {
            createNewOrder(callback);
        } else if (!TextUtils.isEmpty(orderId)) {
            repayOrderWithPromo(callback);
        } else if (orderType.equals(TYPE_REWARD)) {
            createLiveRewardOrder(callback);
        } else if (orderType.equals(TYPE_ZHIBO_REWARD)) {
            createLiveRewardOrder(callback);
        } else if (orderType.equals(TYPE_GURANTEEN)) {
            createGuaranteeOrder(callback);
        } else if (orderType.equals(TYPE_POPULAR)) {
            createPopularOrder(callback);
        } else if (orderType.equals(TYPE_GROUP)) {
            createGroupOrder(callback);
        } else if (orderType.equals(TYPE_LIVE)) {
            createRewardOrderWithParam(callback);
        } else if (orderType.equals(TYPE_REPLAY)) {
            createRewardOrderWithParam(callback);
        } else if (orderType.equals(TYPE_CHENGYI_DEPOSIT)) {
            createRewardOrderWithParam(callback);
        } else if (orderType.equals(TYPE_COIN) || orderType.equals(TYPE_DIAMOND)) {
            createRewardOrder(callback);
        } else if (orderType.equals(TYPE_WORKROOM_DEPOSIT)) {
            createWorkroomDepositOrder(callback);
        } else if (orderType.equals(TYPE_CREATE_GROUP)) {
            createGroupOrder(callback);
        } else if (orderType.equals(TYPE_RED_PACKET)) {
            createRedPacketOrder(callback);
        } else {
            createDefaultOrder(callback);
        }
    }

    private void createRedPacketOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("deviceUid", AccountBase.getInstance().getUid());
        params.put("uid", AccountBase.getInstance().getUid());
        params.put("money", String.valueOf(totalPrice));
        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());
        params.put("packType", redPacketType);
        params.put("num", redPacketNum);
        params.put("userType", targetType);
        params.put("greeting", greeting);
        // toUid is sent only for packet type "2", using specifyUid from the launch intent.
        if (redPacketType.equals("2")) {
            params.put("toUid", specifyUid);
        }
        httpHelper.postAsync(this, HttpUrl.POST_CreateOrder, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {

                order = new OrderEntity();
                try {
                    // The callback runs only when the response has a data object; otherwise the
                    // order stays empty and onOrderReady is not reached.
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if(data.has("userCreate")) {
                            userCreate = data.getString("userCreate");
                        }
                        order.parse(data);
                        order.setPrepay_id(data.getString("prepay_id"));
                        order.setPaypalToken(data.optString("paypalToken"));
                        order.setPaypalAmount(data.optString("paypalAmount"));
                        // useServerMoney "1" makes the server's external amount replace the
                        // locally computed split before onOrderReady reads it.
                        if ("1".equals(order.getUseServerMoney())) {
                            thirdPayMoney = new BigDecimal(order.getThirdPayMoney());
                        }
                        if(callback != null){
                            callback.onOrderFetched(data.getString("productName") , data.getString("productDescription"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure goes through the failure handler, which unlocks the button
                    // and shows an empty toast, and is then logged separately.
                    onFail(null, "", "");
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER_NEW,"0","error : "+e+"stack :"+Log.getStackTraceString(e));
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER_NEW,code,"error : "+e+"msg: "+content+" -  stack :"+Log.getStackTraceString(e));
                resetPayButton();
                ToastHelper.show(content);
            }
        });
    }

    /**
     * Used for direct orders: posts to NEW_POST_CreateOrder with the uid and serve_uid from the
     * intent and the full price, then parses the same response fields as the red-packet flow.
     */
    private void createNewOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("serve_uid", serveUid);
        params.put("orderType", orderType);
        params.put("balancePayMoney", balancePayMoney);
        params.put("param", param);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("price",  totalPrice + "");
        params.put("payType",getPayType());

        httpHelper.postAsync(this, HttpUrl.NEW_POST_CreateOrder, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order = new OrderEntity();
                try {
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data.has("userCreate")) {
                            userCreate = data.getString("userCreate");
                        }
                        order.parse(data);
                        order.setPrepay_id(data.getString("prepay_id"));
                        order.setPaypalToken(data.optString("paypalToken"));
                        order.setPaypalAmount(data.optString("paypalAmount"));
                        if ("1".equals(order.getUseServerMoney())) {
                            thirdPayMoney = new BigDecimal(order.getThirdPayMoney());
                        }
                        if(callback != null){
                            callback.onOrderFetched(data.getString("productName") , data.getString("productDescription"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null, "", "");
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER_NEW,"0","error : "+e+"stack :"+Log.getStackTraceString(e));
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER_NEW,code,"error : "+e+"msg: "+content+" -  stack :"+Log.getStackTraceString(e));
                resetPayButton();
                ToastHelper.show(content);
            }
        });
    }

    /**
     * Workroom deposit uses the fixed order type and no server override of thirdPayMoney, so the
     * local split is what onOrderReady charges.
     */
    private void createWorkroomDepositOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderType", TYPE_WORKROOM_DEPOSIT);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("balancePayMoney", balancePayMoney);
        params.put("payType", getPayType());

        httpHelper.postAsync(this, HttpUrl.POST_CreateOrder, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order = new OrderEntity();
                try {
                    if (response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        if(data.has("userCreate")) {
                            userCreate = data.getString("userCreate");
                        }
                        order.parse(data);
                        order.setPaypalToken(data.optString("paypalToken"));
                        order.setPrepay_id(data.getString("prepay_id"));
                        order.setPaypalAmount(data.optString("paypalAmount"));
                        if(callback != null){
                            callback.onOrderFetched(data.getString("productName") , data.getString("productDescription"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null, "", "");
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER,"0","error : "+e+"stack :"+Log.getStackTraceString(e));
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                ToastHelper.show(content);
                PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER,code,"error : "+e+"msg: "+content+" -  stack :"+Log.getStackTraceString(e));
            }
        });
    }

    private void repayOrderRightNow(final String sendOrderId, final GetOrderCallBack callback) {
        Map<String, String> body = new HashMap<>();
        body.put("orderId", sendOrderId);
        body.put("uid", Account.getInstance().getUid());
        body.put("payType", getPayType());
        body.put("balancePayMoney", balancePayMoney);
        // The subscription is kept in subscriptions so onDestroy can cancel it; results and errors
        // both arrive in the Action1 callbacks.
        subscriptions.add(dataManager.repayOrderByRightNow(body).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject response) {
                order = new OrderEntity();
                try {
                    JSONObject data = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }

                    // The repay response nests the order under data.orderData, unlike the create
                    // endpoints, which parse data directly.
                    order.parse(data.getJSONObject("orderData"));
                    order.setUserCreate(userCreate);
                    order.setPrepay_id(response.getJSONObject("data").getString("prepay_id"));
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    // When the server overrides the amount and leaves an external part, channel
                    // "1" is filled in if none is set, so startPay has a type.
                    if ("1".equals(order.getUseServerMoney())) {
                        thirdPayMoney = new BigDecimal(order.getThirdPayMoney());
                        if (thirdPayMoney.floatValue() > 0) {
                            if (!isPayTypeSelected()) {
                                setPayType("1");
                            }
                        }
                    }
                    if(callback != null){
                        callback.onOrderFetched(response.getJSONObject("data").getString("productName") , response.getJSONObject("data").getString("productDescription"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error or request error unlocks the button and shows an empty toast;
                    // no error log is posted on this path.
                    resetPayButton();
                    ToastHelper.show("");
                }
            }
        },new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                resetPayButton();
                ToastHelper.show("");
            }
        }));
    }

    private void repayOrderWithPromo(final GetOrderCallBack callback) {
        // Null promo extras become "" so the request map never holds nulls for these two keys.
        if(promoCodeIdText == null){
            promoCodeIdText = "";
        }

        if(promoMoneyText == null){
            promoMoneyText = "";
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("uid", uid);
        params.put("serve_uid", serveUid);
        params.put("payType",getPayType());
        params.put("balancePayMoney", balancePayMoney);
        params.put("promoCodeMoney", promoMoneyText);
        params.put("promoCodeId", promoCodeIdText);
        // Repays an existing order through the relative path newOrder/orderRepay, sending any
        // promo code data taken from the intent.
        httpHelper.postAsync(this, "newOrder/orderRepay", params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {


                order = new OrderEntity();
                try {
                    JSONObject data = response.getJSONObject("data");
                    if (data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data.getJSONObject("orderData"));
                    // optString here means a missing prepay_id becomes "" instead of throwing,
                    // unlike the create flows that use getString.
                    order.setPrepay_id(response.optJSONObject("data").optString("prepay_id"));
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    order.setUserCreate(userCreate);
                    if ("1".equals(order.getUseServerMoney())) {
                        thirdPayMoney = new BigDecimal(order.getThirdPayMoney());
                        if (thirdPayMoney.floatValue() > 0) {
                            if (!isPayTypeSelected()) {
                                setPayType("1");
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onOrderFetched(response.getJSONObject("data").getString("productName"), response.getJSONObject("data").getString("productDescription"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null, "", "");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                ToastHelper.show(content);
                resetPayButton();
            }
        });
    }

    private void createRewardOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("param", param);
        params.put("type", orderType);
        // Coin and diamond purchases always go to the fixed uid "30000" with unitPrice as cost; a
        // failure only unlocks the button and shows no message.
        params.put("toUid", "30000");
        params.put("cost", unitPrice);
        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());
        httpHelper.postAsync(this, HttpUrl.REWARD_, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order = new OrderEntity();

                try {
                    JSONObject data = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if(callback != null){
                        callback.onOrderFetched("" , "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null, "", "");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
            }
        });
    }

    /**
     * Shared by live, replay and deposit orders: same fields as createRewardOrder, but toUid comes
     * from the launch intent.
     */
    private void createRewardOrderWithParam(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("param",param);
        params.put("type",orderType);
        params.put("toUid",toUid);
        params.put("cost",unitPrice);
        params.put("balancePayMoney",balancePayMoney);
        params.put("thirdPayMoney",String.valueOf(thirdPayMoney));
        params.put("payType",getPayType());
        httpHelper.postAsync(this, HttpUrl.REWARD_, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order  = new OrderEntity();
                try {
                    JSONObject data  = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if(callback != null){
                        callback.onOrderFetched("" , "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null,"","");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                ToastHelper.show(content);
            }
        });
    }

    private void createGuaranteeOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("toUid", toUid);
        params.put("type", guaranteeType);
        params.put("cost", unitPrice);

        // Guarantee type "6" additionally sends the isText, isCall and isHybridCustom extras
        // through CommonUtils.putHashMap.
        if("6".equals(guaranteeType)) {
            CommonUtils.putHashMap(params, "isText", isText);
            CommonUtils.putHashMap(params,"isCall", isCall);
            CommonUtils.putHashMap(params, "isHybridCustom", hybridCustom);
        }

        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());
        httpHelper.postAsync(this, HttpUrl.REWARD_, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order = new OrderEntity();

                try {

                    JSONObject data = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if(callback != null){
                        callback.onOrderFetched("" , "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null,"","");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                ToastHelper.show(content);
            }
        });

    }
    private void createGroupOrder(GetOrderCallBack callback) {
        // Defaults to the reward endpoint; a create-group order switches to POST_CreateOrder and
        // sends orderType instead of type.
        String host = HttpUrl.REWARD_;
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        if (!TextUtils.isEmpty(param)) {
            params.put("param", param);
        }
        if (TYPE_GROUP.equals(orderType)) {
            params.put(TYPE, "11");
            host = HttpUrl.REWARD_;
        }
        if (TYPE_CREATE_GROUP.equals(orderType)) {
            params.put("orderType", TYPE_CREATE_GROUP);
            host = HttpUrl.POST_CreateOrder;
        }

        String isBuild = getIntent().getStringExtra("isBuild");
        // isBuild "1" pays the group owner from group_owner_id; any other non-empty value pays
        // "30000"; with no isBuild, no toUid is sent.
        if (!TextUtils.isEmpty(isBuild)) {
            if("1".equals(isBuild)) {
                params.put("toUid", getIntent().getStringExtra("group_owner_id"));//创建者的uid
            }else {
                params.put("toUid", "30000");
            }
        }

        if (!TextUtils.isEmpty(unitPrice)) {
            params.put("cost", unitPrice);
        }
        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());

        // bail and groupId come from the group getStartIntent overload and are forwarded only when
        // present.
        String bail = getIntent().getStringExtra("bail");
        if (!TextUtils.isEmpty(bail)) {
            params.put("money", getIntent().getStringExtra("bail"));
        }
        String groupId = getIntent().getStringExtra("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            params.put("groupId", getIntent().getStringExtra("groupId"));
        }
        httpHelper.postAsync(this, host, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order = new OrderEntity();

                try {

                    JSONObject data = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if(callback != null){
                        callback.onOrderFetched("" , "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null,"","");
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER,"0","error : "+e+"stack :"+Log.getStackTraceString(e));
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                ToastHelper.show(content);
                PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER,code,"error : "+e+"msg: "+content+" -  stack :"+Log.getStackTraceString(e));
            }
        });
    }

    private void createPopularOrder(GetOrderCallBack callback) {

        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("toUid", "30000");
        // Popular purchases are always sent as type "7" to the fixed uid "30000", together with
        // the ad intro text from the intent.
        params.put("type", "7");
        params.put("cost", unitPrice);
        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());
        params.put("", getIntent().getStringExtra(""));
        params.put("", getIntent().getStringExtra(""));
        params.put("adIntro", getIntent().getStringExtra("adIntro"));

        httpHelper.postAsync(this, HttpUrl.PURCHASE_CREATE_ORDER, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order  = new OrderEntity();

                try {
                    JSONObject data  = response.getJSONObject("data");
                    if(data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if(callback != null){
                        callback.onOrderFetched("" , "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null,"","");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();

                ToastHelper.show(content);
            }
        });
    }

    private void createDefaultOrder(GetOrderCallBack callback) {
        Map<String, String> params = new HashMap<>();
        // param is sent as searchParams only for launches built by getStartIntent, which set
        // PARAM_IS_CONFIDE.
        if (getIntent().getBooleanExtra(PARAM_IS_CONFIDE, false)) {
            params.put("searchParams", param);
        }
        params.put("uid", Account.getInstance().getUid());
        params.put("serve_uid", toUid);
        params.put("balancePayMoney", balancePayMoney);
        params.put(STORE_ID, StringUtils.notNull(getIntent().getStringExtra(STORE_ID)));
        // A non-empty remark is sent and tracked; the watcher in initViews keeps it at 20
        // characters or fewer.
        if (!TextUtils.isEmpty(remarkEdit.getText().toString())) {
            BinGoUtils.getInstances().track("选择支付方式", "");
            params.put("remark", remarkEdit.getText().toString());
        }

        // Video orders ("-3") are sent with service_type "3"; every other type is sent as is.
        // orderType is "1" except for the reserve-modify fee.
        if (orderType.equals(TYPE_VIDEO)) {
            params.put("service_type", "3");
        } else {
            params.put("service_type", orderType);
        }
        if (orderType.equals(TYPE_RESERVE_MODIFY_TAX)) {
            params.put("orderType", orderType);
        } else {
            params.put("orderType", "1");
        }
        if (!TextUtils.isEmpty(textNumber)) {
            params.put("textNumber", textNumber);
        }
        if (!TextUtils.isEmpty(promoCodeMoney)) {
            params.put("promoCodeMoney", promoCodeMoney);
            params.put("promoCodeId", "" + promoCodeId);
        }
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        if (!TextUtils.isEmpty(demandGold)) {
            params.put("demandGold", demandGold);
        }
        // Duration is always sent for call and video orders, even when null; other types send it
        // only when present.
        if (orderType.equals("1") || orderType.equals(TYPE_VIDEO)) {
            params.put("duration", serviceTime);
        } else {
            if (!TextUtils.isEmpty(serviceTime)) {
                params.put("duration", serviceTime);
            }
        }
        params.put("payType", getPayType());
        // buyNum is sent only together with packType, and it takes its value from customNum, not
        // from the buyNum extra.
        if (!TextUtils.isEmpty(packType)) {
            params.put("packType", packType);
            if (!TextUtils.isEmpty(customNum)) {
                params.put("buyNum", customNum);
            }
        }
        if (!TextUtils.isEmpty(customId)) {
            params.put("customId", customId);
        }

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("place_order"))) {
            params.put("placeType", getIntent().getStringExtra("place_order"));
        }

        // A typed phone number is used only when help-friends is ticked and the trimmed number has
        // exactly 11 characters; otherwise the mobile extra from the launch intent is used when
        // present.
        if (helpFriendsCheck.isChecked() && phoneEdit.getText().toString().trim().length() == 11) {
            BinGoUtils.getInstances().track("portal_pay", "help_friends");
            params.put("mobile", phoneEdit.getText().toString().trim());
        } else if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("mobile"))) {
            params.put("mobile", getIntent().getStringExtra("mobile"));
        }

        if (!TextUtils.isEmpty(recommendUid)) {
            params.put("recommend_uid", recommendUid);
        }

        if (!TextUtils.isEmpty(searchGold)) {
            params.put("searchGold", searchGold);
        }

        if (!TextUtils.isEmpty(vipFree)) {
            params.put("isMemberFree", vipFree);
        }

        if (!TextUtils.isEmpty(callTextId)) {
            params.put("calltextId", callTextId);
        }

        // Any non-zero reserveType marks the order as an appointment. The appointment keys are
        // sent whenever they are non-empty, which writes the same key again with the same value.
        if (reserveType != 0) {
            params.put("isAppointment", "1");
            params.put(APPOINTMENT_TIME_KEYS, appointmentTimeKeys);
        }
        if (!TextUtils.isEmpty(appointmentTimeKeys)) {
            params.put(APPOINTMENT_TIME_KEYS, appointmentTimeKeys);
        }

        httpHelper.postAsync(this, HttpUrl.POST_CreateOrder, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                Log.d(logTag, "onSuccess() called");
                order = new OrderEntity();
                try {
                    if (response.has("data")) {
                        Log.i("pay", "create order onSuccess");
                        JSONObject data = response.getJSONObject("data");
                        if (data.has("userCreate")) {
                            userCreate = data.getString("userCreate");
                        }
                        // The default create response nests the order under data.orderData, as the
                        // repay flows do.
                        order.parse(data.getJSONObject("orderData"));
                        order.setUserCreate(userCreate);
                        order.setPrepay_id(data.getString("prepay_id"));
                        order.setPaypalToken(data.optString("paypalToken"));
                        order.setPaypalAmount(data.optString("paypalAmount"));
                        // A server override leaving an external amount fills in channel "1" if
                        // none is selected, matching the repay flows.
                        if ("1".equals(order.getUseServerMoney())) {
                            thirdPayMoney = new BigDecimal(order.getThirdPayMoney());
                            if (thirdPayMoney.floatValue() > 0) {
                                if (!isPayTypeSelected()) {
                                    setPayType("1");
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onOrderFetched(data.getString("productName"), data.getString("productDescription"));
                        }
                    }
                } catch (JSONException e) {
                    Log.e("pay", "create order onSuccess but JsonException:" + e.getMessage());
                    e.printStackTrace();
                    onFail(null, "", "");
                    PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER, "0", "error : " + e + "stack :" + Log.getStackTraceString(e));
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                Log.e("pay", "create order Fail:" + content);
                ToastHelper.show(content);
                PaywayActivity.this.httpHelper.postErroLogV2(Const.UPLOADE_ERROR_CREATE_ORDER, code, "error : " + e + "msg: " + content + " -  stack :" + Log.getStackTraceString(e));
            }
        });
    }

    private void createLiveRewardOrder(GetOrderCallBack callback){
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("toUid", toUid);
        // A live reward (13) is sent with its own type code and param; a plain reward (3) is sent
        // as type "5" without param.
        if (orderType.equals(TYPE_ZHIBO_REWARD)) {
            params.put(TYPE, orderType);
        } else {
            params.put(TYPE, "5");
        }
        params.put("cost", unitPrice);
        params.put("balancePayMoney", balancePayMoney);
        params.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        params.put("payType", getPayType());
        if (orderType.equals(TYPE_ZHIBO_REWARD)) {
            params.put("param", param);
        }
        httpHelper.postAsync(this, HttpUrl.REWARD_, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                order  = new OrderEntity();

                try {
                    JSONObject data = response.getJSONObject("data");
                    if (data.has("userCreate")) {
                        userCreate = data.getString("userCreate");
                    }
                    order.parse(data);
                    order.setPaypalToken(data.optString("paypalToken"));
                    order.setPaypalAmount(data.optString("paypalAmount"));
                    if (callback != null) {
                        callback.onOrderFetched("", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFail(null, "", "");
                }
            }

            @Override
            protected void onFail(Throwable e, String code, String content) {
                resetPayButton();
                ToastHelper.showWithContext(PaywayActivity.this.context,"" + content);
            }
        });
    }

    private void setupViewByType() {
        // Direct orders use the description, the textFrom line and the image URL from the intent;
        // all other screens switch on orderType, and types with no case keep the layout's
        // defaults.
        if (isDirectOrder) {
            titleText.setText(describe);
            timeText.setText(textFrom == null ? "" : textFrom);
            PicassoUtil.loadImage(imageUrl, iconView);
        } else {
            switch (orderType) {
                case TYPE_TEXT:
                    iconView.setBackgroundResource(R.drawable.image_pay_yuwenzi);
                    titleText.setText("");
                    timeText.setText(textFrom);
                    // A tip amount (demandMoney not null and not "0") appends the note that the
                    // tip has been deducted to the time line.
                    if (demandMoney != null && !demandMoney.equals("0")) {
                        timeText.setText(textFrom + "（已减去小费）");
                    }
                    remarkEdit.setVisibility(View.VISIBLE);
                    promptText.setVisibility(View.VISIBLE);
                    promptText.setText(SharePref.getInstance().getString("text_service_order_view_remark"));
                    break;

                case TYPE_CALL:

                    timeText.setText("" + serviceTime + "");
                    if (demandMoney != null && !demandMoney.equals("0")) {
                        timeText.setText("" + serviceTime + "分钟（已减去小费）");
                    }
                    remarkEdit.setVisibility(View.VISIBLE);
                    break;
                case TYPE_VIDEO:
                    titleText.setText("");
                    timeText.setText("" + serviceTime + "");
                    if (demandMoney != null && !demandMoney.equals("0")) {
                        timeText.setText("" + serviceTime + "分钟（已减去小费）");
                    }
                    Glide.with(this).load(Integer.valueOf(R.drawable.pay_video)).into(iconView);
                    remarkEdit.setVisibility(View.VISIBLE);
                    break;

                case TYPE_REWARD:
                case TYPE_ZHIBO_REWARD:

                    titleText.setText("");
                    timeText.setText("" + serviceName);
                    userNameText.setText("");
                    // Reward headers show the recipient's avatar, loaded by toUid.
                    PicUtils.loadHead(iconView, 2, toUid);

                    remarkEdit.setVisibility(View.VISIBLE);
                    remarkEdit.setHint("");
                    break;

                case TYPE_GURANTEEN:

                    titleText.setText(serviceName);
                    userNameText.setText(guaranteeName);
                    timeText.setText("");
                    Glide.with(this).load(Integer.valueOf(R.drawable.baozhengjin_)).into(iconView);
                    remarkEdit.setVisibility(View.GONE);

                    break;

                case TYPE_POPULAR:

                    String typeName = getIntent().getStringExtra("popType");
                    String dateInterval = getIntent().getStringExtra("popDate");

                    remarkEdit.setVisibility(View.GONE);
                    titleText.setText("" + typeName);
                    timeText.setText(dateInterval);
                    userNameText.setText("");

                    Glide.with(this).load(Integer.valueOf(R.drawable.icon_pay_popular)).into(iconView);
                    break;
                case TYPE_GROUP:
                    titleText.setText("");
                    timeText.setText("");
                    remarkEdit.setVisibility(View.GONE);
                    userNameText.setText("");
                    Glide.with(this).load(Integer.valueOf(R.drawable.icon_buy_group)).into(iconView);
                    break;
                case TYPE_CREATE_GROUP:
                    titleText.setText("");
                    timeText.setText("");
                    Glide.with(this).load(Integer.valueOf(R.drawable.icon_buy_group)).into(iconView);
                    break;
                case TYPE_LIVE:
                    if (serviceName.equals("")) {
                        titleText.setText("");
                        userNameText.setText("");
                    } else {
                        titleText.setText("");
                        userNameText.setText("");
                    }
                    timeText.setText("");
                    remarkEdit.setVisibility(View.GONE);
                    userNameText.setText("");
                    // The live and replay headers clear the icon background before setting their
                    // own image.
                    iconView.setImageResource(R.drawable.bg_pay_zhibo);
                    PicUtils.setBackground(iconView,null);
                    break;
                case TYPE_REPLAY:
                    titleText.setText("");
                    timeText.setText(serviceTime);
                    remarkEdit.setVisibility(View.GONE);
                    userNameText.setText("");
                    PicUtils.setBackground(iconView,null);
                    iconView.setImageResource(R.drawable.bg_pay_huifang);
                    break;
                case TYPE_CHENGYI_DEPOSIT:
                    titleText.setText("");
                    timeText.setText("");
                    remarkEdit.setVisibility(View.GONE);
                    userNameText.setText("");
                    PicUtils.setBackground(iconView,null);
                    Glide.with(this).load(Integer.valueOf(R.drawable.pay_chengyijin)).into(iconView);
                    break;
                case TYPE_COIN:
                    titleText.setText("");
                    timeText.setText(number);
                    remarkEdit.setVisibility(View.GONE);
                    PicUtils.setBackground(iconView,null);
                    Glide.with(this).load(Integer.valueOf(R.drawable.big_big_guobi)).into(iconView);
                    break;
                case TYPE_DIAMOND:
                    titleText.setText("");
                    timeText.setText(number);
                    remarkEdit.setVisibility(View.GONE);
                    PicUtils.setBackground(iconView,null);
                    Glide.with(this).load(Integer.valueOf(R.drawable.img_diamo)).into(iconView);
                    break;
                case TYPE_WORKROOM_DEPOSIT:
                    titleText.setText("工作室保证金");
                    timeText.setText("");
                    iconView.setImageResource(R.drawable.baozhengjin_);
                    break;

                case TYPE_UNUSED_23:
                    titleText.setText("");
                    timeText.setText("");
                    break;
                case TYPE_RED_PACKET:
                    iconView.setBackgroundResource(R.drawable.icon_zf_hb);
                    titleText.setText("");
                    timeText.setText("");
                    promptText.setVisibility(View.GONE);
                    break;
                case TYPE_RESERVE_MODIFY_TAX:
                    iconView.setBackgroundResource(R.drawable.icon_reserve_pay);
                    titleText.setText("修改预约时间手续费");
                    timeText.setText("");
                    promptText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack_pay:
                // Back from the toolbar returns RESULT_CANCELED explicitly, unlike the system back
                // key handled in onBackPressed.
                setResult(Activity.RESULT_CANCELED);
                finish();
                BinGoUtils.getInstances().track("back","pay_back");
                Log.i("pay", "user finish");
                break;
            case R.id.zhifuBtn:
                BinGoUtils.getInstances().track("选择支付方式", "");
                if (!TextUtils.isEmpty(BinGoUtils.BINGUO_COMMON_ACTION_HEAD)) {
                    BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_EVENT, BinGoUtils.getBinguoCommonActionImComfirpay());
                }
                // Taps within 3000 ms of the last accepted one are dropped. For example, a tap
                // 1200 ms later is ignored, and since lastClickTime updates only on accepted taps,
                // repeated fast taps do not extend the window.
                long toJust = System.currentTimeMillis() - lastClickTime;
                if (toJust < 3000) {
                    Log.i("pay", "Click on the frequency too fast");
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                // With help-friends ticked, the phone number is checked and confirmed in a dialog
                // before payment starts.
                if (helpFriendsCheck.isChecked()) {
                    showHelpFriendsConfirm();
                } else {
                    startPayment();
                }
                break;
        }
    }

    private void showHelpFriendsConfirm() {
        String phone = phoneEdit.getText().toString().trim();
        // Numbers shorter than 11 characters are rejected here. Longer ones pass to the dialog,
        // but createDefaultOrder sends the typed number only when it has exactly 11 characters.
        if (phone.length() < 11) {
            ToastHelper.show("手机号码有误");
        } else {
            DialogBuilder.build(this, "",
                    String.format("",
                            serviceName, toUid, phone), "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startPayment();
                        }
                    }, null).show();
        }
    }

    private void startPayment() {
        // The button is disabled before payProcess so a second path cannot start another order
        // while the first request is in flight.
        payButton.setEnabled(false);
        BinGoUtils.getInstances().track("portal_pay", "");
        payProcess(true);
        // Reports the start of payment with the same source, uiversion and topic as
        // reportPaymentSource, but without the order id or recharge, since no order exists yet.
        Map<String, String> params = new HashMap<>();
        String from = getIntent().getExtras().getString("", "");
        params.put("source", AiPaiReportUtil.getInstance().getSource(from));
        params.put("uiversion", isNewStyle ? (TextUtils.isEmpty(version)?"1":version) : "0");
        params.put("topicTitle", currentTopic);
        if (!TextUtils.isEmpty(serveUid)) {
            AiPaiReportUtil.getInstance().simpleUpload("", serveUid, params);
        } else if (!TextUtils.isEmpty(toUid)) {
            AiPaiReportUtil.getInstance().simpleUpload("", toUid, params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the repay subscription keeps its callback from touching this screen's views
        // and fields after destruction.
        subscriptions.unsubscribe();
    }
}
