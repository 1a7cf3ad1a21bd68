/*
 * Runs one side of a voice call tied to a live room. It reads the peer's uid and name, a callTime
 * counter and a status code from the launching intent. The owner can answer, and either side can
 * hang up, through command messages sent with ImHelper; the speaker is toggled through AgoraInit.
 * Once a call runs, a Timer advances callTime about once a second and passes the converted text to
 * LocalHandler, which updates the status view. callStatus and callTime are shared by the click
 * handlers, the timer thread and retract, which hands them back as the activity result before
 * finishing.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.call.agora.AgoraInit;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SendMsgCallBack;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class LiveRoomCallActivity extends RBaseActivity implements LiveRoomCallView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.app.pinealgland.R.id.tv_conn_status)
    TextView tvConnStatus;
    @BindView(com.app.pinealgland.R.id.tv_loudspeaker)
    TextView tvLoudspeaker;
    @BindView(com.app.pinealgland.R.id.tv_hang_up)
    TextView tvHangUp;

    /**
     * Proximity wake lock: while it is held, the platform turns the screen off whenever the
     * proximity sensor is covered. It is taken only when the speaker button turns the speaker off,
     * and released when the speaker is turned back on or the activity is destroyed.
     */
    private PowerManager.WakeLock wakeLock;
    @Inject
    LiveRoomCallPresenter presenter;

    /**
     * Returned as the result code by retract. 11 is both this default and the intent default. The
     * hang-up button sends agree_call only for the owner at 11; onSuccess then sets 12, rejecting
     * sets 13, and startCall sets 14.
     */
    public int callStatus = 11;
    public boolean isOpenLoudspeaker = true;
    /**
     * Written by the timer thread and read on the main thread by retract and getCallTime, hence
     * volatile.
     */
    private volatile long callTime;
    private Timer timer;
    public String uid;
    public boolean isOwner;

    /**
     * Created while the activity is constructed, so this handler runs its messages on the main
     * thread. Timer ticks reach the views through it.
     */
    Handler handler = new LocalHandler(LiveRoomCallActivity.this);

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_live_room_call);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
    }

    @Override
    protected void setUpView() {
        // presenter stays null until this injection, so setUpData, which attaches it, depends on
        // this step having run first.
        getActivityComponent().injectLiveRoomCallActivity(this);
    }

    @Override
    protected void setUpData() {
        // A callTime above zero means the counter resumes from that value. For the owner, a value
        // of zero or a missing extra switches the main button to the answer label and icon below.
        callTime = getIntent().getLongExtra("callTime", 0);
        callStatus = getIntent().getIntExtra("callStatus", 11);
        timer = new Timer();
        uid = getIntent().getStringExtra("uid");
        PicUtils.loadCircleHead(ivHead, 3, uid);
        tvName.setText(getIntent().getStringExtra("username"));
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        // The owner stores the peer uid under live_room_call. retract clears it to an empty string
        // only when the call ends with status 13.
        if (isOwner) {
            SharePref.getInstance().saveString("live_room_call", uid);
        }

        if (callTime <= 0 && isOwner) {
            tvHangUp.setText("接听");
            Drawable drawable = getResources().getDrawable(com.app.pinealgland.R.drawable.btn_connect);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHangUp.setCompoundDrawables(null, drawable, null, null);
        }
        // Attached only after uid, callTime, callStatus and isOwner have been read from the
        // intent.
        presenter.attachView(this);

    }

    public long getCallTime() {
        return callTime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops the timer thread, so no more ticks are posted to the handler once the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        // The isHeld check guards the release, since releasing a wake lock that is not held
        // throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release(); // 释放
        }
        if (wakeLock != null) {
            wakeLock = null;
        }
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish; it goes through retract, so the caller still receives
        // callStatus and callTime as the result.
        retract();
    }

    @OnClick({com.app.pinealgland.R.id.tv_retract, com.app.pinealgland.R.id.tv_loudspeaker, com.app.pinealgland.R.id.tv_hang_up})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.app.pinealgland.R.id.tv_hang_up:
                // Disabled at once so a second tap cannot send another command while the first is
                // pending. Both agree_call callbacks re-enable it, and the reject path finishes
                // the activity.
                tvHangUp.setClickable(false);
                // Example: the owner at status 11 answers. The owner at 12 or 14, or a non-owner
                // at any status, sends reject_call, sets 13 and leaves.
                if (!isOwner || callStatus != 11) {
                    ImHelper.getInstance().sendCmdMessage(uid, "reject_call", null, null);
                    callStatus = 13;
                    retract();
                } else {
                    ImHelper.getInstance().sendCmdMessage(uid, "agree_call", null, new SendMsgCallBack() {
                        @Override
                        public void onSuccess() {
                            callStatus = 12;
                            tvHangUp.setClickable(true);
                            // The label and icon swap is posted as message 12 rather than done
                            // here, so it runs in LocalHandler on the main thread.
                            handler.sendEmptyMessage(12); // 接听电话
                            startTimekeeping();
                        }
                        @Override
                        public void onError(String msg) {
                            tvHangUp.setClickable(true);
                            ToastHelper.show("连线失败，请重试");
                        }
                    });
                }
                break;
            case com.app.pinealgland.R.id.tv_retract:
                retract();
                break;
            case com.app.pinealgland.R.id.tv_loudspeaker:
                Drawable drawable;
                // The flag holds the state before this tap. If the speaker was on, it is turned
                // off and the proximity lock is taken; otherwise the speaker is turned on and the
                // lock is released if held.
                if (isOpenLoudspeaker) {
                    AgoraInit.getInstance().setSpeakerOn(false);
                    drawable = getResources().getDrawable(com.app.pinealgland.R.drawable.btn_speaker_close);
                    if (wakeLock != null) {
                        wakeLock.acquire(); //开启
                    }
                } else {
                    AgoraInit.getInstance().setSpeakerOn(true);
                    drawable = getResources().getDrawable(com.app.pinealgland.R.drawable.btn_speaker_open);
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release(); // 释放
                    }
                }
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLoudspeaker.setCompoundDrawables(null, drawable, null, null);
                // Flipped only after the change, so the flag matches the icon just shown.
                isOpenLoudspeaker = !isOpenLoudspeaker;
                break;
        }
    }

    public void retract() {
        // Any status except 13 returns callTime, uid and username with the code. Status 13 returns
        // only the code and, for the owner, clears the saved live_room_call uid.
        if (callStatus != 13) {
            Intent intent = new Intent();
            intent.putExtra("callTime", callTime);
            intent.putExtra("uid", uid);
            intent.putExtra("username", getIntent().getStringExtra("username"));
            setResult(callStatus, intent);
        } else {
            if (isOwner) {
                SharePref.getInstance().saveString("live_room_call", "");
            }
            setResult(callStatus);
        }
        // The speaker is switched back on however the screen closes.
        AgoraInit.getInstance().setSpeakerOn(true);
        finish();
    }

    public void startTimekeeping() {
        // Starts at once and repeats every 999 ms. Each tick posts the current value before
        // incrementing, so starting from 0 the display gets 0, then 1, then 2.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 100;
                message.obj = TimeUtils.convertTime_M(callTime);
                handler.sendMessage(message);
                callTime++;
            }
        }, 0, 999);
    }

    public void startCall() {
        // Sets status 14 and starts the counter. Unlike the answer path, it sends no command and
        // leaves the button unchanged.
        callStatus = 14;
        startTimekeeping();
    }

    /**
     * Static, with a weak reference, so queued timer messages do not keep a finished activity in
     * memory. Messages that arrive after the activity is collected are dropped.
     */
    private static class LocalHandler extends Handler {
        private WeakReference<LiveRoomCallActivity> activityRef;

        public LocalHandler(LiveRoomCallActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
            final LiveRoomCallActivity activity = activityRef.get();
            switch (msg.what) {
                case 12: // 已接听,切换为挂断按钮
                    if (activity.isOwner) {
                        // View fields can be null after the binding's unbind has cleared them,
                        // hence the checks before each use.
                        if (activity.tvHangUp != null) {
                            activity.tvHangUp.setText("挂断");
                        }
                        if (activity.tvHangUp != null) {
                            Drawable drawable = activity.getResources().getDrawable(com.app.pinealgland.R.drawable.btn_hangup);
                            /// 这一步必须要做,否则不会显示.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            activity.tvHangUp.setCompoundDrawables(null, drawable, null, null);
                        }
                    }
                    break;
                // Timer tick: msg.obj is the string built from callTime on the timer thread.
                case 100:
                    if (activity.tvConnStatus != null) {
                        activity.tvConnStatus.setText((String) msg.obj);
                    }
                    break;
            }
        }
    }

}
