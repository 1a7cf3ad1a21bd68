/*
 * Tests WhiteListActivity against the local ApiServer: the screen loads the white list from the
 * server, and a long press plus a confirm deletes the row by its id. The add button opens
 * SearchActivity in white-list mode. A second test confirms the same delete twice before the reply
 * comes and checks that only one entry goes. Each test waits on Host.settle so that requests and
 * replies finish before it asserts.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;
import com.base.pinealgland.network.NetworkBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.ApiServer;

/** The white list is loaded, shown, and an entry is deleted by its id after a confirm. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void listsEntriesAndDeletesOneByIdAfterConfirm() throws Exception {
        ApiServer server = Host.server();
        // setup() takes the activity through create, start and resume, which starts the list
        // request.
        WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class).setup().get();
        Host.settle(1500);
        ListView list = activity.findViewById(R.id.lv_content);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The shared server's list holds a single entry, with id 7, as the delete request below
        // shows.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小白", ((TextView) row.findViewById(R.id.item_white_name)).getText().toString());

        // Calls the long-click listener directly, because the list has not been laid out and so
        // has no child rows to press.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        ApiServer.Request delete = Host.lastRequest("app/whiteList/delete");
        // The id goes in the form body, not the path, so the request is looked up by its path.
        assertEquals("7", delete.form.get("id"));
        assertEquals(0, list.getAdapter().getCount());

        // Opening search needs no server reply, so the next started intent can be read at once.
        activity.findViewById(R.id.btn_add_account).performClick();
        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("isWhiteList", false));
    }

    @Test
    public void confirmingADeleteTwiceBeforeTheReplyKeepsTheNextEntry() throws Exception {
        // This server answers the list request with two entries, ids 7 and 8. Every other path is
        // left to the server's normal data.
        ApiServer server = Host.serverAnswering("app/whiteList/list", "{\"list\":["
                + "{\"id\":\"7\",\"uid\":\"1000\",\"username\":\"小白\"},"
                + "{\"id\":\"8\",\"uid\":\"1001\",\"username\":\"小黑\"}]}");
        try {
            WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class).setup().get();
            Host.settle(1500);
            // Lays the list out at height 1920 so that getChildAt(0) returns a real row to
            // long-press.
            ListView list = Host.laidOut(activity.findViewById(R.id.lv_content), 1920);
            for (int i = 0; i < 2; i++) { // 小白 is still shown until the reply comes
                list.getChildAt(0).performLongClick();
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            Host.settle(1500);
            // One entry left, and it is the second one, so the repeated confirm removed 7 only
            // once and did not also remove 8.
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("小黑", ((TextView) row.findViewById(R.id.item_white_name)).getText().toString());
        } finally {
            // Points NetworkBase.PROP_DOMAIN back at the shared server before stopping this one,
            // so later tests reach a running server.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }
}
