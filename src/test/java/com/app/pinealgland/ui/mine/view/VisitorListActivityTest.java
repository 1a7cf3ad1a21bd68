/*
 * Opens VisitorListActivity for user "777". It checks that the screen asks for page 1 of that
 * user's visitors, hides the empty area and shows the first visitor's name.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** The visitors of a user. */
@RunWith(RobolectricTestRunner.class)
public class VisitorListActivityTest {

    @Test
    public void theVisitorsOfTheGivenUserAreListed() throws Exception {
        ApiServer server = Host.server();
        VisitorListActivity screen = Robolectric.buildActivity(VisitorListActivity.class,
                VisitorListActivity.getStartIntent(RuntimeEnvironment.getApplication(), "777")).setup().get();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/newUser/visitorList");
        assertEquals("777", sent.form.get("uid"));
        // Paging starts at "1".
        assertEquals("1", sent.form.get("page"));
        // The RecyclerView is the first child of the pull recycler's first child, and laying it
        // out makes row 0 exist.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.getPullRecycler().getChildAt(0)).getChildAt(0);
        Host.laidOut(list, 1920);
        // With rows loaded, the empty-list area stays GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.empty_fan_area).getVisibility());
        TextView name = (TextView) list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("来访者甲", name.getText().toString());
    }
}
