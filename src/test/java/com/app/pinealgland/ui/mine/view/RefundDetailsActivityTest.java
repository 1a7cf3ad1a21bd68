/*
 * Opens RefundDetailsActivity from newIntent with fixed order data. One test checks the shown
 * amount and type, and that the cancel button sends the cancel request and closes the page. The
 * other checks that different arguments hide the button.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** The refund page shows the order's refund; cancelling it is the server's call, and its answer closes the page. */
@RunWith(RobolectricTestRunner.class)
public class RefundDetailsActivityTest {

    @Test
    public void showsTheRefundAndCancelsItOnTheServer() throws Exception {
        ApiServer server = Host.server();
        // The arguments are the order id "O77", the amount "30.00" shown in tv_money, and further
        // values that here give the call-order label and a visible cancel button.
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class,
                RefundDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "O77", "30.00", "1", "20001", "0", 1))
                .setup().get();
        Host.settle(1500);
        assertEquals("30.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("通话订单", ((TextView) activity.findViewById(R.id.tv_refund_order)).getText().toString());
        View cancel = activity.findViewById(R.id.btn_cancel_refund);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        Host.settle(1500);
        // The newest recorded request must be the cancel, sent with this page's order id.
        ApiServer.Request last = server.requests().get(server.requests().size() - 1);
        assertEquals("app/newOrder/cancelRefund", last.path);
        assertEquals("O77", last.form.get("orderId"));
        // the server accepts: the page closes and tells its caller
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishedRefundHasNoCancelButton() throws Exception {
        Host.server();
        // Differs from the first test only in the order id, the fourth argument ("2" for "1") and
        // the last (5 for 1); the button is checked right after setup, without waiting for the
        // server.
        RefundDetailsActivity activity = Robolectric.buildActivity(RefundDetailsActivity.class,
                RefundDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), "O78", "30.00", "2", "20001", "0", 5))
                .setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_cancel_refund).getVisibility());
    }
}
