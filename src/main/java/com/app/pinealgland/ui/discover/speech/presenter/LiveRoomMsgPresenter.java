/*
 * Keeps one live room's message list and feeds it to a list adapter. sendMessage posts a text to
 * the chat room and appends it locally once the IM layer reports success; receiveMessage filters
 * incoming messages by roomId, updates the audience counts and appends them. Both paths build each
 * row through addMessage, which is the only writer of the messages list shared with the adapter.
 * The presenter is on the Otto bus only between attach and detach, and onCallRequest opens the
 * call screen for the room owner. receiveMessage drops everything until setRoomId has been called.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.app.pinealgland.data.entity.LiveRoomMsgBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.speech.adapter.LiveRoomMsgAdapter;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The messages of a live room: sending to the room, showing what arrives (counted as unread
 * while the list is scrolled up), the audience counts, and the owner's call-in requests.
 */
public class LiveRoomMsgPresenter extends BasePresenter<LiveRoomMsgView> {
    /**
     * Request code for the call screen. The hosting LiveRoomActivity checks the same value in
     * onActivityResult to route the result back to its message fragment.
     */
    private static final int REQUEST_CALL = 10;

    private final Bus bus;
    private final Activity activity;
    private final LiveRoomMsgAdapter adapter = new LiveRoomMsgAdapter();
    /**
     * Handed to the adapter in the constructor. addMessage appends here and then notifies the
     * adapter, so rows appear in arrival order.
     */
    private final List<LiveRoomMsgBean> messages = new ArrayList<>();
    private final Gson gson = new Gson();
    private String roomId;
    /**
     * Audience count, replaced whenever a received message carries watchNum.
     */
    private int total;
    /**
     * Messages that arrived while the list was scrolled away from the bottom. It is incremented
     * before being shown and reset only from outside through setUnReadNum.
     */
    private int unReadNum;

    @Inject
    public LiveRoomMsgPresenter(Bus bus, Activity activity) {
        this.bus = bus;
        this.activity = activity;
        adapter.setData(messages);
    }

    @Override
    public void onAttachView(LiveRoomMsgView mvpView) {
        // Registering here means onCallRequest receives bus events only while a view is attached;
        // detaching unregisters again.
        bus.register(this);
    }

    @Override
    public void onDetachView() {
        bus.unregister(this);
    }

    public LiveRoomMsgAdapter getAdapter() {
        return adapter;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void sendMessage(String text) {
        final SG_HX_Message message = SG_HX_Message.createTextMessage(text, roomId);
        message.setChatType(SGMessage.CHAT_TYPE_CHAT_ROOM);
        message.setAttribute("username", Account.getInstance().getUsername());
        ImHelper.getInstance().sendMessage(message, new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                // The list update and scroll are posted to the UI thread, since the adapter and
                // list view must be touched there.
                activity.runOnUiThread(() -> {
                    // Built from the local account rather than from a server echo, with no gift
                    // URL. The row is added only after a successful send.
                    addMessage(Account.getInstance().getUid(), Account.getInstance().getUsername(), message.getContent(), null);
                    if (isViewAttached()) {
                        getMvpView().scrollToBottomAndClearUnread();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // A failed send only shows a toast; nothing is added to the list.
                ToastHelper.show("发送失败，请重试");
            }
        });
    }

    /**
     * A message of the room: shown, and its audience counts taken when it carries them.
     */
    public void receiveMessage(SG_HX_Message message) {
        // Messages from other conversations, messages that arrive before setRoomId, and messages
        // that arrive while no view is attached are dropped without counting as unread.
        if (roomId == null || !roomId.equals(message.getConversationId()) || !isViewAttached()) {
            return;
        }
        // -1 marks a message with no audience count. Any value of 0 or more replaces total and
        // refreshes both counts, with playTourNum defaulting to 0.
        int watchNum = message.getIntAttribute("watchNum", -1);
        if (watchNum >= 0) {
            total = watchNum;
            getMvpView().updatePersonNum(total, message.getIntAttribute("playTourNum", 0));
        }
        addMessage(message.getFrom(), message.getStringAttribute("username", ""), message.getContent(),
                message.getStringAttribute("giftUrl", null));
        ListView listView = getMvpView().getListView();
        // Checked after the new row is added. With 10 messages, a last visible position of 8 or 9
        // scrolls to the bottom, while 7 raises the unread badge to unReadNum + 1.
        if (listView.getLastVisiblePosition() >= messages.size() - 2) {
            getMvpView().scrollToBottomAndClearUnread();
        } else {
            getMvpView().showUnreadCount(++unReadNum);
        }
    }

    /**
     * Builds a JSONObject and runs it through Gson to get a LiveRoomMsgBean, so the bean's field
     * names must match these keys. A gift row also gets isReword set to "1".
     */
    private void addMessage(String uid, String username, String content, String giftUrl) {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", uid).put("username", username).put("content", content);
            if (giftUrl != null) {
                json.put("giftUrl", giftUrl).put("isReword", "1");
            }
        } catch (JSONException e) {
            // On a JSON error nothing is added and the adapter is not notified.
            return;
        }
        messages.add(gson.fromJson(json.toString(), LiveRoomMsgBean.class));
        adapter.notifyDataSetChanged();
    }

    /**
     * A listener asks to call in: the owner answers on the call screen.
     */
    @Subscribe
    public void onCallRequest(SGMessage.ChatRoom event) {
        // Acts only on request_call events that carry a message, and only when the hosting
        // activity is a LiveRoomActivity whose current user is the host. Listeners ignore these
        // events.
        if (!"request_call".equals(event.getConversationId2()) || event.getHxMessage() == null
                || !(activity instanceof LiveRoomActivity) || !((LiveRoomActivity) activity).isOwner()) {
            return;
        }
        final SG_HX_Message request = event.getHxMessage();
        // The screen is started from the UI thread. Its result returns to the activity's
        // onActivityResult under REQUEST_CALL.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, LiveRoomCallActivity.class);
            intent.putExtra("uid", request.getFrom());
            intent.putExtra("username", request.getStringAttribute("username", ""));
            intent.putExtra("isOwner", true);
            activity.startActivityForResult(intent, REQUEST_CALL);
        });
    }
}
