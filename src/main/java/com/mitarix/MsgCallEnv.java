package com.mitarix;

import android.content.Context;
import android.content.Intent;

import com.base.pinealgland.BaseEnv;
import com.mitarix.injection.MsgCallComponent;

/**
 * Holds the component of the IM and call layer, which the app builds at start-up
 * (init(DaggerMsgCallComponent.builder()...build())).
 */
public class MsgCallEnv {
    /**
     * The app's call screen, the target of the route "/call/activity".
     */
    public static final String CALL_ACTIVITY = "com.app.pinealgland.ui.songYu.call.voice.view.SGCallActivity";
    private static MsgCallComponent component;

    public static void init(MsgCallComponent msgCallComponent) {
        component = msgCallComponent;
    }

    public static MsgCallComponent getComponent() {
        return component;
    }

    /**
     * Brings up the call screen, which shows the current state of SGCall_V2.
     */
    public static void startCallActivity() {
        Context context = BaseEnv.getContext();
        Intent intent = new Intent();
        intent.setClassName(context, CALL_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
