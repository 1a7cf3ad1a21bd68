/*
 * Screen for a radio talk joined through a room id. It extends the base radio page with a room
 * join and a time limit. setUpData shows an entering state, joins the room through sgCall unless
 * this side is the talker, and then starts a countdown of the given minutes. When the countdown
 * ends it hangs up and closes the page, just as the button does. onDestroy cancels the countdown.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.base.pinealgland.util.MathUtils;
import com.mitarix.call.entity.model.CallModel;

/**
 * The listener's radio page after taking a talker's application: the listener joins the talk's
 * room, which ends when the talk's minutes are up.
 */
public class ListenerRadioLiveActivity extends BaseRadioLiveActivity {
    /**
     * The keys are fully qualified so they cannot collide with other extras in the same Intent.
     */
    private static final String PARAM_UID = "com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity.PARAM_UID";
    private static final String PARAM_ROOM_ID = "com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity.PARAM_ROOM_ID";
    private static final String PARAM_MINUTES = "com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity.PARAM_MINUTES";
    private static final String PARAM_IS_TALKER = "com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity.PARAM_IS_TALKER";

    private CountDownTimer timer;

    /**
     * @param durationMin how many minutes the talk lasts
     * @param isTalker    whether this side is the talker's
     */
    public static Intent getStartIntent(Context context, String uid, String username, String roomId, String durationMin, boolean isTalker) {
        // The username goes under the plain "title" key because BaseRadioLiveActivity.setUpView
        // reads it from there.
        return new Intent(context, ListenerRadioLiveActivity.class)
                .putExtra(PARAM_UID, uid)
                .putExtra("title", username)
                .putExtra(PARAM_ROOM_ID, roomId)
                .putExtra(PARAM_MINUTES, durationMin)
                .putExtra(PARAM_IS_TALKER, isTalker);
    }

    @Override
    protected void setUpData() {
        showState("正在进入电台...");
        // A missing extra counts as false, so the page then joins the room as the listener. Only
        // the talker's side skips radioOtherComeIn.
        if (!getIntent().getBooleanExtra(PARAM_IS_TALKER, false)) {
            sgCall.radioOtherComeIn(new CallModel(getIntent().getStringExtra(PARAM_ROOM_ID)));
        }
        int minutes = MathUtils.toInt(getIntent().getStringExtra(PARAM_MINUTES));
        // With zero or fewer minutes no timer is made, and the talk ends only by hanging up or
        // when the call ends.
        if (minutes > 0) {
            // The 1000L makes the last product a long; for example, 40,000 minutes gives
            // 2,400,000,000 ms, which is more than an int can hold.
            timer = new CountDownTimer(minutes * 60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The end of the countdown goes through onHangUp, so hanging up and finishing
                    // follow the same rules as tapping the button.
                    onHangUp();
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from firing on a page that is already gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
