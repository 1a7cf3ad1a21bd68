package com.app.pinealgland.ui.mine.generalize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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

/** J43: a promotion whose balance is under its price does not start; the prompt leads to the top-up (J44). */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void aBalanceUnderThePriceLeadsToTheTopUpInsteadOfStarting() throws Exception {
        ApiServer server = Host.server();
        GeneralizeActivity screen = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tv_generalize).performClick();
        Host.settle(500);
        for (ApiServer.Request request : server.requests()) {
            assertFalse(request.path.endsWith("app/generalize/startOrPauseV2"));
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        View recharge = find(prompt.getWindow().getDecorView(), screen.getString(R.string.tv_promote_to_recharge));
        assertNotNull(find(prompt.getWindow().getDecorView(), screen.getString(R.string.tv_promote_price_too_low)));
        recharge.performClick();
        assertEquals(GeneralizeTopUpActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
