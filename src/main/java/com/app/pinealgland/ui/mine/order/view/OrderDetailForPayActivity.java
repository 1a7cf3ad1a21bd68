/*
 * Shows an unpaid order and lets the user pay it, splitting the amount between the account balance
 * and a method picked in the PayListView. onCreate reads the order id and balance, then
 * loadOrderInfo fetches the order and bindOrderData fills the views and may preselect the balance.
 * Toggling the balance checkbox recomputes the remaining amount and stores the balance share in
 * orderViewBean's freeze money, which payOrder sends to the server. payOrder either finishes a
 * fully covered order directly or starts an external payment, and checkPayStatus confirms the
 * result after the user returns. The pay button stays disabled from tap until paySuccess or
 * resetPayState.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.OrderViewBean;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.PaySuccessEvent;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.view.PayListView;
import com.app.pinealgland.widget.CircleImageView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class OrderDetailForPayActivity extends PayBaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.help_iv)
    ImageView helpIv;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.yueLabel)
    TextView yueLabel;
    @BindView(R.id.yuecheckBox)
    CheckBox yuecheckBox;
    @BindView(R.id.up_are)
    LinearLayout upAre;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_service_icon)
    ImageView ivServiceIcon;
    @BindView(R.id.lis_type)
    TextView lisType;
    @BindView(R.id.order_lis_head)
    CircleImageView orderLisHead;
    @BindView(R.id.order_listner)
    TextView orderListner;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_need_money_title)
    TextView tvNeedMoneyTitle;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.rl_order_start)
    LinearLayout rlOrderStart;
    @BindView(R.id.tv_coupon_dis)
    TextView tvCouponDis;
    @BindView(R.id.tv_guobi_dis)
    TextView tvGuobiDis;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_goubi)
    LinearLayout llGoubi;
    @BindView(R.id.plv)
    PayListView plv;
    /**
     * Replaced by each bindOrderData call; its freeze money is then overwritten by
     * onCheckedChanged and read back by payOrder as balancePayMoney.
     */
    OrderViewBean orderViewBean = new OrderViewBean();
    String orderNo;
    /**
     * Account balance, read once in onCreate; refreshPayInfo can overwrite it with the server's
     * figure.
     */
    private float balance;
    /**
     * Amount the server says is left for third-party payment, before any balance deduction chosen
     * on this screen.
     */
    private float needPayMoney;
    /**
     * The server's own balance-paid amount, kept apart from orderViewBean so unchecking the
     * balance box can restore it and rechecking never stacks deductions.
     */
    private String freezeMoney;
    /**
     * Stays empty until the first successful bindOrderData; the loadOrderInfo error handler uses
     * that emptiness to decide whether to close the screen.
     */
    private String orderTypeName = "";
    /**
     * Kept so checkPayStatus can dismiss the confirm dialog when the server says payment did not
     * go through.
     */
    private PromptDialog promptDialog;

    /**
     * The "orderId" extra key must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailForPayActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_for_pay);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");

        // Requires the intent to carry extras, as createIntent provides.
        orderNo = getIntent().getExtras().getString("orderId");

        balance = Account.getInstance().getMoney();
        // A balance at or below zero hides the balance row.
        if (balance <= 0) {
            rlBalance.setVisibility(View.GONE);
        } else {
            rlBalance.setVisibility(View.VISIBLE);
        }

        // The first load always asks with type "1"; later reloads from payOrder pass the payment
        // type chosen in the list.
        loadOrderInfo(orderNo, "1");
    }

    @Override
    protected void paySuccess() {
        tvGoPay.setEnabled(true);
        EventBus.getDefault().post(new RefreshBalanceEvent());
        // Both events go out before finishing so balance and order screens can refresh; the order
        // type is sent in both the "describe" and "orderType" extras.
        String orderType = orderViewBean.getOrderType();
        EventBus.getDefault().post(new PaySuccessEvent(orderNo, orderType));
        Intent intent = new Intent();
        intent.putExtra("orderId", orderNo);
        intent.putExtra("server_uid", orderViewBean.getSellUid());
        intent.putExtra("describe", orderViewBean.getOrderType());
        intent.putExtra("orderType", orderViewBean.getOrderType());
        setResult(RESULT_OK, intent);
        finish();
        ToastHelper.show("支付成功");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_go_pay, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                showCancelDialog();

                break;
            case R.id.tv_go_pay:
                // Disabled before sending so repeated taps cannot submit the order twice;
                // resetPayState or paySuccess enable it again.
                tvGoPay.setEnabled(false);
                payOrder();
                break;
            case R.id.iv_left:
                setResult(RESULT_CANCELED);
                finish();
                break;
            default:
                break;
        }
    }

    public void loadOrderInfo(String orderId, String payType) {

        // The success path closes this dialog in bindOrderData, the error path below closes it
        // itself.
        showLoadingDialogNoCancel("获取订单数据中...");

        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", payType);

        // On error the loading dialog is closed. If no order was ever shown the screen closes,
        // otherwise it keeps whatever it last showed.
        addSubscription(dataManager.getOrderInfo(map).subscribe(this::bindOrderData, e -> {
            cancelLoadingDialog();
            ToastHelper.show("获取订单数据失败");
            if (TextUtils.isEmpty(orderTypeName)) {
                finish();
            }
        }));
    }


    /**
     * Skipped when the activity is finishing, so no dialog is attached to a closing window.
     */
    private void showPayConfirmDialog() {
        if (!isFinishing()) {
            promptDialog = new PromptDialog(OrderDetailForPayActivity.this, new PromptDialog.CallBack() {
                @Override
                public void onConfirm() {

                    // Confirming asks the server whether payment really arrived instead of
                    // trusting the user's answer.
                    checkPayStatus(orderNo);
                }

                @Override
                public void onCancel() {
                    // Choosing to pay later clears the payment state and leaves the screen.
                    OrderDetailForPayActivity.this.resetPayState();
                    finish();
                }
            }, false).setTitle("提示").setMessage((CharSequence) "是否完成支付").setConfirmText("已完成支付").setCancelText("稍后支付");
            promptDialog.show();
        }

    }

    /**
     * 查询订单支付状态
     */
    private void checkPayStatus(String orderId) {

        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> map = new HashMap<>();
            map.put("orderId", orderId);
            httpHelper.postAsync(OrderDetailForPayActivity.this, HttpUrl.CHECKORDERPAYSTATUS, map, new HttpResponseHandler() {
                @Override
                protected void onSuccess(JSONObject jsonObject) {
                    try {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                        // Any other value of redirect_to_counter, including a missing one, is
                        // taken as paid and goes to paySuccess.
                        if ("1".equals(jsonObject1.optString("redirect_to_counter"))) {//未支付成功，跳转到收银台
                            ToastHelper.show(jsonObject.getString("msg"));

                            if (promptDialog != null) {
                                promptDialog.dismiss();
                            }
                            OrderDetailForPayActivity.this.resetPayState();
                        } else {
                            ToastHelper.show(jsonObject.getString("msg"));
                            paySuccess();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply is routed through onFailure, which refreshes the
                        // balance, clears the payment state and shows the error text.
                        onFailure(null, "", "服务器数据格式错误！");
                    }
                }

                @Override
                protected void onFailure(Throwable throwable, String code, String msg) {
                    EventBus.getDefault().post(new RefreshBalanceEvent());
                    OrderDetailForPayActivity.this.resetPayState();
                    cancelLoadingDialog();
                    ToastHelper.show(msg);
                }
            });
        }

    }


    private void bindOrderData(OrderViewBean orderViewBean) {
        cancelLoadingDialog();
        this.orderViewBean = orderViewBean;
        // Type "44" shows a recipient and a delivery time in place of the listener and duration;
        // "3" and "1" pick their own labels and any other type falls back to the text service.
        switch (orderViewBean.getOrderType()) {
            case "44":
                orderTypeName = getString(R.string.voice_box_service);
                ivServiceIcon.setImageResource(R.drawable.icon_dzf_cst);
                lisType.setText(R.string.recipient);
                tvDescribe.setText(R.string.deliver_time);
                orderLisHead.setVisibility(View.GONE);
                break;
            case "3":
                orderTypeName = "视频服务";
                ivServiceIcon.setImageResource(R.drawable.pic_sptc);
                break;
            case "1":
                orderTypeName = "通话服务";
                ivServiceIcon.setImageResource(R.drawable.pic_thfw);
                break;
            default:
                orderTypeName = "文字服务";
                ivServiceIcon.setImageResource(R.drawable.pic_wzfw);
                break;
        }
        // For example a third-party amount of "12.50" becomes 12.5, and for type "1" the title
        // reads 本次通话服务需支付12.5元.
        needPayMoney = MathUtils.toFloat(orderViewBean.getThirdPayMoney());
        tvNeedMoneyTitle.setText("本次" + orderTypeName + "需支付" + needPayMoney + "元");
        tvOrderType.setText(orderTypeName);
        //订单信息
        PicUtils.loadCircleHead(orderLisHead, 1, orderViewBean.getListenerId());
        // Non-"44" orders show the service duration in minutes and hide the row when it is zero or
        // less; "44" orders show the delivery time and hide the row when it is empty.
        if (!"44".equals(orderViewBean.getOrderType())) {
            orderListner.setText(orderViewBean.getListenerName());
            if (orderViewBean.getServiceDuration() > 0) {
                time.setText(orderViewBean.getServiceDuration() + "分钟");
            } else {
                time.setVisibility(View.GONE);
            }
        } else {
            orderListner.setText(orderViewBean.getReceiveUserInfo());
            if (!TextUtils.isEmpty(orderViewBean.getDeliverTime())) {
                time.setText(orderViewBean.getDeliverTime());
            } else {
                time.setVisibility(View.GONE);
            }
        }
        orderId.setText(orderNo);
        tvOrderAmount.setText("¥ " + orderViewBean.getMoney());
        //账户信息
        freezeMoney = orderViewBean.getFreezeMoney();
        tvDeduction.setText("-¥ " + freezeMoney);
        // The coupon row is hidden only when the amount is exactly "0.00"; its text is set either
        // way.
        llCoupon.setVisibility("0.00".equals(orderViewBean.getPromoCodeMoney()) ? View.GONE : View.VISIBLE);
        tvCouponDis.setText("-¥ " + orderViewBean.getPromoCodeMoney());


        // The demand-money row is hidden when the value is empty or exactly "0.00".
        llGoubi.setVisibility(TextUtils.isEmpty(orderViewBean.getDemandMoney()) || "0.00".equals(orderViewBean.getDemandMoney()) ? View.GONE : View.VISIBLE);
        tvGuobiDis.setText("-¥ " + orderViewBean.getDemandMoney());

        tvNeedMoney.setText("¥ " + needPayMoney);
        yueLabel.setText("¥ " + balance);

        // Picking a method in the list unchecks the balance only when the balance alone could
        // cover the order, so that method pays the whole amount; otherwise the balance stays
        // combined with it.
        plv.setItemClickListener(bean -> {
            if (balance > needPayMoney) {
                yuecheckBox.setChecked(false);
            }
        });
        // When the box is already checked, as on a reload, setChecked(true) would fire no change,
        // so the handler is called directly to recompute; otherwise it is auto-checked when the
        // balance exceeds the amount, e.g. balance 50 against 30 due.
        if (yuecheckBox.isChecked()) {
            onCheckedChanged(yuecheckBox, true);
        } else if (balance > needPayMoney) {
            yuecheckBox.setChecked(true);
        }
    }

    @OnCheckedChanged({R.id.yuecheckBox})
    public void onCheckedChanged(CompoundButton buttonView, boolean isBalance) {

        switch (buttonView.getId()) {
            case R.id.yuecheckBox: {
                String payMoneyStr;
                String freezeOrder;
                if (isBalance) {
                    // Balance 50, need 30, freezeMoney "5.00": pay type "0", shows ¥ 0, freeze 35.
                    // Balance 50, need 80: pay type "1", shows ¥ 30, freeze 55. Unchecked: pay
                    // type "1", shows the full need and restores the server's freeze money.
                    if (Float.compare(needPayMoney, balance) <= 0) {
                        plv.setCurPayType("0");
                        payMoneyStr = "0";
                        freezeOrder = MathUtils.add(String.valueOf(needPayMoney), freezeMoney);
                    } else {
                        plv.setCurPayType("1");
                        payMoneyStr = String.valueOf(MathUtils.subtract(needPayMoney, balance));
                        freezeOrder = MathUtils.add(String.valueOf(balance), freezeMoney);
                    }
                    orderViewBean.setFreezeMoney(String.valueOf(freezeOrder));
                } else {
                    plv.setCurPayType("1");
                    payMoneyStr = String.valueOf(needPayMoney);
                    orderViewBean.setFreezeMoney(freezeMoney);
                }
                tvNeedMoney.setText(String.format("¥ %s", payMoneyStr));
                break;
            }
        }
    }

    private void payOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderNo);
        map.put("uid", Account.getInstance().getUid());
        map.put("serve_uid", this.orderViewBean.getListenerId());
        map.put("payType", plv.getPayType());
        // Sends the balance share as last set by onCheckedChanged or bindOrderData, not the raw
        // server value.
        map.put("balancePayMoney", orderViewBean.getFreezeMoney());
        map.put("promoCodeId", orderViewBean.getPromoCodeId());
        map.put("demandGold", orderViewBean.getDemandGold());
        map.put("demandMoney", orderViewBean.getDemandMoney());
        map.put("promoCodeMoney", orderViewBean.getPromoCodeMoney());
        prepareToPay();
        httpHelper.postAsync(OrderDetailForPayActivity.this, "newOrder/orderRepay", map, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                OrderEntity orderEntity = new OrderEntity();
                try {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    orderEntity.parse(jsonObject1.getJSONObject("orderData"));
                    orderEntity.setUserCreate(jsonObject1.optString("userCreate"));
                    orderEntity.setPrepay_id(jsonObject1.optString("prepay_id"));
                    orderEntity.setPaypalToken(jsonObject1.optString("paypalToken"));
                    orderEntity.setPaypalAmount(jsonObject1.optString("paypalAmount"));
                    orderEntity.setProductName(jsonObject1.optString("productName"));
                    orderEntity.setProductDescription(jsonObject1.optString("productDescription"));

                    orderEntity.setPayMoney(orderEntity.getThirdPayMoney());
                    // Only the exact string "0" counts as nothing left to pay; the order is then
                    // completed through ORDER_FINISH_QINGSU using the entity id, with no external
                    // payment.
                    if ("0".equals(orderEntity.getThirdPayMoney())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", orderEntity.getId());
                        httpHelper.postAsync(OrderDetailForPayActivity.this, HttpUrl.ORDER_FINISH_QINGSU, map, new HttpResponseHandler() {
                            @Override
                            protected void onSuccess(JSONObject jsonObject) {
                                paySuccess();
                                Log.i("pay", "pay Success The balance of");
                            }

                            @Override
                            protected void onFailure(Throwable throwable, String code, String msg) {
                                OrderDetailForPayActivity.this.resetPayState();
                                ToastHelper.show(msg);
                            }
                        });
                    } else {
                        // The order is reloaded with the chosen pay type and the confirm dialog is
                        // shown before startPay, so it is waiting when the user comes back from
                        // the payment screen.
                        loadOrderInfo(orderNo, plv.getPayType());
                        showPayConfirmDialog();

                        startPay(orderEntity, plv.getPayType());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply shows the error and clears the payment state through
                    // onFailure, then closes the loading dialog.
                    onFailure(null, "", "服务器数据格式错误！");
                    cancelLoadingDialog();
                }


            }

            @Override
            protected void onFailure(Throwable throwable, String code, String msg) {
                ToastHelper.show(msg);
                OrderDetailForPayActivity.this.resetPayState();
            }
        });
    }

    /**
     * Updates balance, amounts and freeze money from an order entity; the balance row is hidden
     * only at exactly zero, and the checkbox split is not recomputed here.
     */
    private void refreshPayInfo(OrderEntity orderEntity) {

        balance = MathUtils.toFloat(orderEntity.getUserMoney());
        if (balance == 0) {
            rlBalance.setVisibility(View.GONE);
        } else {
            rlBalance.setVisibility(View.VISIBLE);
        }
        yueLabel.setText("¥ " + balance);

        tvOrderAmount.setText("¥ " + orderEntity.getMoney());
        freezeMoney = orderEntity.getBalancePayMoney();
        tvDeduction.setText("-¥ " + freezeMoney);
        needPayMoney = MathUtils.toFloat(orderEntity.getThirdPayMoney());

        tvNeedMoneyTitle.setText("本次" + orderTypeName + "需支付" + needPayMoney + "元");
        tvNeedMoney.setText("¥ " + needPayMoney);
        orderViewBean.setFreezeMoney(freezeMoney);
    }

    @Override
    protected void resetPayState() {
        super.resetPayState();
        tvGoPay.setEnabled(true);
        cancelLoadingDialog();
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {

        // The loading indicator is turned off in both onError and handleResponse; a balance
        // refresh is posted in both too.
        LoadingUtils.setLoading(true, this);

        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        addSubscription(dataManager.cancelOrder(map).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new RefreshBalanceEvent());
                LoadingUtils.setLoading(false, OrderDetailForPayActivity.this);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((JSONObject) o);
            }

            public void handleResponse(JSONObject jsonObject) {

                EventBus.getDefault().post(new RefreshBalanceEvent());

                LoadingUtils.setLoading(false, OrderDetailForPayActivity.this);
                try {
                    // Code 0 returns RESULT_OK with isCancelOrder set, so the caller can tell a
                    // cancellation from a payment; other codes show the server message and keep
                    // the screen open.
                    if (jsonObject.getInt("code") == 0) {
                        ToastHelper.show("订单已取消");
                        Intent intent = new Intent();
                        intent.putExtra("orderId", orderNo);
                        intent.putExtra("orderType", orderViewBean.getOrderType());
                        intent.putExtra("isCancelOrder", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastHelper.show(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the loading indicator was already turned
                    // off above.
                    e.printStackTrace();
                }

            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showCancelDialog() {
        // Only the confirm button has a listener; it closes the dialog first and then sends the
        // cancel request.
        DialogBuilder.createDialog(this, "温馨提示", "您确定取消订单吗？", "确定", "取消",
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    cancelOrder(orderNo);
                }, null).show();
    }

}
