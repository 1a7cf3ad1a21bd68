/*
 * Drives SellSettingActivity and its protocol and package screens against the ApiServer, and
 * steers the protocol check through the pref_sell_protocol flag in SharePref. With the flag false,
 * ticking distribution must open SellProtocolActivity and send updateSell only after agreement
 * comes back. With the flag true and updateSell answered with no data, the box must untick and
 * show the error text as a toast. The third test opens SellModifyActivity and turns on one package
 * from its list.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Opening distribution goes through the sell protocol first. */
@RunWith(RobolectricTestRunner.class)
public class SellSettingActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        // Same per-test click setup as the other screen tests, run before the activity is built.
        Clicks.live();
    }

    @Test
    public void openingAsksForTheProtocolAndSendsTheSwitchOnceAgreed() throws Exception {
        ApiServer server = Host.server();
        // false marks the protocol as not agreed, so the click must go to the protocol screen
        // first.
        SharePref.getInstance().setBoolean("pref_sell_protocol", false);
        SellSettingActivity screen = start();
        int before = server.requests().size();
        screen.findViewById(R.id.cb_sell).performClick();
        Host.settle(100);
        // The protocol screen is started for a result, and no updateSell may appear among the
        // requests since the click.
        ShadowActivity.IntentForResult protocol = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SellProtocolActivity.class.getName(), protocol.intent.getComponent().getClassName());
        for (int i = before; i < server.requests().size(); i++) {
            assertFalse(server.requests().get(i).path.endsWith("app/distribution/updateSell"));
        }
        SellProtocolActivity agree = Robolectric.buildActivity(SellProtocolActivity.class, protocol.intent).setup().get();
        agree.findViewById(R.id.tv_agree).performClick();
        // The agree screen's own result code is forwarded with no data, and only then is
        // updateSell sent, with type 4 and status 1.
        Shadows.shadowOf(screen).receiveResult(protocol.intent, Shadows.shadowOf(agree).getResultCode(), null);
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/distribution/updateSell");
        assertEquals("4", sent.form.get("type"));
        assertEquals("1", sent.form.get("status"));
    }

    @Test
    public void aRefusedSwitchShowsTheServerMessageAndUndoesTheBox() throws Exception {
        Host.server();
        // serverAnswering gives no data for updateSell; the finally block sets PROP_DOMAIN back
        // and stops that server whatever the outcome.
        ApiServer refusing = Host.serverAnswering("app/distribution/updateSell", null);
        try {
            // The protocol counts as agreed, so the click sends updateSell at once.
            SharePref.getInstance().setBoolean("pref_sell_protocol", true);
            SellSettingActivity screen = start();
            CheckBox box = screen.findViewById(R.id.cb_sell);
            box.performClick();
            Host.settle(1500);
            // The toast repeats the failed reply's error text, and the box returns to unchecked.
            assertEquals("no data for app/distribution/updateSell", ShadowToast.getTextOfLatestToast());
            assertFalse(box.isChecked());
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            refusing.stop();
        }
    }

    @Test
    public void theSwitchesShowTheServersPackagesAndATurnedOnPackageIsSent() throws Exception {
        Host.server();
        SellSettingActivity screen = start();
        screen.findViewById(R.id.cl_set_sell).performClick();
        SellModifyActivity switches = Robolectric.buildActivity(SellModifyActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        Host.settle(1500);
        assertTrue(((CheckBox) switches.findViewById(R.id.cb_free_talk)).isChecked());
        // The first list is laid out with 1920 as passed to Host.laidOut so that a view holder
        // exists for adapter position 1, the second package.
        View row = Host.laidOut(Host.firstList(switches.getWindow().getDecorView()), 1920).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("失恋疗愈套餐", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Turning on package 102 sends type 3 with its id and status 1, and the switch stays
        // checked after the reply.
        row.findViewById(R.id.cb_switch).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/distribution/updateSell");
        assertEquals("3", sent.form.get("type"));
        assertEquals("102", sent.form.get("id"));
        assertEquals("1", sent.form.get("status"));
        assertTrue(((CheckBox) row.findViewById(R.id.cb_switch)).isChecked());
    }

    /**
     * Builds the screen from newIntent with "0" without waiting, so tests settle themselves when
     * they need it.
     */
    private static SellSettingActivity start() {
        return Robolectric.buildActivity(SellSettingActivity.class,
                SellSettingActivity.newIntent(RuntimeEnvironment.getApplication(), "0")).setup().get();
    }
}
