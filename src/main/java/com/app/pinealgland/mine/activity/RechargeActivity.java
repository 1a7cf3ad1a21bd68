/*
 * Reads an amount and creates a top-up order (type 17) on the server with the chosen pay type,
 * then passes the parsed order to PayBaseActivity.startPay. The typed amount is kept in a field
 * and written into the order as its pay money. paySuccess is overridden to add a toast and, when
 * the screen was opened from placing an order, to forward all its extras to PaywayActivity before
 * returning RESULT_OK.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.view.PayListView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tops up the balance through a payment channel. Opened from placing an order ("fromPlaceOrder",
 * with the order's extras and the server's "place_ordor_prompt"), it goes on to pay that order
 * once the top-up is paid.
 */
public class RechargeActivity extends PayBaseActivity {
    /**
     * The order type the cashier gives a top-up of the balance.
     */
    private static final String ORDER_TYPE_RECHARGE = "17";

    private EditText etAmount;
    private PayListView plv;
    /**
     * Trimmed text of the last recharge tap; it becomes the order's pay money once the order reply
     * arrives.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充值");
        // Injection runs before any click can reach recharge(), so dataManager is set when the
        // order is created.
        getActivityComponent().injectRechargeActivity(this);
        ((TextView) findViewById(R.id.tv_balance)).setText(String.format(Locale.getDefault(), "当前余额：%.2f元",
                Account.getInstance().getMoney()));
        String prompt = getIntent().getStringExtra("place_ordor_prompt");
        TextView tvPrompt = (TextView) findViewById(R.id.tv_prompt);
        tvPrompt.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
        tvPrompt.setText(prompt);
        etAmount = (EditText) findViewById(R.id.et_amount);
        plv = (PayListView) findViewById(R.id.plv);
        findViewById(R.id.tv_recharge).setOnClickListener(v -> recharge());
    }

    private void recharge() {
        amount = etAmount.getText().toString().trim();
        // Any amount that MathUtils.toFloat maps to zero or below, e.g. "0", is refused before the
        // paying check.
        if (MathUtils.toFloat(amount) <= 0) {
            ToastHelper.show("请输入充值金额");
            return;
        }
        // While a payment marked by startPay is under way, further taps do nothing; the flag
        // clears on success, cancel or failure.
        if (isPaying()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderType", ORDER_TYPE_RECHARGE);
        params.put("payType", plv.getPayType());
        // The whole typed amount is sent as thirdPayMoney.
        params.put("thirdPayMoney", amount);
        showLoadingDialogNoCancel("创建订单中...");
        addSubscription(dataManager.createOrder(params).subscribe(reply -> {
            cancelLoadingDialog();
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            OrderEntity order = new OrderEntity().parse(data);
            // The pay money comes from the typed amount, not the reply, and the title from the
            // top_up string, which startPay uses as the subject when the order has no product
            // name.
            order.setPayMoney(amount);
            order.setTitleText(getString(R.string.top_up));
            startPay(order, plv.getPayType());
        }, throwable -> {
            cancelLoadingDialog();
            ToastHelper.show("网络错误");
        }));
    }

    @Override
    protected void paySuccess() {
        // This override replaces the base paySuccess entirely, so the balance refresh, result and
        // finish are done here again.
        EventBus.getDefault().post(new RefreshBalanceEvent());
        ToastHelper.show("充值成功");
        if (getIntent().getBooleanExtra("fromPlaceOrder", false)) {
            Intent payIntent = new Intent(this, PaywayActivity.class);
            // putExtras(getIntent()) copies every extra of this screen into the PaywayActivity
            // intent, including fromPlaceOrder and the prompt.
            payIntent.putExtras(getIntent());
            startActivity(payIntent);
        }
        setResult(RESULT_OK);
        finish();
    }
}
