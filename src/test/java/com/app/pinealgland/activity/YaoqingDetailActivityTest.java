/*
 * Tests YaoqingDetailActivity. It is opened with the system-assistant switch on, and the tests
 * check what the switch and the invite send to the server. Unchecking the switch sends type "0".
 * Sending a typed uid posts it as inviteUid and sets the result to code 101, with isOpen carrying
 * the switch's new state. The second test checks two toasts: empty input is refused, and the
 * user's own uid is refused. In both cases the screen stays open.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Invite an assistant by uid, the system-assistant switch, and the refused sends. */
@RunWith(RobolectricTestRunner.class)
public class YaoqingDetailActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    private YaoqingDetailActivity open() {
        // The extra "1" is what makes the system checkbox start out checked.
        Intent intent = new Intent().putExtra("systemAssistOn", "1");
        return Robolectric.buildActivity(YaoqingDetailActivity.class, intent).setup().get();
    }

    @Test
    public void invitesTypedUidAndReturnsSwitchState() throws Exception {
        ApiServer server = Host.server();
        YaoqingDetailActivity activity = open();
        Host.settle(1500);
        // The shared server's data gives the assistant list one row.
        assertEquals(1, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
        CheckBox system = activity.findViewById(R.id.system_zhili);
        assertTrue(system.isChecked());
        system.performClick();
        Host.settle(800);
        assertEquals("0", Host.lastRequest("app/zhuli/systemChange").form.get("type"));

        ((EditText) activity.findViewById(R.id.et_input)).setText("3003");
        activity.findViewById(R.id.btn_send).performClick();
        Host.settle(800);
        assertEquals("3003", Host.lastRequest("app/zhuli/invite").form.get("inviteUid"));
        // The result carries isOpen "0" because the click above turned the switch off. Result code
        // 101 is set on a successful invite.
        assertEquals(101, Shadows.shadowOf(activity).getResultCode());
        assertEquals("0", Shadows.shadowOf(activity).getResultIntent().getStringExtra("isOpen"));
    }

    @Test
    public void refusesEmptyInputAndOwnUid() throws Exception {
        Host.server();
        YaoqingDetailActivity activity = open();
        // Nothing has been typed yet, so the send is refused before any request is made.
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        String uid = Account.getInstance().getUid();
        // Sets the signed-in uid to match the typed text, which triggers the self-invite check.
        // The finally restores the real uid so other tests keep it.
        Account.getInstance().getLoginBean().setUid("5005");
        try {
            ((EditText) activity.findViewById(R.id.et_input)).setText("5005");
            activity.findViewById(R.id.btn_send).performClick();
            assertEquals("不能邀请自己哦", ShadowToast.getTextOfLatestToast());
        } finally {
            Account.getInstance().getLoginBean().setUid(uid);
        }
        // Neither refusal finishes the activity, unlike a successful invite.
        assertFalse(activity.isFinishing());
    }
}
