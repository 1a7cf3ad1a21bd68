/*
 * Opens the rating screen for order O55 of user 20001 and taps submit with no score. Only a toast
 * may appear, and no comment request may be recorded. It then picks the top score, types text and
 * submits, and checks that app/chat/addDialogCommentV2 carries the order id, the served uid and
 * the text.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Rating a finished order needs a score first, then sends the score and text for that order to the server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEstimateActivityTest {

    @Test
    public void aRatingNeedsAScoreAndGoesToTheServerForTheOrder() throws Exception {
        ApiServer server = Host.server();
        ServiceEstimateActivity activity = Robolectric.buildActivity(ServiceEstimateActivity.class,
                ServiceEstimateActivity.getStartIntent("O55", "20001", "暖心树洞", RuntimeEnvironment.getApplication()))
                .setup().get();
        Host.settle(1000);
        activity.findViewById(R.id.tv_right).performClick();
        Host.settle(500);
        assertEquals("请先给本次服务打分哦", ShadowToast.getTextOfLatestToast());
        // A null result means no comment request was recorded, so the unscored submit sent
        // nothing.
        assertNull(comment(server));

        ((RadioButton) activity.findViewById(R.id.very_happy_rb)).setChecked(true);
        ((android.widget.TextView) activity.findViewById(R.id.et_content)).setText("很有耐心");
        activity.findViewById(R.id.tv_right).performClick();
        Host.settle(1500);
        ApiServer.Request sent = comment(server);
        assertNotNull(sent);
        assertEquals("O55", sent.form.get("oid"));
        assertEquals("20001", sent.form.get("serve_uid"));
        assertEquals("很有耐心", sent.form.get("detail"));
    }

    /**
     * Each match replaces found, so the result is the last matching request, or null when there is
     * none.
     */
    private static ApiServer.Request comment(ApiServer server) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests()) {
            found = r.path.equals("app/chat/addDialogCommentV2") ? r : found;
        }
        return found;
    }
}
