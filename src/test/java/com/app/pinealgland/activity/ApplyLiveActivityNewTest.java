/*
 * Opens ApplyLiveActivityNew for live course 12, priced 30, with the uid of another user. It sets
 * the account's coin balance and clicks the buy button after checking that the button shows the
 * unpaid label. With 5 coins the click starts GuoBiTopUpActivity. With 100 coins a confirm dialog
 * appears, and its positive button sends a coin order that the test expects to fail, so the screen
 * stays unpaid.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** A paid live course is checked as unpaid, then bought with 果币 or sent to top-up. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLiveActivityNewTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    /**
     * Shared setup for both tests: it returns after the buy click has been handled and leaves
     * whatever that click started for the caller to check. Money is set to 0, so the coin balance
     * passed in is what separates the two cases: 5 is below the price of 30, and 100 covers it.
     */
    private static ApplyLiveActivityNew open(String gold) throws Exception {
        Host.server();
        Account.getInstance().setGoldNum(gold);
        Account.getInstance().setMoney(0f);
        // afterPrice and price are both 30, and 30 is what the order later sends as
        // balancePayMoney.
        Intent intent = new Intent().putExtra("id", "12").putExtra("uid", "other-900").putExtra("title", "课")
                .putExtra("content", "c").putExtra("afterPrice", "30").putExtra("price", "30")
                .putExtra("startTime", "1500000000").putExtra("playbackDuration", "10").putExtra("liveStatus", "1")
                .putExtra("from", "list").putExtra("playbackUrl", "http://127.0.0.1/v.mp4");
        ApplyLiveActivityNew activity = Robolectric.buildActivity(ApplyLiveActivityNew.class, intent).setup().get();
        Host.settle(1500);
        // The label is checked before the click, so a course wrongly treated as paid fails here
        // rather than after the click.
        assertEquals("付费收看", ((TextView) activity.findViewById(R.id.tv_buy)).getText().toString());
        activity.findViewById(R.id.tv_buy).performClick();
        Host.settle(1500);
        return activity;
    }

    @Test
    public void withoutEnoughCoinsGoesToTopUp() throws Exception {
        ApplyLiveActivityNew activity = open("5");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GuoBiTopUpActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void confirmedPurchaseSendsCoinOrderAndStaysUnpaidWhenRefused() throws Exception {
        ApplyLiveActivityNew activity = open("100");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The order request is only expected after this confirmation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        ApiServer.Request order = Host.lastRequest("app/order/purchaseCreateOrder");
        assertEquals("30", order.form.get("balancePayMoney"));
        assertEquals("7", order.form.get("payType"));
        // param is compared as an exact JSON string, so the key order and quoting of liveId and
        // status matter.
        assertEquals("{\"liveId\":\"12\",\"status\":\"0\"}", order.form.get("param"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("付费收看", ((TextView) activity.findViewById(R.id.tv_buy)).getText().toString());
        // After the failed payment nothing may be started, neither a player nor top-up.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
