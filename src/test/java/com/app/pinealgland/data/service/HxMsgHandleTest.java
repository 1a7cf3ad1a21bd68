/*
 * Tests HxMsgHandle's CMD intake. A "set_listener_rested" command from admin sets the account
 * offline and broadcasts the action. A second delivery of the same message, identified by its
 * messageId attribute, does nothing.
 */
package com.app.pinealgland.data.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Host;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

/** IM message intake: a CMD from the server is acted on once, even when the IM delivers it twice. */
@RunWith(RobolectricTestRunner.class)
public class HxMsgHandleTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void aRestedCmdTakesTheListenerOfflineOnceEvenWhenDeliveredTwice() {
        // Starts online so that the change to "0" shows the command was acted on.
        Account.getInstance().setOnline("1");
        HxMsgHandle handle = new HxMsgHandle();
        EMMessage cmd = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        cmd.addBody(new EMCmdMessageBody("set_listener_rested"));
        cmd.setAttribute("messageId", "cmd-rest-1");
        cmd.setFrom("admin");

        handle.onCmdMessageReceived(Collections.singletonList(cmd));
        assertEquals("0", Account.getInstance().getLoginBean().getOnline());

        // Setting online back to "1" lets the second delivery show whether it acted again. If it
        // had, the value would drop to "0".
        Account.getInstance().setOnline("1");
        handle.onCmdMessageReceived(Collections.singletonList(cmd));
        assertEquals("1", Account.getInstance().getLoginBean().getOnline());
        int rested = 0;
        // Counts the rested broadcasts over the whole run. Exactly one shows that the duplicate
        // sent nothing.
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("set_listener_rested".equals(sent.getAction())) rested++;
        }
        assertEquals(1, rested);
    }
}
