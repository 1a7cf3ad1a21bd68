package com.mitarix.call.agora;

import com.mitarix.call.IAudioSDK;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.youme.YmrtcSDK;

/**
 * Picks the voice engine of a call. Every call uses the YouMe engine.
 */
public class AudioFactroyManager {

    public static IAudioSDK getInstance(CallModel callModel) {
        IAudioSDK audioSDK = new YmrtcSDK(callModel);
        audioSDK.init();
        return audioSDK;
    }
}
