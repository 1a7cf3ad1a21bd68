/*
 * Drives the my-orders screen under Robolectric against Host's API server: the list request and
 * pay button, a pay-status check that fails in the cashier, and tab selection after recreation.
 * Each test lets Host.settle pass time for server answers and lays the window out with
 * Host.laidOut before searching views with withText.
 */
package com.app.pinealgland.ui.mine.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.base.pinealgland.network.NetworkBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/** My orders lists the server's orders with their buttons; "去支付" opens the order cashier for that order. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Test
    public void listsOrdersAndPaysAnUnpaidOne() throws Exception {
        ApiServer server = Host.server();
        MyOrderActivity activity = myOrders();
        boolean asked = false;
        // Any request whose path equals the order-list path exactly sets asked, and the
        // or-assignment keeps it true over later requests.
        for (ApiServer.Request r : server.requests()) {
            asked |= r.path.equals("app/newOrder/orderList");
        }
        assertEquals(true, asked);
        View root = activity.getWindow().getDecorView();
        assertNotNull(withText(root, "暖心树洞"));
        withText(root, "去支付").performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailForPayActivity.class.getName(), pay.getComponent().getClassName());
        // The started intent must carry the id "202403050001" of the listed order whose pay button
        // was clicked.
        assertEquals("202403050001", pay.getStringExtra("orderId"));
    }

    @Test
    public void aPayStatusCheckThatFailsGivesThePayButtonBack() throws Exception {
        // The returned server answers the pay-status path with null, so the cashier's check fails;
        // the finally block cleans up even when an assert throws.
        ApiServer server = Host.serverAnswering("app/order/checkOrderPayStatus", null);
        try {
            MyOrderActivity activity = myOrders();
            withText(activity.getWindow().getDecorView(), "去支付").performClick();
            OrderDetailForPayActivity cashier = Robolectric.buildActivity(OrderDetailForPayActivity.class,
                    Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            Host.settle(1500);
            Clicks.live();
            View pay = cashier.findViewById(R.id.tv_go_pay);
            pay.performClick();
            Host.settle(1500);
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已完成支付").performClick();
            Host.settle(1500);
            // After the failed check the pay button must be enabled again, so another payment
            // attempt stays possible.
            assertTrue(pay.isEnabled());
        } finally {
            // Points the domain property back at the shared Host.server() before stopping this
            // test's server, so later tests reach a running one.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    @Test
    public void afterTheScreenIsRecreatedTheUnfinishedTabOpens() throws Exception {
        Host.server();
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class,
                MyOrderActivity.getIntent(RuntimeEnvironment.getApplication(), false)).setup();
        Host.settle(1000);
        controller.recreate(); // as a rotation does
        Host.settle(1000);
        // After recreate, controller.get() returns the new activity, whose window must be laid out
        // before its tabs are clicked.
        Host.laidOut(controller.get().getWindow().getDecorView(), 1920);
        TabLayout tabs = controller.get().findViewById(R.id.tl_type);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // 未完成
        Host.settle(500);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** My orders, laid out once the server's orders have loaded. */
    private static MyOrderActivity myOrders() throws Exception {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                MyOrderActivity.getIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Host.settle(2000);
        Host.laidOut(activity.getWindow().getDecorView(), 1920);
        return activity;
    }

    /**
     * Returns the first TextView whose text equals the label exactly, or null; a null makes the
     * caller's performClick throw.
     */
    private static View withText(View view, String text) {
        for (TextView found : Host.views(view, TextView.class)) {
            if (text.equals(found.getText().toString())) {
                return found;
            }
        }
        return null;
    }
}
