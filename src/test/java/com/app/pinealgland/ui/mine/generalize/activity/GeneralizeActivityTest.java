/*
 * Drives GeneralizeActivity and the GeneralizeSettingsActivity it opens, checking the requests the
 * ApiServer records and what the screens show. The first test clicks start with the shipped
 * balance under the price. It expects a prompt instead of a startOrPauseV2 call, and the prompt's
 * recharge text must lead to GeneralizeTopUpActivity. The second test opens the settings from the
 * promotion screen's own intent and lowers the price to 2 through the input dialog. It then saves,
 * passes the settings' result back to the promotion screen and starts the promotion. The third
 * saves unchanged settings and checks which promotion kind the save names.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/**
 * A promotion whose balance is under its price does not start; the prompt leads to the top-up; a price
 * set within the balance in the settings is saved, and the promotion then starts.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        // Same per-test click setup as the other screen tests, run before the activity is built.
        Clicks.live();
    }

    @Test
    public void aBalanceUnderThePriceLeadsToTheTopUpInsteadOfStarting() throws Exception {
        ApiServer server = Host.server();
        GeneralizeActivity screen = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        Host.settle(1500);
        // Only requests made after the click are searched for startOrPauseV2.
        int before = server.requests().size();
        screen.findViewById(R.id.tv_generalize).performClick();
        Host.settle(500);
        for (ApiServer.Request request : server.requests().subList(before, server.requests().size())) {
            assertFalse(request.path.endsWith("app/generalize/startOrPauseV2"));
        }
        // The price-too-low prompt must be showing and hold both texts; it is found through its
        // strings rather than through view ids.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // find compares against the string resources, so a change of wording keeps the test in
        // step.
        View recharge = find(prompt.getWindow().getDecorView(), screen.getString(R.string.tv_promote_to_recharge));
        assertNotNull(find(prompt.getWindow().getDecorView(), screen.getString(R.string.tv_promote_price_too_low)));
        recharge.performClick();
        // The top-up is started for a result, which is the only kind
        // getNextStartedActivityForResult reports.
        assertEquals(GeneralizeTopUpActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aPriceSetWithinTheBalanceIsSavedAndThePromotionStarts() throws Exception {
        Host.server();
        GeneralizeActivity screen = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tv_promote_setting_title).performClick();
        // The settings screen is built from the exact intent the promotion screen sent, so every
        // extra it passes reaches it.
        Intent toSettings = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        GeneralizeSettingsActivity settings = Robolectric.buildActivity(GeneralizeSettingsActivity.class, toSettings).setup().get();
        Host.settle(1500);
        // 5.0 is the price the settings load with; the 2 entered next is the value that fits
        // within the balance.
        assertEquals("5.0", ((TextView) settings.findViewById(R.id.tv_price)).getText().toString());
        settings.findViewById(R.id.tv_price).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.michael.xx.msg_call.R.id.et_content)).setText("2");
        input.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        Host.settle(1000);
        // Entering a price sends app/generalize/rank with it at once, before anything is saved;
        // the input 2 goes out as 2.0.
        assertEquals("2.0", Host.lastRequest("app/generalize/rank").form.get("price"));
        settings.findViewById(R.id.btn_save).performClick();
        Host.settle(1000);
        assertEquals("2.0", Host.lastRequest("app/generalize/saveSettingsV2").form.get("price"));
        // Saving finishes the settings screen. Robolectric does not deliver results between
        // separately built activities, so the result intent is passed back by hand below.
        assertTrue(settings.isFinishing());

        Shadows.shadowOf(screen).receiveResult(toSettings, Activity.RESULT_OK, Shadows.shadowOf(settings).getResultIntent());
        // With the saved price, start now sends isStart 1 and the button turns to the pause text.
        screen.findViewById(R.id.tv_generalize).performClick();
        Host.settle(1000);
        assertEquals("1", Host.lastRequest("app/generalize/startOrPauseV2").form.get("isStart"));
        assertEquals(screen.getString(R.string.tv_promote_pause), ((TextView) screen.findViewById(R.id.tv_generalize)).getText().toString());
    }

    @Test
    public void theSettingsOfTheChosenCardPromotionAreSavedForTheCardAndNotTheList() throws Exception {
        Host.server();
        GeneralizeActivity screen = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        Host.settle(1500);
        // the shipped account has the card promotion chosen, and only it
        screen.findViewById(R.id.tv_promote_setting_title).performClick();
        GeneralizeSettingsActivity settings = Robolectric.buildActivity(GeneralizeSettingsActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        Host.settle(1500);
        // Saved with nothing changed, so the flags sent are exactly what the screen loaded.
        settings.findViewById(R.id.btn_save).performClick();
        Host.settle(1000);
        assertTrue(settings.isFinishing());
        ApiServer.Request saved = Host.lastRequest("app/generalize/saveSettingsV2");
        // openCard 1 and openList 0 mean the chosen card promotion is saved and the list one is
        // not.
        assertEquals("1", saved.form.get("openCard"));
        assertEquals("0", saved.form.get("openList"));
    }

    /**
     * Returns the first TextView under view whose text equals text, or null if none does;
     * contentEquals compares any CharSequence, a Spanned included, by its characters.
     */
    private static View find(View view, String text) {
        for (TextView found : Host.views(view, TextView.class)) {
            if (text.contentEquals(found.getText())) return found;
        }
        return null;
    }
}
