package com.mitarix.call.agora;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mitarix.MsgCallEnv;
import com.mitarix.call.SGCall_V2;

import javax.inject.Inject;

/**
 * Hands engine and signalling callbacks to SGCall_V2.onCallEvents on the main thread, as a
 * Message: what is the event code, obj its data, arg1/arg2 its numbers.
 */
public class AgoraOnCallhandler extends Handler {
    private static AgoraOnCallhandler instance;
    @Inject
    SGCall_V2 sgCall;

    public static synchronized AgoraOnCallhandler getInstance() {
        if (instance == null) {
            instance = new AgoraOnCallhandler();
        }
        return instance;
    }

    private AgoraOnCallhandler() {
        super(Looper.getMainLooper());
        MsgCallEnv.getComponent().inject(this);
    }

    @Override
    public void handleMessage(Message msg) {
        sgCall.onCallEvents(msg);
    }

    public void dispatch(int what, Object obj) {
        obtainMessage(what, obj).sendToTarget();
    }

    /**
     * An engine result about the channel.
     */
    public void onResponse(int what, String channel) {
        dispatch(what, channel);
    }

    public void onAction(int what, String content) {
        dispatch(what, content);
    }

    /**
     * A peer action: its uid with two numbers (for 8260, arg1 1 means the video is muted).
     */
    public void onCallAction(int what, String fromUid, int arg1, int arg2) {
        obtainMessage(what, arg1, arg2, fromUid).sendToTarget();
    }
}
