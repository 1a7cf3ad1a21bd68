/*
 * Tests how MainActivity reacts to incoming IM messages from a listener or from the system. Each
 * test signs in an IM user, opens the main screen and pushes one message through the IM client
 * with a chosen sender. It then reads the text of the top dialog, the requests the server
 * received, the latest toast or the started activities. Custom-order and radio-talk messages carry
 * their details as JSON in the "info" attribute, keyed by systemType. Tests that need a refusal
 * point NetworkBase.PROP_DOMAIN at a server without data, then restore it in a finally.
 */
package com.app.pinealgland.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.radio.view.FragmentApplyRadioDialog;
import com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity;
import com.app.pinealgland.widget.dialog.CustomConfideListenerDialog;
import com.base.pinealgland.network.NetworkBase;
import com.hyphenate.chat.EMClient;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGIMdatabaseHelper;
import com.mitarix.msg.SG_HX_Message;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/**
 * A listener's message reaches the signed-in user on the main screen through the IM: a plain
 * text is stored and shown in the top pop-up, a paid-order message shows the new-order pop-up, and
 * a custom order taken from its pop-up says so, and one another listener took first says that; a radio talk taken
 * from its pop-up opens the talk's room, also once the pop-up is rebuilt after the screen turns.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingChatMessageTest {
    /**
     * Static because receive() is static and stores the controller there. The rotation test needs
     * the controller to call recreate().
     */
    private static ActivityController<MainActivity> main;
    /**
     * The undo step returned by Host.imUser(). It runs after each test so that the next test signs
     * in fresh.
     */
    private Runnable signOut;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void signIn() {
        signOut = Host.imUser();
    }

    @After
    public void signOut() {
        signOut.run();
    }

    @Test
    public void aPlainTextIsStoredAndShownOnTop() throws Exception {
        // The sender name "木子" set in receive() is prefixed to the body, giving the line "木子 :
        // 在吗？想聊聊".
        SG_HX_Message text = receive(SG_HX_Message.createTextMessage("在吗？想聊聊", "10001"));
        assertNotNull(SGIMdatabaseHelper.getSgMessage(text.getSgId()));
        assertTrue(topTexts().toString(), topTexts().contains("木子 : 在吗？想聊聊"));
    }

    @Test
    public void aPaidOrderMessageShowsTheNewOrderPopUp() throws Exception {
        SG_HX_Message paid = SG_HX_Message.createTextMessage("我已下单", "10001");
        // The isOrderPayMsg flag "1" changes the pop-up from the message text to the new-order
        // notice.
        paid.setAttribute("isOrderPayMsg", "1");
        receive(paid);
        assertTrue(topTexts().toString(), topTexts().contains("您有一个新订单，请及时处理。"));
    }

    @Test
    public void aCustomOrderTakenFromItsPopUpShowsWhatSucceeded() throws Exception {
        SG_HX_Message custom = SG_HX_Message.createTextMessage("定制订单", "10001");
        // systemType 56 marks a custom order. Its orderId O88 is what the grab request must carry.
        custom.setAttribute("info", "{\"systemType\":\"56\",\"orderId\":\"O88\",\"buy_uid\":\"20001\",\"type\":\"1\",\"topic\":\"情感\"}");
        // Sent as the system sender 10000, so it is handled as a system message and not as a chat
        // line.
        receive(custom, "10000");
        // Presses confirm on every custom-order dialog shown so far.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CustomConfideListenerDialog) shown.findViewById(R.id.tv_confirm).performClick();
        }
        Host.settle(1000);
        // The grab request goes to rightNowTalkBoundListener. With the shared server's reply, the
        // top pop-up then reports success.
        assertEquals("O88", Host.lastRequest("app/newOrder/rightNowTalkBoundListener").form.get("orderId"));
        assertTrue(topTexts().toString(), topTexts().contains("定制订单抢单成功"));
    }

    @Test
    public void aCustomOrderAlreadyTakenSaysSoAndShowsNoSuccess() throws Exception {
        SG_HX_Message custom = SG_HX_Message.createTextMessage("定制订单", "10001");
        custom.setAttribute("info", "{\"systemType\":\"56\",\"orderId\":\"O89\",\"buy_uid\":\"20001\",\"type\":\"1\",\"topic\":\"情感\"}");
        receive(custom, "10000");
        // a server with no data refuses the grab
        ApiServer refusing = new ApiServer(Files.createTempDirectory("refusing").toFile());
        refusing.start(0);
        // Saves the current domain so the finally can put it back exactly.
        String domain = System.getProperty(NetworkBase.PROP_DOMAIN);
        System.setProperty(NetworkBase.PROP_DOMAIN, refusing.baseUrl());
        try {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof CustomConfideListenerDialog) shown.findViewById(R.id.tv_confirm).performClick();
            }
            Host.settle(1000);
            // Checks that the grab for O89 was sent to the refusing server, so the refusal below
            // answers this request.
            assertTrue(refusing.requests().stream().anyMatch(r -> r.path.endsWith("app/newOrder/rightNowTalkBoundListener")
                    && "O89".equals(r.form.get("orderId"))));
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, domain);
            refusing.stop();
        }
        assertEquals("来迟了一步，订单已经被抢了", ShadowToast.getTextOfLatestToast());
        // Checks every dialog shown, not only the top one, so a success pop-up hidden behind
        // another would still fail the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            List<String> texts = new ArrayList<>();
            collect(shown.getWindow().getDecorView(), texts);
            assertFalse(texts.toString(), texts.contains("定制订单抢单成功"));
        }
    }

    @Test
    public void aRadioTalkTakenFromItsPopUpOpensTheTalksRoom() throws Exception {
        receiveRadioTalk("L7");
        takeRadioTalk();
        assertEquals("L7", Host.lastRequest("app/radio/auditTalkApply").form.get("logId"));
        Intent room;
        // Drains the started activities until it finds the live room. Other screens may be started
        // first. A null result ends the loop and fails the assertion below.
        do {
            room = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (room != null && !ListenerRadioLiveActivity.class.getName().equals(room.getComponent().getClassName()));
        // The room id is read from the extra whose key is the class name plus ".PARAM_ROOM_ID".
        assertEquals("303", room == null ? null : room.getStringExtra(ListenerRadioLiveActivity.class.getName() + ".PARAM_ROOM_ID"));
    }

    @Test
    public void aRadioTalkAnotherListenerTookSaysSo() throws Exception {
        receiveRadioTalk("L8");
        // A null body makes auditTalkApply fail on this server while the other paths keep
        // answering.
        ApiServer refusing = Host.serverAnswering("app/radio/auditTalkApply", null);
        try {
            takeRadioTalk();
            // Reads the last request this server received to confirm that the take was for L8.
            assertEquals("L8", refusing.requests().get(refusing.requests().size() - 1).form.get("logId"));
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            refusing.stop();
        }
        assertEquals("很抱歉您来晚了，下次快一点吧~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRadioTalkPopUpRebuiltAfterTheScreenTurnsStillTakesTheTalk() throws Exception {
        receiveRadioTalk("L9");
        // Recreating the activity rebuilds its fragments, as a screen turn would. The dialog is
        // then found again by FragmentApplyRadioDialog.TAG.
        main.recreate();
        DialogFragment rebuilt = (DialogFragment) main.get().getFragmentManager().findFragmentByTag(FragmentApplyRadioDialog.TAG);
        ((AlertDialog) rebuilt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        assertEquals("L9", Host.lastRequest("app/radio/auditTalkApply").form.get("logId"));
    }

    /** The system sends a talker's application to talk on the radio. */
    private static void receiveRadioTalk(String logId) throws Exception {
        SG_HX_Message apply = SG_HX_Message.createTextMessage("电台申请", "10001");
        // systemType 228 marks a radio-talk application. Its logId is what auditTalkApply must
        // send.
        apply.setAttribute("info", "{\"systemType\":\"228\",\"logId\":\"" + logId
                + "\",\"uid\":\"20003\",\"username\":\"晴天姐姐\",\"topic\":\"失眠\",\"describe\":\"10\"}");
        receive(apply, "10000");
    }

    private static void takeRadioTalk() throws Exception {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Only AlertDialogs have a positive button. Other dialogs give null and are skipped.
            Button take = shown instanceof AlertDialog ? ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE) : null;
            // Matches the button by its text "接单", so unrelated dialogs with a positive button are
            // left alone.
            if (take != null && "接单".contentEquals(take.getText())) take.performClick();
        }
        Host.settle(1000);
    }

    private static SG_HX_Message receive(SG_HX_Message message) throws Exception {
        // With no sender given, the message comes from listener 20002.
        return receive(message, "20002");
    }

    /** On the main screen, the sender (the listener 20002, or the system 10000) sends the message through the IM. */
    private static SG_HX_Message receive(SG_HX_Message message, String from) throws Exception {
        // Host.hostAudioService() and the IM login run before MainActivity is built, and the login
        // passes a null callback.
        Host.hostAudioService();
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Host.settle(1500);
        message.getEmMessage().setFrom(from);
        // The "name" attribute is what the pop-up shows as the sender's name.
        message.setAttribute("name", "木子");
        EMClient.getInstance().chatManager().sendMessage(message.getEmMessage());
        Host.settle(1000);
        return message;
    }

    private static List<String> topTexts() {
        Dialog top = ShadowDialog.getLatestDialog();
        // Fails at once if no dialog is showing, instead of returning an empty list.
        assertTrue(top != null && top.isShowing());
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Host.views collects every TextView under the root, including Buttons, since Button is a
        // TextView.
        for (TextView text : Host.views(view, TextView.class)) {
            texts.add(text.getText().toString());
        }
    }
}
