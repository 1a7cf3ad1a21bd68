package com.app.pinealgland.ui.songYu.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.server.ApiServer;

/** J24: placing an order with a listener goes to the cashier, which creates the order; it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void confirmingACallOrderCreatesItAtTheCashierAndItStaysUnpaid() throws Exception {
        ApiServer server = Host.server();
        JSONObject chat = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PlaceOrderActivity.class)
                .putExtra("user", chat.getJSONObject("user").toString())
                .putExtra("member_set", chat.getJSONObject("memberSet").toString())
                .putExtra("store_id", "").putExtra("can_place_order", true);
        PlaceOrderActivity placeOrder = Robolectric.buildActivity(PlaceOrderActivity.class, start).setup().get();
        Host.settle(1500);
        assertEquals("20001", last("app/newOrder/placeOrderInfo")
                .form.get("serve_uid"));
        Clicks.live();
        placeOrder.findViewById(R.id.btn_confirm).performClick();
        Intent pay = Shadows.shadowOf(placeOrder).getNextStartedActivity();
        assertEquals(PaywayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("type"));
        assertEquals("20001", pay.getStringExtra(PaywayActivity.SERVICE_UID));

        PaywayActivity cashier = Robolectric.buildActivity(PaywayActivity.class, pay).setup().get();
        Host.settle(1000);
        Clicks.live();
        cashier.findViewById(R.id.zhifuBtn).performClick();
        Host.settle(1500);
        assertEquals("20001", last("app/order/createOrder").form.get("serve_uid"));
        for (ApiServer.Request r : server.requests()) {
            assertFalse(r.path, r.path.endsWith("finishQingsu") || r.path.endsWith("OrderFinish"));
        }
        assertFalse(cashier.isFinishing());
    }

    private static ApiServer.Request last(String path) throws Exception {
        ApiServer.Request found = null;
        for (ApiServer.Request r : Host.server().requests()) {
            if (r.path.endsWith(path)) found = r;
        }
        org.junit.Assert.assertNotNull("no request to " + path, found);
        return found;
    }
}
