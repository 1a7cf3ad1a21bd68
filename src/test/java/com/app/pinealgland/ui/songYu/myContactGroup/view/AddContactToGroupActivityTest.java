/*
 * Opens AddContactToGroupActivity for uid 601 against the shared ApiServer and taps the move
 * confirmation twice. The first tap, with no group picked, must show the "请选择分组" toast. The second
 * comes after tapping the first row of the first RecyclerView in the window, and then the last
 * request must be app/contactGroup/change with uid 601 and groupId g7, and the screen must be
 * finishing.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Moving a client into a contact group: a group must be picked, then the move is sent. */
@RunWith(RobolectricTestRunner.class)
public class AddContactToGroupActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void aGroupMustBePickedThenTheClientIsMovedIntoIt() throws Exception {
        ApiServer server = Host.server();
        AddContactToGroupActivity screen = Robolectric.buildActivity(AddContactToGroupActivity.class,
                AddContactToGroupActivity.getStartIntent(RuntimeEnvironment.getApplication(), "601", 0, false, null)).setup().get();
        // Settles so the group list has loaded before anything is tapped.
        Host.settle(1500);
        screen.findViewById(R.id.tv_confirm_move).performClick();
        Host.settle(200);
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast());

        RecyclerView list = Host.firstList(screen.getWindow().getDecorView());
        // The list is given a 1920-pixel layout so that child 0 exists and can be tapped.
        Host.laidOut(list, 1920);
        list.getChildAt(0).performClick();
        screen.findViewById(R.id.tv_confirm_move).performClick();
        Host.settle(1500);
        // The move request must be the very last one in the log. The path is used as the failure
        // message.
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent.path, sent.path.endsWith("app/contactGroup/change"));
        assertEquals("601", sent.form.get("uid"));
        assertEquals("g7", sent.form.get("groupId"));
        assertTrue(screen.isFinishing());
    }
}
