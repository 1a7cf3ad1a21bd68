package com.app.pinealgland.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.call.voice.view.SGCallActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.network.NetworkBase;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.entity.model.CallModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** In a chat with a call order and a video order, the video order's panel starts a video call of that order. */
@RunWith(RobolectricTestRunner.class)
public class PhoneViewTest {

    @Test
    public void theVideoOrdersPanelStartsAVideoCallOfTheVideoOrder() throws Exception {
        Host.server();
        JSONObject info = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
        info.getJSONObject("orderInfo").put("callOrder", new JSONObject().put("id", "c1"))
                .put("videoOrder", new JSONObject().put("id", "v1"));
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        // the engine's call handler lives for the whole process, bound to the call of the app that made it first
        Field handler = AgoraOnCallhandler.class.getDeclaredField("instance");
        handler.setAccessible(true);
        handler.set(null, null);
        try {
            SingleChatAcitity chat = Host.openChat();
            chat.selectPhone();
            Host.settle(300);
            List<Button> buttons = new ArrayList<>();
            shownButtons(chat.getWindow().getDecorView(), buttons);
            // the call order's panel, then the video order's
            assertEquals(2, buttons.size());
            Clicks.live();
            buttons.get(1).performClick();
            Host.settle(1000);
            Intent call = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SGCallActivity.class.getName(), call.getComponent().getClassName());
            CallModel model = MsgCallEnv.getComponent().getSGCall().getCallModel();
            assertTrue(model.isVideo());
            assertEquals("v1", model.getOrderId());
        } finally {
            // hung up, as from the call screen, so that no call is left going
            MsgCallEnv.getComponent().getSGCall().clickHangUp();
            Host.settle(300);
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    private static void shownButtons(View view, List<Button> buttons) {
        for (Button button : Host.views(view, Button.class)) {
            if (button.isShown()) {
                buttons.add(button);
            }
        }
    }
}
