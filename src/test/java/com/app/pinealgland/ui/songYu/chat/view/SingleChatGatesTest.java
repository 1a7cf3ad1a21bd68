/*
 * Checks how SingleChatAcitity leads a talker who has no order toward PlaceOrderActivity. Before
 * each test, the login bean's type is saved and set to "0", an IM user is signed in and the
 * free-message counters for 10001 are zeroed. After it, the counters are zeroed again and the type
 * and the IM user are restored. The tests tap the order button, tap the call button, send one
 * message past User.FREE_MESSAGES, and send with is_chat_on turned off through a server that
 * answers an edited chatUserInfo. Each path that should lead to ordering ends in
 * assertOrderingOpened.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.global.Account.User;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.ImHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * A talker without an order in a chat with the listener 20001 is led to ordering by
 * the order button and by the call button, and sends no more than the day's free messages, after which the
 * chat offers ordering.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatGatesTest {
    /**
     * The login type held before the test. signOut puts it back.
     */
    private String type;
    /**
     * The undo from Host.imUser(), run last in signOut.
     */
    private Runnable signOut;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void signInAsTalker() {
        type = Account.getInstance().getLoginBean().getType();
        Account.getInstance().getLoginBean().setType("0");
        signOut = Host.imUser();
        resetCount();
    }

    @After
    public void signOut() {
        resetCount();
        Account.getInstance().getLoginBean().setType(type);
        signOut.run();
    }

    /**
     * Zeroes both values the send gate stores for 10001: the message count and its refresh time.
     */
    private static void resetCount() {
        SharePref.getInstance().setCallTime("random_limit_10001", 0);
        SharePref.getInstance().setCallTime("refresh_time_10001", 0);
    }

    @Test
    public void theOrderButtonOpensOrdering() throws Exception {
        SingleChatAcitity chat = openChat();
        TextView order = chat.findViewById(R.id.tv_place_order);
        assertEquals(View.VISIBLE, order.getVisibility());
        // The order button must be visible and read "马上下单" before it is tapped.
        assertEquals("马上下单", order.getText().toString());
        Clicks.live();
        order.performClick();
        assertOrderingOpened(chat);
    }

    @Test
    public void withoutACallOrderTheCallButtonLeadsToOrderingAndStartsNoCall() throws Exception {
        SingleChatAcitity chat = openChat();
        Clicks.live();
        chat.findViewById(R.id.iv_phone).performClick();
        Host.settle(500);
        List<TextView> texts = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), texts);
        // Every text in the window is checked for a literal "null", and the last shown Button
        // reading "拨打电话" is kept to be tapped.
        Button call = null;
        for (TextView text : texts) {
            assertFalse(text.getText().toString(), text.getText().toString().contains("null"));
            if (text instanceof Button && "拨打电话".contentEquals(text.getText()) && text.isShown()) {
                call = (Button) text;
            }
        }
        assertNotNull(call);
        call.performClick();
        assertOrderingOpened(chat);
    }

    @Test
    public void sendingStopsAtTheDaysFreeMessages() throws Exception {
        SingleChatAcitity chat = openChat();
        ChatMessageFragment messages = chat.messageFragment;
        // The loop runs FREE_MESSAGES + 1 times. If FREE_MESSAGES were 10, 11 sends would be tried
        // and only 10 should reach the conversation.
        for (int i = 0; i <= User.FREE_MESSAGES; i++) {
            messages.etContent.setText("免费消息" + i);
            Clicks.live();
            messages.getView().findViewById(R.id.tv_send).performClick();
            Host.settle(150);
        }
        int sent = 0;
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation("20001").getAllMessages()) {
            if (((EMTextMessageBody) message.getBody()).getMessage().startsWith("免费消息")) {
                sent++;
            }
        }
        assertEquals(User.FREE_MESSAGES, sent);
        // The stored count must end at the limit, and the stored refresh time must lie in the
        // future.
        assertEquals(User.FREE_MESSAGES, SharePref.getInstance().getCallTimeLong("random_limit_10001"));
        assertTrue(SharePref.getInstance().getCallTimeLong("refresh_time_10001") > System.currentTimeMillis());
        // the message past them offers ordering
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        List<TextView> texts = shownTexts(tips);
        // The first shown text is the dialog's message, and the second is its ordering action.
        assertEquals("免费聊天次数已用完，下单后继续与TA倾诉", texts.get(0).getText().toString());
        assertEquals("立即下单", texts.get(1).getText().toString());
        texts.get(1).performClick();
        assertOrderingOpened(chat);
    }

    @Test
    public void whereTheListenerHasFreeChatOffNoMessageIsFree() throws Exception {
        JSONObject info = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
        // is_chat_on "0" in expand turns free chat off for this listener.
        info.getJSONObject("expand").put("is_chat_on", "0");
        ApiServer other = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            ChatMessageFragment messages = openChat().messageFragment;
            messages.etContent.setText("免费聊天关着");
            Clicks.live();
            messages.getView().findViewById(R.id.tv_send).performClick();
            Host.settle(150);
        } finally {
            // Restores the shared server's domain before the check below runs.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            other.stop();
        }
        // No message in the conversation may carry the text, and the latest dialog's first shown
        // text must be the rest notice.
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation("20001").getAllMessages()) {
            assertNotEquals("免费聊天关着", ((EMTextMessageBody) message.getBody()).getMessage());
        }
        assertEquals("TA休息中，暂时不方便接单",
                shownTexts(ShadowDialog.getLatestDialog()).get(0).getText().toString());
    }

    /** Opens the chat with the listener as the listener list does. */
    private static SingleChatAcitity openChat() throws Exception {
        // Starts the IM login with no callback before Host.openChat.
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
        return Host.openChat();
    }

    private static void assertOrderingOpened(SingleChatAcitity chat) throws Exception {
        // Settles first, because ordering may start only after a request returns. Fails if nothing
        // started or if another activity started.
        Host.settle(1000);
        Intent next = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PlaceOrderActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The texts the dialog shows, in order. */
    private static List<TextView> shownTexts(Dialog dialog) {
        // Collects every TextView under the dialog's decor view and drops those not shown, keeping
        // the order Host.views gives.
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        texts.removeIf(text -> !text.isShown());
        return texts;
    }

    private static void collect(View view, List<TextView> texts) {
        texts.addAll(Host.views(view, TextView.class));
    }
}
