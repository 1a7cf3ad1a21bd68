/*
 * Opens the role list for uid 10001 and waits for the roles to load. It then taps the second row
 * and checks two things: the app signs in with that role's session, and it finishes the list
 * screen.
 */
package com.app.pinealgland.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine's role switch: choosing another role of the account signs in as it and closes the role list. */
@RunWith(RobolectricTestRunner.class)
public class RoleActivityTest {

    @Test
    public void choosingAnotherRoleSignsInAsItAndClosesTheList() throws Exception {
        Host.server();
        RoleActivity roles = Robolectric.buildActivity(RoleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoleActivity.class).putExtra("uid", "10001")).setup().get();
        Host.settle(1500);
        ListView list = roles.findViewById(R.id.lv_role);
        // Two roles are expected; position 1 is the other role, whose login must carry
        // sample-session-10003.
        assertEquals(2, list.getAdapter().getCount());
        // performItemClick needs a row view, so the adapter builds one for position 1; the last
        // argument is the row id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Host.settle(1500);
        assertEquals("sample-session-10003", Host.lastRequest("app/newUser/login").form.get("stoken"));
        assertTrue(roles.isFinishing());
    }
}
