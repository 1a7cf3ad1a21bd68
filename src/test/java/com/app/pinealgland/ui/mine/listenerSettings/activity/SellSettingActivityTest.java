package com.app.pinealgland.ui.mine.listenerSettings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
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

/** J47: opening distribution goes through the sell protocol first. */
@RunWith(RobolectricTestRunner.class)
public class SellSettingActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void openingAsksForTheProtocolAndSendsTheSwitchOnceAgreed() throws Exception {
        ApiServer server = Host.server();
        SharePref.getInstance().setBoolean("pref_sell_protocol", false);
        SellSettingActivity screen = start();
        int before = server.requests().size();
        screen.findViewById(R.id.cb_sell).performClick();
        Host.settle(100);
        ShadowActivity.IntentForResult protocol = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SellProtocolActivity.class.getName(), protocol.intent.getComponent().getClassName());
        for (int i = before; i < server.requests().size(); i++) {
            assertFalse(server.requests().get(i).path.endsWith("app/distribution/updateSell"));
        }
        SellProtocolActivity agree = Robolectric.buildActivity(SellProtocolActivity.class, protocol.intent).setup().get();
        agree.findViewById(R.id.tv_agree).performClick();
        Shadows.shadowOf(screen).receiveResult(protocol.intent, Shadows.shadowOf(agree).getResultCode(), null);
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/distribution/updateSell");
        assertEquals("4", sent.form.get("type"));
        assertEquals("1", sent.form.get("status"));
    }

    @Test
    public void aRefusedSwitchShowsTheServerMessageAndUndoesTheBox() throws Exception {
        Host.server();
        SharePref.getInstance().setBoolean("pref_sell_protocol", true);
        SellSettingActivity screen = start();
        CheckBox box = screen.findViewById(R.id.cb_sell);
        box.performClick();
        Host.settle(1500);
        assertEquals("no data for app/distribution/updateSell", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isChecked());
    }

    private static SellSettingActivity start() {
        return Robolectric.buildActivity(SellSettingActivity.class,
                SellSettingActivity.newIntent(RuntimeEnvironment.getApplication(), "0")).setup().get();
    }
}
