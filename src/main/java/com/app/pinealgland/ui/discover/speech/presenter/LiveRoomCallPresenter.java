/*
 * Follows the called user's answer to an outgoing call in a live room. While a view is attached,
 * the presenter is registered on the Otto bus, so chat room messages reach onCallAnswer. It keeps
 * only those from the called user and, on the UI thread, writes the call status into
 * LiveRoomCallActivity and either starts its timer or closes it.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SGMessage;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The other side's answer to a call-in: accepted (the call runs and is timed), rejected or busy
 * (the screen closes).
 */
public class LiveRoomCallPresenter extends BasePresenter<LiveRoomCallView> {
    /**
     * Status values this class writes into the call activity: one once the call is accepted, the
     * other once it is refused or busy.
     */
    private static final int STATUS_CALLING = 12;
    private static final int STATUS_ENDED = 13;

    private final Activity activity;
    private final Bus bus;

    @Inject
    public LiveRoomCallPresenter(Activity activity, Bus bus) {
        this.activity = activity;
        this.bus = bus;
    }

    @Override
    public void onAttachView(LiveRoomCallView mvpView) {
        bus.register(this);
    }

    @Override
    public void onDetachView() {
        bus.unregister(this);
    }

    @Subscribe
    public void onCallAnswer(SGMessage.ChatRoom event) {
        // Events for other screens, or carrying no message, are dropped; the cast below needs the
        // activity to be a LiveRoomCallActivity.
        if (!(activity instanceof LiveRoomCallActivity) || event.getHxMessage() == null) {
            return;
        }
        final LiveRoomCallActivity callActivity = (LiveRoomCallActivity) activity;
        // Only messages from the called user count, matched on the activity's uid.
        if (!event.getHxMessage().getFrom().equals(callActivity.uid)) {
            return;
        }
        final String action = event.getConversationId2();
        // Otto calls subscribers on the posting thread, so the view work is moved to the UI
        // thread.
        activity.runOnUiThread(() -> {
            // The status check keeps a repeated accept from restarting the timer: the first accept
            // sets 12 and starts it, and a second finds 12 and does nothing. Any other action is
            // ignored.
            if ("agree_call".equals(action) && callActivity.callStatus != STATUS_CALLING) {
                callActivity.callStatus = STATUS_CALLING;
                callActivity.startTimekeeping();
            } else if ("reject_call".equals(action) || "busy_call".equals(action)) {
                if ("busy_call".equals(action)) {
                    ToastHelper.show("对方正忙，请稍后再试");
                }
                callActivity.callStatus = STATUS_ENDED;
                callActivity.retract();
            }
        });
    }
}
