/*
 * Exercises ChatMessageFragment inside both chat activities against the ApiServer and the IM
 * client that Host sets up. Before each test an IM user is signed in and the IM login is started;
 * after it, the returned sign-out runs, and the SharePref counters for 10001 and the 3001
 * announcement time are cleared so that later tests start fresh. Two tests swap in a server that
 * answers chatUserInfo with an edited copy of the shipped JSON, and in finally they point
 * NetworkBase's domain property back at the shared server before stopping their own. Messages are
 * found through the fragment's adapter and through lvContent, which Host.laidOut lays out at 1920
 * pixels.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SG_HX_Message;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.List;

/**
 * A text typed in a one-to-one chat is sent through the IM and the input bar is emptied, and a long press
 * collects it; a photo taken with the camera of the "more" panel is sent as a picture. A tap on the 转单 tip
 * of a 即刻 search asks for another listener; a tap on the paused text order's tip resumes the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageFragmentTest {
    /**
     * The undo returned by Host.imUser(). signIn sets it and signOut runs it.
     */
    private Runnable signOut;

    @BeforeClass
    public static void host() throws Exception {
        // Starts the shared server once, before any test builds an activity.
        Host.server();
    }

    @Before
    public void signIn() {
        signOut = Host.imUser();
        // The audio service is hosted before any chat opens, and then the IM login starts with no
        // callback.
        Host.hostAudioService();
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
    }

    @After
    public void signOut() {
        // The IM sign-out runs first, and then the stored counters are reset.
        signOut.run();
        // the send gate counted the message
        SharePref.getInstance().setCallTime("random_limit_10001", 0);
        SharePref.getInstance().setCallTime("refresh_time_10001", 0);
        // the group's announcement counts as seen once the group chat opened
        SharePref.getInstance().setLong("3001announceTime", 0L);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsSent() throws Exception {
        // A plain activity acts as the launcher, so the intent that ActivityIntentHelper builds
        // for group 3001 can be caught and replayed into GroupChatActivity.
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toGroupChatActivity(app, "3001", "读书会", "0", "0");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        Host.settle(2000);
        // Clicks are made live only after settling, just before the panel's buttons are tapped.
        Clicks.live();
        chat.findViewById(R.id.iv_more).performClick();
        Host.settle(300);
        // The "相机" label itself may have no listener, so the loop climbs to the nearest ancestor
        // that has one.
        View camera = shown(chat.messageFragment.getView(), "相机");
        while (!camera.hasOnClickListeners()) {
            camera = (View) camera.getParent();
        }
        camera.performClick();
        ShadowActivity.IntentForResult capture = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture intent's output must be a content Uri whose last segment is the name of the
        // fragment's cameraFile.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // the camera writes its photo to the file that the Uri names
        File file = chat.messageFragment.cameraFile;
        assertEquals(file.getName(), output.getLastPathSegment());
        // A 4 by 4 JPEG is written into cameraFile, and then a RESULT_OK result is delivered for
        // the capture intent.
        try (OutputStream photo = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, photo);
        }
        Shadows.shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Host.settle(500);
        // After settling, the adapter's last item must be an image message addressed to 3001.
        SG_HX_Message shown = (SG_HX_Message) chat.messageFragment.adapter.getItem(chat.messageFragment.adapter.getCount() - 1);
        assertEquals(EMMessage.Type.IMAGE, shown.getEmMessage().getType());
        assertEquals("3001", shown.getEmMessage().getTo());
    }

    @Test
    public void aTypedTextIsSentToThePartnerAndCollected() throws Exception {
        SingleChatAcitity chat = Host.openChat();
        ChatMessageFragment messages = chat.messageFragment;
        // The text is set directly on etContent, and clicks go live just before tv_send is tapped.
        messages.etContent.setText("晚上好");
        Clicks.live();
        messages.getView().findViewById(R.id.tv_send).performClick();
        Host.settle(500);
        // The message must be the last one in the IM conversation with 20001, the input must be
        // empty afterwards, and the adapter's last item must carry the same text.
        List<EMMessage> sent = EMClient.getInstance().chatManager().getConversation("20001").getAllMessages();
        EMMessage last = sent.get(sent.size() - 1);
        assertEquals("20001", last.getTo());
        assertEquals("晚上好", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals("", messages.etContent.getText().toString());
        SG_HX_Message shown = (SG_HX_Message) messages.adapter.getItem(messages.adapter.getCount() - 1);
        assertEquals("晚上好", ((EMTextMessageBody) shown.getEmMessage().getBody()).getMessage());

        // A long press on the last holder asks isCollected with the message's SgId, then shows a
        // popup with tv_delete_collect hidden. Tapping tv_collect sends app/collection/add with
        // the text and shows the "收藏成功" toast.
        Host.laidOut(messages.lvContent, 1920).findViewHolderForAdapterPosition(messages.adapter.getItemCount() - 1).itemView.performLongClick();
        Host.settle(1000);
        assertEquals(shown.getSgId(), Host.lastRequest("app/collection/isCollected").form.get("msgId"));
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.tv_delete_collect).getVisibility());
        menu.findViewById(R.id.tv_collect).performClick();
        Host.settle(1000);
        assertEquals("晚上好", Host.lastRequest("app/collection/add").form.get("content"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOnTheTransferTipOfAQuickSearchOpensCustomerServiceWithTheOrder() throws Exception {
        // rightNowSearch marks an open quick order rn1. Its type, theme and sex reappear line by
        // line, after the order number, in the ARG_CONTENT of the activity started for uid 80000.
        JSONObject info = chatInfo();
        info.put("rightNowSearch", new JSONObject().put("hasRightNowOrder", "1").put("rightNowOrderId", "rn1")
                .put("orderType", "文字倾诉").put("theme", "情感").put("sex", "女").put("serverTime", "0"));
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            SingleChatAcitity chat = Host.openChat();
            tapMessage(chat.messageFragment, "若您不满意本次推荐的倾听者");
            Host.settle(1000);
            // The last rightNowTalkTransOrder request must carry orderId rn1.
            List<ApiServer.Request> asked = sent(server, "app/newOrder/rightNowTalkTransOrder");
            assertEquals("rn1", asked.get(asked.size() - 1).form.get("orderId"));
            Intent service = Shadows.shadowOf(chat).getNextStartedActivity();
            assertEquals("80000", service.getStringExtra("uid"));
            assertEquals("订单号：rn1\n订单：文字倾诉\n擅长话题：情感\n性别：女", service.getStringExtra(ComplainActivity.ARG_CONTENT));
        } finally {
            // Points the app back at the shared server so that later tests don't call the stopped
            // one.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    @Test
    public void aTapOnThePausedTextOrdersTipResumesTheOrderAndReloadsTheChat() throws Exception {
        JSONObject info = chatInfo();
        // Setting titleType "3", titleText "通话中" and isTextBeginConfirm "1", plus a text order t1,
        // makes the chat show the paused-order tip.
        info.getJSONObject("user").put("titleType", "3").put("titleText", "通话中").put("isTextBeginConfirm", "1");
        info.getJSONObject("orderInfo").put("textOrder", new JSONObject().put("id", "t1"));
        ApiServer server = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            SingleChatAcitity chat = Host.openChat();
            // The chatUserInfo requests made while opening are counted, so a reload after the tap
            // shows up as a larger count.
            int loads = sent(server, "app/chat/chatUserInfo").size();
            tapMessage(chat.messageFragment, "倾听者正在通话中，文字订单将自动暂停");
            Host.settle(1000);
            // The last orderOperate request must name t1 with type "0".
            List<ApiServer.Request> resumed = sent(server, "app/newOrder/orderOperate");
            assertEquals("t1", resumed.get(resumed.size() - 1).form.get("orderId"));
            assertEquals("0", resumed.get(resumed.size() - 1).form.get("type"));
            // the chat loads the partner's information again
            assertTrue(sent(server, "app/chat/chatUserInfo").size() > loads);
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    /**
     * Reads the shipped chatUserInfo answer as UTF-8 from a path relative to the working
     * directory, so each test edits its own fresh copy.
     */
    private static JSONObject chatInfo() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
    }

    /**
     * Copies the server's request log and removes every request whose path differs, keeping the
     * order in which they were sent.
     */
    private static List<ApiServer.Request> sent(ApiServer server, String path) {
        List<ApiServer.Request> requests = new ArrayList<>(server.requests());
        requests.removeIf(request -> !path.equals(request.path));
        return requests;
    }

    /** Taps the shown message that starts with the text. */
    private static void tapMessage(ChatMessageFragment messages, String text) throws Exception {
        // The adapter's item count can exceed its message count. The difference is added to a
        // message index to give its adapter position.
        int offset = messages.adapter.getItemCount() - messages.adapter.getCount();
        for (int i = 0; i < messages.adapter.getCount(); i++) {
            if (messages.adapter.getItem(i).getContent().startsWith(text)) {
                // Scrolls first, because only a laid-out position has a view holder to click.
                Host.laidOut(messages.lvContent, 1920).scrollToPosition(i + offset);
                Host.laidOut(messages.lvContent, 1920).findViewHolderForAdapterPosition(i + offset).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no message " + text);
    }

    /**
     * Returns the first shown TextView whose text equals the given text, or null when there is
     * none.
     */
    private static View shown(View view, String text) {
        for (TextView found : Host.views(view, TextView.class)) {
            if (text.contentEquals(found.getText()) && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
