package com.mitarix.call;

import android.widget.FrameLayout;

import com.mitarix.call.entity.model.CallModel;

/**
 * The voice engine of a call (YmrtcSDK).
 */
public interface IAudioSDK {
    void joinChannel(CallModel callModel, boolean micMuted, boolean speakerOn);

    void leaveChannel(CallModel callModel);

    void setSpeakerOn(boolean enable);

    void setMicMuted(boolean enable);

    void sendMessage(String str);

    /**
     * 0 plain voice, 1 and 2 the two voice changer pitches.
     */
    void setVoiceType(int type);

    void init();

    void release();

    void setupVideo(FrameLayout frameLayout, FrameLayout subLayout, CallModel callModel);

    void switchView(boolean isMainView, CallModel callModel);
}
