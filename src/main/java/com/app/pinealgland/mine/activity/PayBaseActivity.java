package com.app.pinealgland.mine.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.app.pinealgland.alipay.AplipayHelper;
import com.app.pinealgland.alipay.Result;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Base of the screens that take a third-party payment. startPay hands the order to the chosen
 * channel (pay type "1" Alipay, "2" WeChat); the channel's answer ends in paySuccess,
 * onPayCanceled or onPayFailed. The server stays the judge of whether an order is paid.
 */
public abstract class PayBaseActivity extends RBaseActivity {
    private static final String PAY_TYPE_ALIPAY = "1";
    /**
     * Alipay's answer when the user backed out of the payment.
     */
    private static final String ALIPAY_CANCELED = "6001";

    protected HttpClient httpHelper;
    private boolean paying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpHelper = httpClient;
    }

    protected void addSubscription(Subscription subscription) {
        addToSubscriptions(subscription);
    }

    public void showLoadingDialogNoCancel(String msg) {
        LoadingUtils.setLoading(true, this, msg);
    }

    public void cancelLoadingDialog() {
        LoadingUtils.setLoading(false, this);
    }

    protected boolean isPaying() {
        return paying;
    }

    /**
     * Marks a payment as under way until paySuccess or resetPayState.
     */
    protected void prepareToPay() {
        paying = true;
    }

    protected void resetPayState() {
        paying = false;
    }

    /**
     * Pays order.getPayMoney() for the order through the channel of payType.
     */
    protected void startPay(OrderEntity order, String payType) {
        prepareToPay();
        if (!PAY_TYPE_ALIPAY.equals(payType)) {
            // This build carries no WeChat payment SDK, so such a payment cannot be made.
            ToastHelper.show("暂不支持该支付方式");
            onPayFailed();
            return;
        }
        String subject = TextUtils.isEmpty(order.getProductName()) ? order.getTitleText() : order.getProductName();
        String describe = TextUtils.isEmpty(order.getProductDescription()) ? subject : order.getProductDescription();
        new AplipayHelper(this, new AplipayHelper.AplipayListener() {
            @Override
            public void onSuccess() {
                paying = false;
                paySuccess();
            }

            @Override
            public void onError(Result result) {
                if (ALIPAY_CANCELED.equals(result.getResultStatus())) {
                    onPayCanceled();
                } else {
                    onPayFailed();
                }
            }
        }).pay2(order.getId(), order.getPayMoney(), subject, describe, this);
    }

    /**
     * The payment went through: balances are refreshed and the screen returns RESULT_OK.
     */
    protected void paySuccess() {
        EventBus.getDefault().post(new RefreshBalanceEvent());
        setResult(RESULT_OK);
        finish();
    }

    protected void onPayCanceled() {
        resetPayState();
        ToastHelper.show("支付已取消");
    }

    protected void onPayFailed() {
        resetPayState();
        ToastHelper.show("支付失败");
    }

    /**
     * A notice that must be acknowledged; listener runs on its button.
     */
    protected void showPGDialog(Activity activity, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(TextUtils.isEmpty(msg) ? "支付成功" : msg)
                .setPositiveButton("确定", listener)
                .setCancelable(false)
                .show();
    }
}
