package com.app.pinealgland.ui.songYu.chat.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.file.SharePref;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SG_HX_Message;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

/** J12: a text typed in a one-to-one chat is sent through the IM and the input bar is emptied. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageFragmentTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.server();
    }

    @Test
    public void aTypedTextIsSentToThePartner() throws Exception {
        Host.hostAudioService();
        String uid = Account.getInstance().getUid();
        String pwd = Account.getInstance().getLoginBean().getEmchatPwd();
        Account.getInstance().getLoginBean().setUid("10001");
        Account.getInstance().getLoginBean().setEmchatPwd("pw");
        try {
            send();
        } finally {
            Account.getInstance().getLoginBean().setUid(uid);
            Account.getInstance().getLoginBean().setEmchatPwd(pwd);
            EMClient.getInstance().logout(true, null);
            // the send gate counted the message
            SharePref.getInstance().setCallTime("random_limit_10001", 0);
            SharePref.getInstance().setCallTime("refresh_time_10001", 0);
        }
    }

    private void send() throws Exception {
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(app, "20001");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        SingleChatAcitity chat = Robolectric.buildActivity(SingleChatAcitity.class, intent).setup().get();
        Host.settle(2000);
        ChatMessageFragment messages = chat.messageFragment;
        messages.etContent.setText("晚上好");
        Clicks.live();
        messages.getView().findViewById(R.id.tv_send).performClick();
        Host.settle(500);
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("20001").getAllMessages();
        EMMessage last = sent.get(sent.size() - 1);
        assertEquals("20001", last.getTo());
        assertEquals("晚上好", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals("", messages.etContent.getText().toString());
        SG_HX_Message shown = (SG_HX_Message) messages.adapter.getItem(messages.adapter.getCount() - 1);
        assertEquals("晚上好", ((EMTextMessageBody) shown.getEmMessage().getBody()).getMessage());
    }
}
