/*
 * Types a code into TeamDistributionRecommendActivity and presses confirm, then checks the
 * requests sent, the code, the toast and the activity's result. Each test builds its own screen
 * after Clicks.live has run.
 */
package com.app.pinealgland.ui.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Entering a distribution invitation code. */
@RunWith(RobolectricTestRunner.class)
public class TeamDistributionRecommendActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void aTrimmedCodeIsSubmittedAndTheScreenReturnsOk() throws Exception {
        ApiServer server = Host.server();
        TeamDistributionRecommendActivity screen = Robolectric.buildActivity(TeamDistributionRecommendActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_code)).setText("  AB12 ");
        screen.findViewById(R.id.tv_confirm).performClick();
        Host.settle(1500);
        // The last recorded request must be the bind call, and the typed "  AB12 " arrives as
        // "AB12" with its spaces trimmed.
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent.path, sent.path.endsWith("app/distribution/bindInviteCode"));
        assertEquals("AB12", sent.form.get("code"));
        // Success sets RESULT_OK and finishes the screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyCodeIsRefusedWithoutARequest() throws Exception {
        ApiServer server = Host.server();
        TeamDistributionRecommendActivity screen = Robolectric.buildActivity(TeamDistributionRecommendActivity.class).setup().get();
        // The count is taken after setup, so only a request caused by the click could change it.
        int before = server.requests().size();
        ((EditText) screen.findViewById(R.id.et_code)).setText("   ");
        screen.findViewById(R.id.tv_confirm).performClick();
        Host.settle(500);
        assertEquals(before, server.requests().size());
        assertEquals("邀请码不能为空", ShadowToast.getTextOfLatestToast());
        // The screen stays open so another code can be entered.
        assertFalse(screen.isFinishing());
    }
}
