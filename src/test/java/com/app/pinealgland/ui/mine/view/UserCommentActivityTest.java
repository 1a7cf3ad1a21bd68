/*
 * Opens UserCommentActivity twice against Host's server. For user "20001" it checks the tab
 * counts, the score and the userComment request with isStore "0". For studio "5001", opened from
 * getstartIntentForWorkRoom, it checks that the same path is asked with isStore "1".
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** A user's reviews page shows the server's count, score split and tags; a studio's asks for the studio's. */
@RunWith(RobolectricTestRunner.class)
public class UserCommentActivityTest {

    @Test
    public void showsAUsersReviewsAndAsksForAStudiosAsSuch() throws Exception {
        ApiServer server = Host.server();
        UserCommentActivity activity = Robolectric.buildActivity(UserCommentActivity.class,
                UserCommentActivity.getstartIntent(RuntimeEnvironment.getApplication(), "20001")).setup().get();
        Host.settle(1500);
        TabLayout tabs = activity.findViewById(R.id.tl_tabs);
        // Each tab reads its label, a newline and its count: two satisfied reviews and no
        // unsatisfied ones here.
        assertEquals("满意\n2", tabs.getTabAt(0).getText().toString());
        assertEquals("不满意\n0", tabs.getTabAt(2).getText().toString());
        assertEquals("4.9", ((TextView) activity.findViewById(R.id.tv_percent)).getText().toString());
        ApiServer.Request sent = Host.lastRequest("app/comment/userComment");
        assertEquals("20001", sent.form.get("uid"));
        assertEquals("0", sent.form.get("isStore"));

        // The second screen is not kept; only its request matters, and lastRequest now returns
        // that one rather than the first screen's.
        Robolectric.buildActivity(UserCommentActivity.class,
                UserCommentActivity.getstartIntentForWorkRoom(RuntimeEnvironment.getApplication(), "5001")).setup();
        Host.settle(1000);
        sent = Host.lastRequest("app/comment/userComment");
        assertEquals("5001", sent.form.get("uid"));
        assertEquals("1", sent.form.get("isStore"));
    }
}
