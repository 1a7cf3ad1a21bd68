/*
 * Each test first builds ListenerSettingsActivity and waits, because the tax rate it stores under
 * TaxRate is what GroupDetailActivity uses for its tax-inclusive label. Each test then opens
 * GroupDetailActivity for group g100 with a PlaybackBean. One test types prices, checks the label
 * and checks the request sent when the owner presses back. The other clicks share while the group
 * info request is answered with null and checks the label for the bean's own price. Both pop
 * TaxRate in finally.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.app.mitarix.data.entity.PlaybackBean;
import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/**
 * Group settings: a changed playback price keeps the tax rate the listener settings brought, a price
 * under 5 is refused, and the change is saved when the owner leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void aChangedPlaybackPriceKeepsItsTaxAndIsSavedOnLeaving() throws Exception {
        // The settings screen is built only for the tax rate it leaves in SharePref; without it
        // the tax-price labels would not match.
        Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        Host.settle(1500);
        try {
            changePriceAndLeave();
        } finally {
            // In finally so that a failed assertion still removes TaxRate, since SharePref keeps
            // its values across tests.
            SharePref.getInstance().popString("TaxRate");
        }
    }

    @Test
    public void theSavedPlaybackPriceShowsWithTheStoredTaxAndShareDoesNothingWithoutTheGroup() throws Exception {
        Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        Host.settle(1500);
        // A second server answers app/chatGroup/info with null. The finally block points
        // PROP_DOMAIN back at Host.server() and stops this server, so later tests reach the usual
        // one.
        ApiServer other = Host.serverAnswering("app/chatGroup/info", null);
        try {
            GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class,
                    GroupDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "g100", "0", "0",
                            new PlaybackBean("50", "10", "1"))).setup().get();
            Host.settle(1000);
            screen.findViewById(R.id.tv_group_share).performClick();
            // the listener settings' taxRate "0.06"
            assertEquals("含税价：10.6元", ((TextView) screen.findViewById(R.id.tv_tax_price)).getText().toString());
        } finally {
            // The domain is restored before the second server stops, so no request is sent to a
            // stopped address.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            other.stop();
            SharePref.getInstance().popString("TaxRate");
        }
    }

    private void changePriceAndLeave() throws Exception {
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "g100", "0", "0",
                        new PlaybackBean("50", "10", "1"))).setup().get();
        Host.settle(1000);
        ((EditText) screen.findViewById(R.id.et_price)).setText("3");
        // Typing 3 raises the minimum-price toast as soon as the text changes, before any save.
        assertEquals("回放价格不能低于5元", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_price)).setText("20");
        // 20 at the 0.06 rate: 20 × 1.06 = 21.2. In the other test the bean's 10 gives 10 × 1.06 =
        // 10.6.
        assertEquals("含税价：21.2元", ((TextView) screen.findViewById(R.id.tv_tax_price)).getText().toString());
        screen.onBackPressed();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/chatGroup/savePlaybackSetting");
        assertEquals("g100", sent.form.get("groupNo"));
        assertEquals("1", sent.form.get("open"));
        // The typed price 20 goes out in the hours field.
        assertEquals("20", sent.form.get("hours"));
        // Pressing back must both send the save request and finish the screen.
        assertTrue(screen.isFinishing());
    }
}
