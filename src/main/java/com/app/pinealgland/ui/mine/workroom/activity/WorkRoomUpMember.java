/*
 * Sells a larger member limit in two requests that share state. onCreate asks
 * "app/store/upgradeInfo" for the order type, price and description, and keeps the first two in
 * fields. The pay button calls createOrder, which sends those values with the user id and chosen
 * pay type, then hands the returned order to startPay. Until the first request succeeds, price
 * stays null and the pay button does nothing.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.view.PayListView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Buys a larger member limit for the studio. The order is created by the server and paid through
 * the chosen channel; the screen returns RESULT_OK once it is paid.
 */
public class WorkRoomUpMember extends PayBaseActivity {

    private TextView tvContent;
    private PayListView plv;
    /**
     * orderType and price are set only by a successful info reply; a null price means nothing has
     * loaded yet.
     */
    private String orderType;
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_room_up_member);
        setTitle("升级成员上限");
        tvContent = (TextView) findViewById(R.id.tv_content);
        plv = (PayListView) findViewById(R.id.plv);
        findViewById(R.id.tv_pay).setOnClickListener(v -> createOrder());
        addSubscription(dataManager.reply("app/store/upgradeInfo", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // A non-zero code or missing data shows the server message and leaves both fields
            // null, so paying stays blocked.
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            orderType = data.optString("orderType");
            price = data.optString("price");
            // For example, content "X" and price "30" show "X" with "需支付：30元" on the next line.
            tvContent.setText(String.format("%s\n需支付：%s元", data.optString("content"), price));
        }, throwable -> ToastHelper.show("网络错误")));
    }

    private void createOrder() {
        // A tap is ignored if no price has loaded or a payment is already running, so repeated
        // taps cannot create a second order.
        if (price == null || isPaying()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderType", orderType);
        params.put("payType", plv.getPayType());
        params.put("thirdPayMoney", price);
        // The dialog cannot be cancelled by the user; the success and error branches each close it
        // as their first step.
        showLoadingDialogNoCancel("创建订单中...");
        addSubscription(dataManager.createOrder(params).subscribe(reply -> {
            cancelLoadingDialog();
            JSONObject data = reply.optJSONObject("data");
            // A failed order shows the server message and closes nothing but the dialog, so the
            // user can tap pay again.
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            OrderEntity order = new OrderEntity().parse(data);
            // The amount shown during payment is the price from the info reply, set on the order
            // after parsing.
            order.setPayMoney(price);
            order.setTitleText("升级工作室成员上限");
            startPay(order, plv.getPayType());
        }, throwable -> {
            cancelLoadingDialog();
            ToastHelper.show("网络错误");
        }));
    }
}
