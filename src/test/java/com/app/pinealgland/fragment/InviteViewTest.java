package com.app.pinealgland.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.InviteToCallEvent;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.network.NetworkBase;
import com.mitarix.call.event.ClickPlaceOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/**
 * The chat's invite row: a chat with a call order shows it on the phone page, where it asks
 * to order; where the listener has group service on, the typed id is sent as the invite and the invitee shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteViewTest {

    public static class Events {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(InviteToCallEvent event) {
            seen.add(event.getInputText());
        }

        @Subscribe
        public void on(ClickPlaceOrderEvent event) {
            seen.add("order");
        }
    }

    /** The chat with 20001 on its phone page, after a tap on 邀请. */
    private static SingleChatAcitity phonePage() throws Exception {
        SingleChatAcitity chat = Host.openChat();
        chat.selectPhone();
        Host.settle(300);
        Clicks.live();
        chat.findViewById(R.id.tv_invite_btn).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one tap per frame
        return chat;
    }

    private static JSONObject chatInfoWithCallOrder() throws Exception {
        JSONObject info = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
        info.getJSONObject("orderInfo").put("callOrder", new JSONObject().put("id", "c1"));
        return info;
    }

    @Test
    public void theChatPhonePageOffersTheInviteWhichAsksToOrder() throws Exception {
        Host.server();
        // the server's chat info brings a call order and a video order of a listener with group service off
        JSONObject info = chatInfoWithCallOrder();
        info.getJSONObject("orderInfo").put("videoOrder", new JSONObject().put("id", "v1"));
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            phonePage();
            assertEquals("[order]", events.seen.toString());
        } finally {
            EventBus.getDefault().unregister(events);
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    @Test
    public void withGroupServiceOnTheCallOrdersInviteRowSendsTheTypedIdAndShowsTheInvitee() throws Exception {
        Host.server();
        // the server's chat info brings a call order of a listener with group service on
        JSONObject info = chatInfoWithCallOrder();
        info.getJSONObject("memberShip").put("groupServiceSwitch", "1");
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            SingleChatAcitity chat = phonePage();
            ((EditText) chat.findViewById(R.id.et_input)).setText("20002");
            chat.findViewById(R.id.tv_edit_btn).performClick();
            Host.settle(1000);
            ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
            assertEquals("app/groupService/invite", sent.path);
            assertEquals("20001", sent.form.get("serve_uid"));
            assertEquals("20002", sent.form.get("invite"));
            TextView invitee = chat.findViewById(com.base.pinealgland.R.id.tv_name);
            assertTrue(invitee.isShown());
            assertEquals("阿木老师", invitee.getText().toString());
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }
}
