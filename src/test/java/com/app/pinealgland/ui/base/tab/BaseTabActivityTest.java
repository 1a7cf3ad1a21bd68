/*
 * Opens BaseTabActivity with two tab titles and two request types, then checks the list request
 * each page sends, the deletion of a posted voice class and the tab switch. Requests are reduced
 * to a set of requestType/dataType pairs, so the order in which the two pages load does not
 * matter. The posted page's list is laid out before its rows are read, because a RecyclerView
 * binds no children until it has a size.
 */
package com.app.pinealgland.ui.base.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import standin.server.ApiServer;

/** "My voice classes": two labelled pages, each asking for its own request type, a posted class deleted; the right button turns the page. */
@RunWith(RobolectricTestRunner.class)
public class BaseTabActivityTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.server();
    }

    @Test
    public void twoPagesAskForPostedAndBoughtVoiceClassesAndAPostedOneIsDeleted() throws Exception {
        Clicks.live();
        ApiServer server = Host.server();
        // The two arrays pair by index: the first title goes with REQUEST_POST_VOICE and the
        // second with REQUEST_BUY_VOICE.
        BaseTabActivity screen = Robolectric.buildActivity(BaseTabActivity.class,
                BaseTabActivity.getStartIntent(RuntimeEnvironment.getApplication(), new String[]{"我发布的", "我购买的"},
                        new int[]{BaseTabActivity.REQUEST_POST_VOICE, BaseTabActivity.REQUEST_BUY_VOICE},
                        false, 1, false, false)).setup().get();
        Host.settle(1500);
        // Each assert prints the whole set as its message, so a missing page shows which pairs
        // were sent instead.
        Set<String> types = new HashSet<>();
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals("app/commonTab/getList")) {
                types.add(r.form.get("requestType") + "/" + r.form.get("dataType"));
            }
        }
        assertTrue(types.toString(), types.contains(BaseTabActivity.REQUEST_POST_VOICE + "/1"));
        assertTrue(types.toString(), types.contains(BaseTabActivity.REQUEST_BUY_VOICE + "/1"));
        // Fragment 0 is the posted page; its list is laid out at height 1920, and in the row
        // taken, child 1 holds the title and child 2 is the delete control.
        BaseTabFragment posted = (BaseTabFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ViewGroup voiceClass = (ViewGroup) Host.laidOut(Host.firstList(posted.getView()), 1920).getChildAt(1);
        assertEquals("如何走出失恋的阴影", ((TextView) voiceClass.getChildAt(1)).getText().toString());
        voiceClass.getChildAt(2).performClick();
        Host.settle(1000);
        // The delete sends the row's id, and after the reply the row leaves dataSet, so one item
        // remains.
        assertEquals("1402", Host.lastRequest("app/commonTab/delete").form.get("id"));
        assertEquals(1, posted.getPullRecycler().dataSet.size());
        RadioButton right = (RadioButton) screen.findViewById(R.id.rb_right);
        assertEquals("我购买的", right.getText().toString());
        // Clicking the right radio button moves the ViewPager to page 1.
        right.performClick();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
