package com.app.pinealgland.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Host;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/**
 * J20: a listener's message reaches the signed-in user on the main screen through the IM: a plain
 * text is stored and shown in the top pop-up, a paid-order message shows the new-order pop-up, and
 * a custom order taken from its pop-up says so, and one another listener took first says that.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingChatMessageTest {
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
        SG_HX_Message text = receive(SG_HX_Message.createTextMessage("在吗？想聊聊", "10001"));
        assertNotNull(SGIMdatabaseHelper.getSgMessage(text.getSgId()));
        assertTrue(topTexts().toString(), topTexts().contains("木子 : 在吗？想聊聊"));
    }

    @Test
    public void aPaidOrderMessageShowsTheNewOrderPopUp() throws Exception {
        SG_HX_Message paid = SG_HX_Message.createTextMessage("我已下单", "10001");
        paid.setAttribute("isOrderPayMsg", "1");
        receive(paid);
        assertTrue(topTexts().toString(), topTexts().contains("您有一个新订单，请及时处理。"));
    }

    @Test
    public void aCustomOrderTakenFromItsPopUpShowsWhatSucceeded() throws Exception {
        SG_HX_Message custom = SG_HX_Message.createTextMessage("定制订单", "10001");
        custom.setAttribute("info", "{\"systemType\":\"56\",\"orderId\":\"O88\",\"buy_uid\":\"20001\",\"type\":\"1\",\"topic\":\"情感\"}");
        receive(custom, "10000");
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof CustomConfideListenerDialog) shown.findViewById(R.id.tv_confirm).performClick();
        }
        Host.settle(1000);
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
        String domain = System.getProperty(NetworkBase.PROP_DOMAIN);
        System.setProperty(NetworkBase.PROP_DOMAIN, refusing.baseUrl());
        try {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof CustomConfideListenerDialog) shown.findViewById(R.id.tv_confirm).performClick();
            }
            Host.settle(1000);
            assertTrue(refusing.requests().stream().anyMatch(r -> r.path.endsWith("app/newOrder/rightNowTalkBoundListener")
                    && "O89".equals(r.form.get("orderId"))));
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, domain);
            refusing.stop();
        }
        assertEquals("来迟了一步，订单已经被抢了", ShadowToast.getTextOfLatestToast());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            List<String> texts = new ArrayList<>();
            collect(shown.getWindow().getDecorView(), texts);
            assertFalse(texts.toString(), texts.contains("定制订单抢单成功"));
        }
    }

    private static SG_HX_Message receive(SG_HX_Message message) throws Exception {
        return receive(message, "20002");
    }

    /** On the main screen, the sender (the listener 20002, or the system 10000) sends the message through the IM. */
    private static SG_HX_Message receive(SG_HX_Message message, String from) throws Exception {
        Host.hostAudioService();
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
        Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Host.settle(1500);
        message.getEmMessage().setFrom(from);
        message.setAttribute("name", "木子");
        EMClient.getInstance().chatManager().sendMessage(message.getEmMessage());
        Host.settle(1000);
        return message;
    }

    private static List<String> topTexts() {
        Dialog top = ShadowDialog.getLatestDialog();
        assertTrue(top != null && top.isShowing());
        List<String> texts = new ArrayList<>();
        collect(top.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
