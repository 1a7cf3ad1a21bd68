package com.mitarix.call.agora;

import android.content.Context;
import android.media.AudioManager;

import com.base.pinealgland.BaseEnv;

/**
 * Stand-in for the voice engine of live-room calls (a vendor engine that does not run here): it
 * routes the call audio to the loudspeaker or the earpiece.
 */
public class AgoraInit {
    private static AgoraInit instance;

    public static synchronized AgoraInit getInstance() {
        if (instance == null) {
            instance = new AgoraInit();
        }
        return instance;
    }

    public void setSpeakerOn(boolean speakerOn) {
        AudioManager audioManager = (AudioManager) BaseEnv.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(speakerOn);
        }
    }
}
