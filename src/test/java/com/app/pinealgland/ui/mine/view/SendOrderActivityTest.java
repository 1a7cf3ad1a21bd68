/*
 * Turns on order dispatch from SendOrderActivity. The switch click only opens a confirmation
 * AlertDialog. Its positive button sends the switch request, records the new state on Account,
 * opens SendOrderSwitchActivity and finishes the screen.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.ApiServer;

/** The order dispatch switch. */
@RunWith(RobolectricTestRunner.class)
public class SendOrderActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void openingNeedsConfirmationThenSwitchesOnAndOpensTheSettings() throws Exception {
        ApiServer server = Host.server();
        SendOrderActivity screen = Robolectric.buildActivity(SendOrderActivity.class,
                SendOrderActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // Counted after setup, so any requests the screen makes while starting are excluded.
        int before = server.requests().size();
        screen.findViewById(R.id.tv_switch).performClick();
        assertEquals("nothing is sent before the confirmation", before, server.requests().size());
        // The confirmation is the latest dialog, and its positive button is what sends the switch.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the server's answer arrive before the request, the next screen and Account
        // are checked.
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/newUser/switchSendOrder");
        // "1" is the switched-on value, and the Account singleton must agree afterwards.
        assertEquals("1", sent.form.get("isSendOrder"));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SendOrderSwitchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Account.getInstance().isSendOrder());
        assertTrue(screen.isFinishing());
    }
}
