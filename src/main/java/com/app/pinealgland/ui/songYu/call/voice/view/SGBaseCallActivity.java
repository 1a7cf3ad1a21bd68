/*
 * Base class for call screens, which turns call-state events into hooks that subclasses implement.
 * onCreate sends a logged-out user to the account-recovery screen and starts SGCallService.
 * setUpContentView stops any playing media, subscribes to EventBus and reads whether the account
 * is a listener. State events from the bus drive onCallRinging, onCallDialing and onCallConnected,
 * ask for microphone permission and take a proximity wake lock once connected. onStart and onStop
 * send socket codes through the call model. onDestroy releases the lock and unsubscribes.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.Nullable;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.service.call.module.SGCallService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.utils.PermissionUtils;
import com.app.pinealgland.widget.dialog.RemindDialog;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.event.CallCommonEvent;
import com.mitarix.call.event.CallStateEvent;
import com.tencent.mars.xlog.Log;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SGBaseCallActivity extends RBaseActivity {

    private static final String TAG = "SGBaseCallActivity";
    /**
     * Filled in setUpData and read by the event handlers, onStart and onStop, so those need
     * injection to have run first.
     */
    @Inject
    protected SGCall_V2 sgCall;
    protected boolean listenerMode;
    /**
     * When a subclass sets this to false, "0x23" events run their callback right away and show no
     * dialog.
     */
    protected boolean showCallDialog = true;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private boolean isCallActive;
    /**
     * Keeps the permission request to one per instance, even though both the ringing and dialing
     * states ask for it.
     */
    private boolean voicePermissionRequested;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");

        // The login screen opens on top of this one, but this activity still goes on and still
        // starts the service.
        if (Account.getInstance().getLoginBean().isLogout()) {
            startActivity(FindAccountActivity.getStartIntent(this, Account.getInstance().getUid()));
        }

        startService(new Intent(this, SGCallService.class));
    }

    @Override
    protected void setUpContentView() {
        SGMediaPlayer.stop();
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // instance; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        listenerMode = Account.getInstance().isListener();
    }

    @Override protected void setUpView() {

    }

    @Override protected void setUpData() {
        getActivityComponent().injectSGBaseCallActivity(this);


    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallStateEvent(CallStateEvent callStateEvent) {
        Log.i(TAG, "updateView: state :" + sgCall.getCallState());
        Log.i(TAG, "updateView: callModel : " + sgCall.getCallModel());
        switch (sgCall.getCallState()) {
            case 0:
                finish();
                break;
            case 1:
                onCallRinging();
                requestRecordPermission();
                // An mState of 1 or 2 picks which voice-changer toast appears; any other value
                // shows none.
                if (sgCall.getCallModel().getmState() == 1) {
                    ToastHelper.show("当前正在使用\"低沉\"变声功能");
                } else if (sgCall.getCallModel().getmState() == 2) {
                    ToastHelper.show("当前正在使用\"清亮\"变声功能");
                }

                break;
            case 2:
                onCallDialing();
                requestRecordPermission();
                break;
            case 3:
                acquireWakeLock();
                onCallConnected();
                break;
        }
    }

    protected abstract void onCallRinging();

    protected abstract void onCallDialing();

    protected abstract void onCallConnected();


    public void acquireWakeLock() {
        // Skipped when the "not_wake_lock" preference is true; it defaults to false. Any lock
        // still held is released before a new one is made, so only one is held at a time.
        // PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while the proximity sensor is
        // covered, and a failure on creation or acquire is only logged.
        if (!SharePref.getInstance().getBoolean("not_wake_lock", false)) {
            try {
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
                powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "TAG");
                wakeLock.acquire();
            } catch (Exception ex) {
                Log.i("CALL_AGORA", "wakeLock Exception " + ex.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallCommonEvent(CallCommonEvent callCommonEvent) {
        // Only type "0x23" is handled. Its callback runs either at once or after the user
        // confirms, and "other" closes the dialog without running it.
        switch (callCommonEvent.getType()) {
            case "0x23":
                CallCommonEvent.CallBack callBack = callCommonEvent.getCallBack();
                if (!showCallDialog) { // 不需要弹窗时直接回调
                    callBack.call();
                    return;
                }

                new RemindDialog.Builder().title(getString(R.string.tv_promote_reminder_four))
                        .content(getString(R.string.tv_sg_call_dialog_content))
                        .singleButton(false)
                        .onOther(dialog -> {
                            dialog.dismiss();
                            return null;
                        })
                        .onConfirm(dialog -> {
                            // 确认后回调
                            callBack.call();
                            dialog.dismiss();
                            return null;
                        }).build().show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // "9" goes out each time the screen becomes visible, and "45" goes out in onStop, so the
        // two calls come in pairs.
        sgCall.getCallModel().sendToSocket("9");
    }

    @Override protected void onResume() {
        super.onResume();

    }

    @Override protected void onStop() {
        super.onStop();
        sgCall.getCallModel().sendToSocket("45");
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Clearing both references lets the next wake lock start from nothing.
        if (wakeLock != null) {
            wakeLock.release(); // 释放电源锁
        }
        if (wakeLock != null) {
            wakeLock = null;
        }

        if (powerManager != null) {
            powerManager = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Releases a held lock and shows a non-cancelable-style loading message that reads "connecting
     * call".
     */
    private void resetWakeLockAndShowLoading() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        LoadingUtils.show(false, this, "电话连接中");


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The old lock is released first, so the lock taken below replaces it rather than adding a
        // second one.
        resetWakeLockAndShowLoading();
        if (!SharePref.getInstance().getBoolean("not_wake_lock", false)) {
            try {
                powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "TAG");
                wakeLock.acquire();
            } catch (Exception ex) {
                Log.i("CALL_AGORA", "wakeLock Exception " + ex.getMessage());
            }
        }
    }

    public void requestRecordPermission() {

        if (!voicePermissionRequested) {
            voicePermissionRequested = true;
            grant(Manifest.permission.RECORD_AUDIO, new GrantResultCallBack() {
                @Override
                public void callBack(int type) {
                    // A type of -1 means the permission was refused: it shows a toast and the
                    // settings dialog. Types 0 and 1 only log that permission is present.
                    if (type == -1) {
                        Log.i(TAG, "No voice permissions ");
                        ToastHelper.show("录音功能异常，请检查录音权限");
                        PermissionUtils.showPermissionDialog(SGBaseCallActivity.this, R.string.permission_content_call_voice);
                    } else if (type == 0) {
                        Log.i(TAG, "has voice permissions ");
                    } else if (type == 1) {
                        Log.i(TAG, "has voice permissions ");
                    }
                }
            });
        }
    }
}
