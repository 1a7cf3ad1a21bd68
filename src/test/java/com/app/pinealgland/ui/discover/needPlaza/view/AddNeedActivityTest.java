/*
 * Publishes a help request through AddNeedActivity and checks what reaches the server's
 * app/demand/release path. open builds the screen, waits for its startup requests and types the
 * content, and each test then presses submit. releases counts the release requests, so the blocked
 * case can show that no new one was sent.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** A help request is published with its coin reward; without coins the used-up free quota stops it. */
@RunWith(RobolectricTestRunner.class)
public class AddNeedActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    /**
     * The blocked test compares this count before and after the click, so releases already in the
     * record do not affect it.
     */
    private static int releases(ApiServer server) {
        int n = 0;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals("app/demand/release")) {
                n++;
            }
        }
        return n;
    }

    private static AddNeedActivity open() throws Exception {
        AddNeedActivity activity = Robolectric.buildActivity(AddNeedActivity.class,
                AddNeedActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Settles before typing, so the screen's startup load has finished when the content is
        // set.
        Host.settle(1500);
        ((EditText) activity.findViewById(R.id.et_content)).setText("最近睡不好");
        return activity;
    }

    @Test
    public void publishesWithDefaultReward() throws Exception {
        ApiServer server = Host.server();
        AddNeedActivity activity = open();
        activity.findViewById(R.id.btn_sumbit).performClick();
        Host.settle(1500);
        ApiServer.Request release = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals("app/demand/release")) {
                release = r;
            }
        }
        assertEquals("最近睡不好", release.form.get("content"));
        // No coin item was picked, so the price sent is the default reward of 48.
        assertEquals("48", release.form.get("price"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCoinsUsedUpFreeQuotaBlocksPublishing() throws Exception {
        ApiServer server = Host.server();
        AddNeedActivity activity = open();
        int before = releases(server);
        GridView coins = activity.findViewById(R.id.gridView_guobi);
        // Clicks grid position 0 with a null view; by the test's name this is the no-coin choice,
        // which falls back to the free quota.
        coins.performItemClick(null, 0, 0);
        activity.findViewById(R.id.btn_sumbit).performClick();
        Host.settle(800);
        // The used-up quota shows as a toast, and the count of release requests stays the same.
        assertEquals("本月免费求助次数已用完", ShadowToast.getTextOfLatestToast());
        assertEquals(before, releases(server));
    }
}
