/*
 * Drives AllGroupActivity in its all-groups mode against the ApiServer from Host.server(), checks
 * that the list was requested, then clicks two listed groups by group number. Group 3003 must only
 * raise a wait toast and open no dialog. Group 3002 opens a dialog whose confirm button starts
 * PaywayActivity with type "11" and needmoney 9.9. The helpers find the ListView inside the
 * pull-to-refresh view and map a group number to its adapter position.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.ApiServer;

/**
 * The group directory lists the server's groups; a pending applicant is told to wait and offered nothing;
 * a paid group goes to the cashier as type "11".
 */
@RunWith(RobolectricTestRunner.class)
public class AllGroupActivityTest {

    @Test
    public void listsGroupsHoldsAPendingApplicantAndSendsAPaidGroupToTheCashier() throws Exception {
        ApiServer server = Host.server();
        AllGroupActivity activity = Robolectric.buildActivity(AllGroupActivity.class,
                AllGroupActivity.getIntent(app(), AllGroupActivity.TYPE_ALL_GROUP)).setup().get();
        // Gives the asynchronous list request time to be answered before the recorded requests and
        // the adapter are read.
        Host.settle(1500);
        boolean asked = false;
        for (ApiServer.Request r : server.requests()) {
            // With |=, any one matching request among all those recorded sets asked, and later
            // ones cannot unset it.
            asked |= r.path.equals("app/chatGroup/list");
        }
        assertTrue(asked);
        ListView list = listIn(activity.findViewById(R.id.ptrListView));
        int pending = indexOf(list, "3003");
        // Passes null for the row view and the position again as the id.
        list.performItemClick(null, pending, pending);
        assertEquals("等待审核", ShadowToast.getTextOfLatestToast());
        // This is checked before the paid group is clicked, because that click does create a
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        int paid = indexOf(list, "3002");
        list.performItemClick(null, paid, paid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent pay = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PaywayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("11", pay.getStringExtra("type"));
        // The float extra is compared with a 0.001 tolerance; if the extra is absent, the default
        // 0f fails the check.
        assertEquals(9.9f, pay.getFloatExtra("needmoney", 0f), 0.001f);
    }

    /**
     * Scans the adapter linearly and skips items that are not GroupEntity. If no group has the
     * number, it throws an AssertionError naming the group rather than returning an index such as
     * -1.
     */
    private static int indexOf(ListView list, String groupNo) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.app.pinealgland.data.entity.GroupEntity
                    && groupNo.equals(((com.app.pinealgland.data.entity.GroupEntity) item).getGroupNo())) {
                return i;
            }
        }
        throw new AssertionError("group " + groupNo + " not listed");
    }

    /**
     * Returns the first ListView that Host.views finds under the view, or null when there is none;
     * a null makes the test fail at its first adapter call.
     */
    private static ListView listIn(android.view.View view) {
        List<ListView> lists = Host.views(view, ListView.class);
        return lists.isEmpty() ? null : lists.get(0);
    }

    private static android.content.Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
