/*
 * Seeds Account's store info with an owed deposit of 50. It then checks that CashDepositActivity
 * prefills that amount and sends it to PayActivity for a result with order type "22". A cancelled
 * payment must leave the amount and the submit button unchanged.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.base.pinealgland.entity.StoreInfoBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The owed studio deposit is paid through PayActivity as a type-22 order and stays owed unless paid. */
@RunWith(RobolectricTestRunner.class)
public class CashDepositActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void theOwedDepositGoesToTheCashierAndStaysOwedWhenNotPaid() {
        // Gson fills only oweMoney, and the seeding happens before the screen is built so setup
        // already sees it.
        Account.getInstance().setStoreInfoBean(new Gson().fromJson("{\"oweMoney\":50}", StoreInfoBean.class));
        CashDepositActivity screen = Robolectric.buildActivity(CashDepositActivity.class).setup().get();
        EditText amount = screen.findViewById(R.id.content_et);
        // The owed 50 from the JSON shows as "50.0", and the same text goes out as order_price.
        assertEquals("50.0", amount.getText().toString());
        screen.findViewById(R.id.btn_sumbit).performClick();
        ShadowActivity.IntentForResult pay = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("22", pay.intent.getStringExtra("order_type"));
        assertEquals("50.0", pay.intent.getStringExtra("order_price"));

        // A cancelled result with no data must leave the amount in place and the submit button
        // enabled, so the user can pay again.
        Shadows.shadowOf(screen).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        assertEquals("50.0", amount.getText().toString());
        assertTrue(screen.findViewById(R.id.btn_sumbit).isEnabled());
    }
}
