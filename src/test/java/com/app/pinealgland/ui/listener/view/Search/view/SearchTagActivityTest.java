/*
 * Opens the tag search, taps the VIP search, and checks the search request and the results screen
 * it opens. The request count is taken after the screen has settled, so only requests caused by
 * the tap are searched. The started activity is polled because it appears only after the search
 * has been answered.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** The VIP search sends isVip=1 and opens the results with the server's data and the type. */
@RunWith(RobolectricTestRunner.class)
public class SearchTagActivityTest {

    @Test
    public void vipSearchSendsTheFilterAndOpensTheResults() throws Exception {
        ApiServer server = Host.server();
        Activity activity = Robolectric.buildActivity(SearchTagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchTagActivity.class)).setup().get();
        Host.settle(500);
        // Taken after the first settle, so requests made while the screen opened are left out.
        int before = server.requests().size();
        activity.findViewById(R.id.tv_search_vip).performClick();
        Intent results = null;
        // Polls for up to 20 rounds of settle(200), stopping at the first started activity.
        for (int i = 0; i < 20 && results == null; i++) {
            Host.settle(200);
            results = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        ApiServer.Request search = null;
        // Keeps the last startSearch request made after the tap. If there is none, search stays
        // null and the next assertion throws.
        for (ApiServer.Request r : server.requests().subList(before, server.requests().size())) {
            if (r.path.equals("app/search/startSearch")) {
                search = r;
            }
        }
        assertEquals("1", search.form.get("isVip"));
        assertEquals("com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity",
                results.getComponent().getClassName());
        assertEquals("1", results.getStringExtra("type"));
        // The data extra carries the server's JSON, checked only for a "list" key.
        assertTrue(results.getStringExtra("data").contains("\"list\""));
        // The search screen closes itself once it has opened the results.
        assertTrue(activity.isFinishing());
    }
}
