package com.app.pinealgland.ui.mine.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** My orders lists the server's orders with their buttons; "去支付" opens the order cashier for that order. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Test
    public void listsOrdersAndPaysAnUnpaidOne() throws Exception {
        ApiServer server = Host.server();
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                MyOrderActivity.getIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Host.settle(2000);
        boolean asked = false;
        for (ApiServer.Request r : server.requests()) {
            asked |= r.path.equals("app/newOrder/orderList");
        }
        assertEquals(true, asked);
        View root = activity.getWindow().getDecorView();
        Host.laidOut(root, 1920);
        assertNotNull(withText(root, "暖心树洞"));
        withText(root, "去支付").performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailForPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("202403050001", pay.getStringExtra("orderId"));
    }

    private static View withText(View view, String text) {
        for (TextView found : Host.views(view, TextView.class)) {
            if (text.equals(found.getText().toString())) {
                return found;
            }
        }
        return null;
    }
}
