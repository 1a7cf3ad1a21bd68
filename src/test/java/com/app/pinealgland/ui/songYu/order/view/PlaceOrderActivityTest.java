/*
 * Reaches PlaceOrderActivity the way the chat does: it calls goToPlaceOrder on the chat that Host
 * opens and replays the first started PlaceOrderActivity intent, then confirms and checks the
 * PaywayActivity intent. payAtTheCashier builds that cashier and taps zhifuBtn, after which the
 * tests check the createOrder request and the payment-confirmation dialog. Three tests swap in a
 * server that answers one path with edited JSON (a paid status, VIP flags, or no packs), and in
 * finally they restore NetworkBase's domain before stopping it.
 */
package com.app.pinealgland.ui.songYu.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.network.NetworkBase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** Placing an order from a chat with a listener goes to the cashier, which creates the order; it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void confirmingACallOrderCreatesItAtTheCashierAndItStaysUnpaid() throws Exception {
        ApiServer server = Host.server();
        PlaceOrderActivity placeOrder = openPlaceOrder();
        // The order information must have been loaded with 20001 as serve_uid.
        assertEquals("20001", Host.lastRequest("app/newOrder/placeOrderInfo")
                .form.get("serve_uid"));
        Clicks.live();
        placeOrder.findViewById(R.id.btn_confirm).performClick();
        Intent pay = Shadows.shadowOf(placeOrder).getNextStartedActivity();
        assertEquals(PaywayActivity.class.getName(), pay.getComponent().getClassName());
        // type "1" marks the call order, and SERVICE_UID carries the listener 20001.
        assertEquals("1", pay.getStringExtra("type"));
        assertEquals("20001", pay.getStringExtra(PaywayActivity.SERVICE_UID));

        PaywayActivity cashier = payAtTheCashier(pay);
        // The order is created only at the cashier, after zhifuBtn is tapped.
        assertEquals("20001", Host.lastRequest("app/order/createOrder").form.get("serve_uid"));
        // 是否完成支付: both buttons keep a label
        List<String> buttons = new ArrayList<>();
        // The latest dialog's buttons must read exactly [取消, 确定], in view order.
        collectButtons(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        assertEquals("[取消, 确定]", buttons.toString());
        // No finishing request may appear in the log, and the cashier must stay open, so the order
        // is left unpaid.
        for (ApiServer.Request r : server.requests()) {
            assertFalse(r.path, r.path.endsWith("finishQingsu") || r.path.endsWith("OrderFinish"));
        }
        assertFalse(cashier.isFinishing());
    }

    @Test
    public void anOrderTheServerReportsPaidGoesBackToTheOrderPageWithItsId() throws Exception {
        // Here checkOrderPayStatus answers with redirect_to_counter "0".
        ApiServer server = Host.serverAnswering("app/order/checkOrderPayStatus", "{\"redirect_to_counter\": \"0\"}");
        try {
            PlaceOrderActivity placeOrder = openPlaceOrder();
            Clicks.live();
            placeOrder.findViewById(R.id.btn_confirm).performClick();
            PaywayActivity cashier = payAtTheCashier(Shadows.shadowOf(placeOrder).getNextStartedActivity());
            // Taps each Button labelled "确定" in the latest dialog.
            for (Button button : Host.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class)) {
                if ("确定".equals(button.getText().toString())) {
                    button.performClick(); // 是否完成支付
                }
            }
            Host.settle(1500);
            // After settling, the cashier's result must hold the order, parcelled under "order",
            // with id 202403050001.
            OrderEntity paid = Shadows.shadowOf(cashier).getResultIntent().getParcelableExtra("order");
            assertEquals("202403050001", paid.getId());
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    @Test
    public void aVipOrderSwitchedToACallPaysTheCallsPrice() throws Exception {
        // isVip and isVIPChatOpened are added to the shipped placeOrderInfo answer.
        JSONObject info = shipped("app/newOrder/placeOrderInfo").put("isVip", "1").put("isVIPChatOpened", "1");
        ApiServer server = Host.serverAnswering("app/newOrder/placeOrderInfo", info.toString());
        try {
            PlaceOrderActivity placeOrder = openPlaceOrder();
            // The tab views are the children of the TabLayout's first child, with index 3 for text
            // and index 0 for call.
            ViewGroup tabs = (ViewGroup) ((TabLayout) placeOrder.findViewById(R.id.tl_server_type)).getChildAt(0);
            tabs.getChildAt(3).performClick(); // 文字
            placeOrder.findViewById(R.id.cb_vip_friends).performClick(); // 帮VIP朋友: the text order is free
            tabs.getChildAt(0).performClick(); // 通话, 1 minute at 1.00
            Clicks.live();
            placeOrder.findViewById(R.id.btn_confirm).performClick();
            Intent pay = Shadows.shadowOf(placeOrder).getNextStartedActivity();
            // needmoney must be the call's 1.00 and not the free VIP text price that was chosen
            // before switching.
            assertEquals(1f, pay.getFloatExtra("needmoney", -1f), 0f);
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    @Test
    public void aListenerWithNoPacksOpensOnTheCall() throws Exception {
        // Emptying memberSet.pack leaves no packs, so confirming must send type "1" with time "1".
        JSONObject info = shipped("app/chat/chatUserInfo");
        info.getJSONObject("memberSet").put("pack", new JSONArray()); // skip "0" still points at the packs
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            PlaceOrderActivity placeOrder = openPlaceOrder();
            Clicks.live();
            placeOrder.findViewById(R.id.btn_confirm).performClick();
            Intent pay = Shadows.shadowOf(placeOrder).getNextStartedActivity();
            assertEquals("1", pay.getStringExtra("type"));
            assertEquals("1", pay.getStringExtra("time"));
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    /**
     * Reads stubs/server/data/<path>.json as UTF-8 so the caller can edit a fresh copy.
     */
    private static JSONObject shipped(String path) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/" + path + ".json")), "UTF-8"));
    }

    /** The order page as the chat's 马上下单 opens it, once its order information has loaded. */
    private static PlaceOrderActivity openPlaceOrder() throws Exception {
        SingleChatAcitity chat = Host.openChat();
        chat.goToPlaceOrder(); // where 马上下单 leads once the chat has loaded
        // Skips the other started activities until the PlaceOrderActivity intent comes up.
        Intent start = Shadows.shadowOf(chat).getNextStartedActivity();
        while (!PlaceOrderActivity.class.getName().equals(start.getComponent().getClassName())) {
            start = Shadows.shadowOf(chat).getNextStartedActivity();
        }
        PlaceOrderActivity placeOrder = Robolectric.buildActivity(PlaceOrderActivity.class, start).setup().get();
        // Settles so the order information has loaded before the page is returned.
        Host.settle(1500);
        return placeOrder;
    }

    /** The cashier the order page opened, once 支付 has been tapped there. */
    private static PaywayActivity payAtTheCashier(Intent pay) throws Exception {
        // Builds the cashier from the order page's intent, settles so it can load, and then taps
        // 支付 with clicks live.
        PaywayActivity cashier = Robolectric.buildActivity(PaywayActivity.class, pay).setup().get();
        Host.settle(1000);
        Clicks.live();
        cashier.findViewById(R.id.zhifuBtn).performClick();
        Host.settle(1500);
        return cashier;
    }

    /**
     * Adds the label of each Button under the view, in the order Host.views gives.
     */
    private static void collectButtons(View view, List<String> texts) {
        for (Button button : Host.views(view, Button.class)) texts.add(button.getText().toString());
    }
}
