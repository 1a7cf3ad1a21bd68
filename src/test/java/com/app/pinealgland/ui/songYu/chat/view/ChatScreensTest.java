package com.app.pinealgland.ui.songYu.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.testing.Host;
import com.app.pinealgland.logic.ActivityIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** J13: a chat with a listener loads that listener; J17: a group chat loads its group. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Test
    public void singleChatLoadsThePartnerNamedByTheIntent() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(app, "20001");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        int before = server.requests().size();
        Robolectric.buildActivity(SingleChatAcitity.class, intent).setup();
        Host.settle(2000);
        ApiServer.Request info = last(server, before, "app/chat/chatUserInfo");
        assertNotNull(info);
        assertEquals("20001", info.form.get("serve_uid"));
    }

    @Test
    public void groupChatLoadsItsGroup() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toGroupChatActivity(app, "3001", "读书会", "0", "0");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        int before = server.requests().size();
        Robolectric.buildActivity(GroupChatActivity.class, intent).setup();
        Host.settle(2000);
        ApiServer.Request info = last(server, before, "app/chatGroup/groupInfo");
        assertNotNull(info);
        assertEquals("3001", info.form.get("groupNo"));
    }

    private static ApiServer.Request last(ApiServer server, int from, String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests().subList(from, server.requests().size())) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }
}
