/*
 * Abstract base for sending IM messages through Hyphenate's EMClient. Subclasses supply listener
 * registration and the actual send in doSend. sendHxMessage refuses to send while the initialized
 * flag is false, attaches a status callback that passes success and failure on to SendMsgCallBack,
 * reports failures to an HTTP error log unless noReport is set, and then hands the message to the
 * chat manager.
 */
package com.mitarix.msg;

import android.app.ActivityManager;
import android.content.Context;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.util.Const;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.tencent.mars.xlog.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 类名 HxMsgHelper
 * <p>
 * 发送IM消息类
 * </p>
 */

public abstract class HxMsgHelper {

    private static final String TAG = "HxMsgHelper";
    protected boolean initialized;
    protected boolean enabled = true;

    // 单例
    private volatile static HxMsgHelper instance;

    public HxMsgHelper() {
    }

    public static HxMsgHelper getInstance() {
        return instance;
    }

    public abstract void addMessageListener(EMMessageListener messageListener);

    public abstract void sendExtMessage(String to, String fn, Map<String, String> ext, SendMsgCallBack callback);

    public abstract void doSend(SG_HX_Message msg, SendMsgCallBack callback);

    /**
     * Passes straight to the subclass's doSend without the initialized check.
     */
    public void send(SG_HX_Message msg, SendMsgCallBack callback) {
        doSend(msg, callback);
    }


    public void sendHxMessage(final EMMessage message, final SendMsgCallBack callback, final boolean noReport) {
        Log.i(TAG, "_sendHxMessage() called with: message = [" + message + "], callBack = [" + callback + "]");
        // When not initialized, the caller gets the error "im not init", nothing is sent and no
        // error log is posted.
        if (!isInited()) {
            if (callback != null) {
                callback.onError("im not init");
            }
            return;
        }

        // The status callback is set before sendMessage so the result of this send reaches it.
        message.setMessageStatusCallback(new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.e("sendMessage_onSuccess", message.getMsgId());
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.i(TAG, "onError() called with: i = [" + code + "], s = [" + error + "]");
                if (callback != null) {
                    // The error text and code are joined directly: error "timeout" with code 300
                    // becomes "timeoutcode:300".
                    callback.onError(error + "code:" + code);
                }

                // noReport turns off only the HTTP error report, and the caller's callback still
                // runs.
                if (!noReport) {
                    new HttpClient().postErroLogV2(Const.UPLOADE_ERROR_HX_MSG_FAILED, code + "", "s = [" + error + "]"
                            + " msg = " + message);
                }
            }

            @Override
            public void onProgress(int i, String s) {
                Log.i(TAG, "onProgress() called with: i = [" + i + "], s = [" + s + "]");
            }
        });

        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public void updateMessage2(EMMessage message) {
        // The update is skipped without notice when not initialized.
        if (isInited()) {
            EMClient.getInstance().chatManager().updateMessage(message);
        }
    }

    protected boolean isInited() {
        if (!initialized) {
            Log.i(TAG, "checkInited:  failed");
            return false;
        }
        return true;
    }


    /**
     * Scans the running app processes for a matching pid and returns its name, or null when the
     * service, the process list or a match is missing.
     */
    protected String getProcessName(int pID) {
        ActivityManager am = (ActivityManager) BaseEnv.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        if (l == null) {
            return null;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        ActivityManager.RunningAppProcessInfo info = null;
        while (i.hasNext()) {
            info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

}
