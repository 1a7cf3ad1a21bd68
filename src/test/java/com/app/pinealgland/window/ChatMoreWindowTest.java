package com.app.pinealgland.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.pinealgland.R;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/** J14: the chat's "more" sheet, without an order list, puts the partner on the blacklist after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreWindowTest {

    @Test
    public void blacklistingThePartnerIsConfirmedThenSent() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(app, "20001");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        SingleChatAcitity chat = Robolectric.buildActivity(SingleChatAcitity.class, intent).setup().get();
        Host.settle(2000);
        Clicks.live();
        chat.findViewById(R.id.iv_right).performClick();
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(sheet);
        // the order list has nothing to open from here
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.tv_order_list).getVisibility());
        int before = server.requests().size();
        sheet.getContentView().findViewById(R.id.tv_blacklist).performClick();
        Host.settle(100);
        assertEquals(before, server.requests().size());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("app/user/blacklist", sent.path);
        assertEquals("20001", sent.form.get("uid"));
        assertEquals("2", sent.form.get("status"));
    }
}
