/*
 * Tests UMengReceiver's handling of a notification-click broadcast. The sender uid 10000 opens
 * SystemMessageActivity titled 系统通知. A "group" chat type opens GroupChatActivity for that uid. Any
 * other sender opens SingleChatAcitity with chatType "chat". When the account is marked logged
 * out, no activity is started.
 */
package com.app.pinealgland.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.app.pinealgland.global.Account.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** A notification click opens the screen its sender calls for; a logged-out account gets nothing. */
@RunWith(RobolectricTestRunner.class)
public class UMengReceiverTest {

    /**
     * Builds the click broadcast, using the action string and the uid and chatType extras the
     * receiver reads.
     */
    private static Intent click(String uid, String chatType) {
        return new Intent("com.app.pinealgland.huanxin_msg_click").putExtra("uid", uid).putExtra("chatType", chatType);
    }

    @Test
    public void aClickOpensSystemNoticesGroupOrSingleChat() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        UMengReceiver receiver = new UMengReceiver();

        receiver.onReceive(app, click("10000", null));
        Intent notices = shadow.getNextStartedActivity();
        // The greedy regex strips everything up to the last dot, so
        // ".activity.SystemMessageActivity" becomes "SystemMessageActivity" whatever the package.
        assertEquals("SystemMessageActivity", notices.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("系统通知", notices.getStringExtra("title"));

        receiver.onReceive(app, click("3001", "group").putExtra("title", "情绪互助小组"));
        Intent group = shadow.getNextStartedActivity();
        assertEquals("GroupChatActivity", group.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("3001", group.getStringExtra("uid"));

        // A null chat type from an ordinary uid falls through to the single chat.
        receiver.onReceive(app, click("20001", null));
        Intent chat = shadow.getNextStartedActivity();
        assertEquals("SingleChatAcitity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("chat", chat.getStringExtra("chatType"));
    }

    @Test
    public void aLoggedOutAccountIgnoresClicks() {
        Application app = RuntimeEnvironment.getApplication();
        // The logout flag is the string "1". The finally sets it back to "0" so the shared Account
        // singleton stays logged in for other tests.
        Account.getInstance().getLoginBean().setIsLogout("1");
        try {
            new UMengReceiver().onReceive(app, click("20001", null));
            assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        } finally {
            Account.getInstance().getLoginBean().setIsLogout("0");
        }
    }
}
