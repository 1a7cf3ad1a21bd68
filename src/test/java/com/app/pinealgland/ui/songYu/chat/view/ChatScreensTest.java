/*
 * Opens SingleChatAcitity and GroupChatActivity from the intents that ActivityIntentHelper builds.
 * Each intent is caught on a plain launcher activity and replayed under Robolectric. The size of
 * the shared ApiServer's request log is taken before each launch, so last() searches only the
 * requests that launch made, for chatUserInfo or groupInfo. The group test also checks that eight
 * one-to-one controls are hidden and that the announcement bar starts GroupNoticeActivity with the
 * group number, and it resets the stored 3001 announcement time whether or not its assertions
 * pass.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.GroupNoticeActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.base.pinealgland.util.file.SharePref;
import com.app.pinealgland.logic.ActivityIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.server.ApiServer;

/**
 * A chat with a listener loads that listener; a group chat loads its group, shows none of the one-to-one
 * controls, and its announcement bar opens the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Test
    public void singleChatLoadsThePartnerNamedByTheIntent() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(app, "20001");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // The log size before the launch. Only requests from this index onward are searched.
        int before = server.requests().size();
        ActivityController<SingleChatAcitity> chat = Robolectric.buildActivity(SingleChatAcitity.class, intent).setup();
        Host.settle(2000);
        ApiServer.Request info = last(server, before, "app/chat/chatUserInfo");
        // the user leaves the chat, so that it takes no later chat's events
        chat.pause().stop().destroy();
        assertNotNull(info);
        // The latest chatUserInfo since the launch must name 20001 as serve_uid.
        assertEquals("20001", info.form.get("serve_uid"));
    }

    @Test
    public void groupChatLoadsItsGroupHidesOneToOneControlsAndOpensItsNotice() throws Exception {
        // The checks live in openGroupChat, so this finally can clear 3001announceTime even when
        // an assertion fails.
        try {
            openGroupChat();
        } finally {
            SharePref.getInstance().setLong("3001announceTime", 0L);
        }
    }

    private void openGroupChat() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toGroupChatActivity(app, "3001", "读书会", "0", "0");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        int before = server.requests().size();
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        Host.settle(2000);
        ApiServer.Request info = last(server, before, "app/chatGroup/groupInfo");
        assertNotNull(info);
        assertEquals("3001", info.form.get("groupNo"));
        // Each listed control must not be shown, and its resource entry name becomes the failure
        // message.
        for (int id : new int[]{R.id.tv_concern, R.id.tv_place_order, R.id.tv_reserve_order, R.id.tv_man_bi_pei,
                R.id.tv_zi_zhi_ren_zheng, R.id.tv_urge_pop, R.id.tv_send_service, R.id.tv_send_set_meal}) {
            assertFalse(chat.getResources().getResourceEntryName(id), chat.findViewById(id).isShown());
        }
        View notice = chat.findViewById(R.id.ll_group_prompt);
        assertTrue(notice.isShown());
        Clicks.live();
        notice.performClick();
        Host.settle(100); // lets ButterKnife's one-click-per-frame guard re-arm
        Intent open = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupNoticeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3001", open.getStringExtra("groupNo"));
    }

    /**
     * Returns the last request for the path among those at index from onward, or null if there is
     * none.
     */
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
