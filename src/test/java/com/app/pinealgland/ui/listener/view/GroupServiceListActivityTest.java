/*
 * Opens the group-consulting list against the ApiServer from Host.server() and checks both the
 * requests it sent and what the list shows. Requests are counted before the screen is built, so
 * only those the screen sends are inspected. The list is laid out before its rows are read.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** The group-consulting list asks the server for its first page when it opens and shows its listeners. */
@RunWith(RobolectricTestRunner.class)
public class GroupServiceListActivityTest {

    @Test
    public void opensOnPageOneOfTheGroupServiceListeners() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        // Requests from earlier tests stay in the server's list, so only those recorded after this
        // count are inspected.
        int before = server.requests().size();
        GroupServiceListActivity screen = Robolectric.buildActivity(GroupServiceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupServiceListActivity.class)).setup().get();
        Host.settle(1500);
        List<String> pages = new ArrayList<>();
        for (ApiServer.Request r : server.requests().subList(before, server.requests().size())) {
            if (r.path.equals("app/groupService/listenerList")) {
                pages.add(r.form.get("page"));
            }
        }
        // "[1]" means exactly one list request was sent and it asked for page 1. A further page
        // request on opening would give "[1, 2]" and fail.
        assertEquals("[1]", pages.toString());
        RecyclerView list = ((PullRecycler) screen.findViewById(R.id.pullRecycler)).getmRecycleView();
        // Without a layout pass the list has no child views, and getChildAt(0) below would return
        // null.
        Host.laidOut(list, 1920);
        // The server's answer holds two listeners, and the first row's nick_tv shows the first
        // one's name.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("团体咨询师林老师", ((TextView) list.getChildAt(0).findViewById(R.id.nick_tv)).getText().toString());
    }
}
