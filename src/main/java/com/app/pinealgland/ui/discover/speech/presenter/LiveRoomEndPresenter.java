/*
 * Drives the end screen of a live room. focus sends a follow or unfollow request for the host and
 * updates the activity's flag and label from the reply. While a view is attached, the presenter is
 * registered on the Otto bus, and onRoomMessage watches for a room message from the host, then
 * asks the view on the UI thread to switch to the room it came from. Both methods cast the
 * injected activity to LiveRoomEndActivity, so the activity must be one.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SGMessage;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The end screen of a live room: following its host, and back to the room when he goes live
 * again.
 */
public class LiveRoomEndPresenter extends BasePresenter<LiveRoomEndView> {
    private final DataManager dataManager;
    private final Bus bus;
    private final Activity activity;

    @Inject
    public LiveRoomEndPresenter(DataManager dataManager, Bus bus, Activity activity) {
        this.dataManager = dataManager;
        this.bus = bus;
        this.activity = activity;
    }

    @Override
    public void onAttachView(LiveRoomEndView mvpView) {
        bus.register(this);
    }

    @Override
    public void onDetachView() {
        bus.unregister(this);
    }

    /**
     * Follows the host, or stops following him.
     */
    public void focus() {
        final LiveRoomEndActivity endActivity = (LiveRoomEndActivity) activity;
        // The target state is fixed before the request, and the current state is what goes to
        // focusUser. For example, with isAlreadyFocus false, follow is true, and a success sets
        // the flag to true and the label to 已关注.
        final boolean follow = !endActivity.isAlreadyFocus;
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("fuid", endActivity.uid);
        addToSubscriptions(dataManager.focusUser(params, endActivity.isAlreadyFocus)
                .subscribe(json -> {
                    // Only code 0 changes the flag. Other codes show the server's msg and leave
                    // the state as it was, and a failed request shows a generic toast.
                    if (json.optInt("code") == 0) {
                        endActivity.isAlreadyFocus = follow;
                        endActivity.setFoucsText(follow ? "已关注" : "关注");
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("操作失败，请重试")));
    }

    /**
     * A message of the host's new room, while waiting for him.
     */
    @Subscribe
    public void onRoomMessage(SGMessage.ChatRoom event) {
        // Other actions, and events without a message, are dropped.
        if (!"ACTION_ROOM_MSG".equals(event.getConversationId2()) || event.getHxMessage() == null) {
            return;
        }
        // The id of the conversation the message arrived in is taken as the new room id.
        final String roomId = event.getHxMessage().getConversationId();
        // Messages from other users, or arriving while no view is attached, are ignored. Otto
        // delivers on the posting thread, so the view call is moved to the UI thread.
        if (event.getHxMessage().getFrom().equals(((LiveRoomEndActivity) activity).uid) && isViewAttached()) {
            activity.runOnUiThread(() -> getMvpView().resetLiveRoom(roomId));
        }
    }
}
