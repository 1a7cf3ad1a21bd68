/*
 * Implements IAudioSDK for YouMe by passing audio work to the YmrtcInit singleton. Channel joins
 * and leaves are paired with a CallSig chosen from the call model's signalling type, and the video
 * methods do nothing.
 */
package com.mitarix.call.youme;

import android.media.AudioManager;
import android.util.Log;
import android.widget.FrameLayout;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.util.CommonUtils;
import com.mitarix.call.IAudioSDK;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.sig.CallSig;
import com.mitarix.call.sig.SigFactroyManager;

public class YmrtcSDK implements IAudioSDK {
    private static final String TAG = "YmrtcSDK";
    private AudioManager audioManager;
    private CallSig callSig;
    /**
     * The signalling object is chosen once here, and later calls use it even when they pass a
     * different CallModel.
     */
    public YmrtcSDK(CallModel callModel) {
        callSig = SigFactroyManager.getSig(callModel.getSigType());
    }

    @Override
    public void joinChannel(CallModel callModel, boolean micMuted, boolean speakerOn) {
        Log.i(TAG, "joinChannel() called with: callModel = [" + callModel + "]");
        CommonUtils.cancelVibartor();

        // Vibration is cancelled first, then the media channel is joined before signalling is told
        // about the join.
        YmrtcInit.getInstance().joinChannel2(callModel.getChannel(), AccountBase.getInstance().getUid());
        callSig.joinChannel(callModel);
    }

    @Override
    public void leaveChannel(CallModel callModel) {
        YmrtcInit.getInstance().leaveChannel(callModel.getChannel());
        callSig.leaveChannel(callModel);
    }

    @Override
    public void setSpeakerOn(boolean enable) {
        YmrtcInit.getInstance().setSpeakerOn(enable);
    }

    @Override
    public void setMicMuted(boolean enable) {
        YmrtcInit.getInstance().setMicMuted(enable);
    }

    @Override
    public void sendMessage(String str) {
        YmrtcInit.getInstance().sendMessage(str);
    }

    /**
     * 变声
     * 0 不变声，1、2 为不同音调
     */
    @Override
    public void setVoiceType(int type) {
        // Maps the voice type to a pitch shift in semitones: 0 gives 0, 1 gives -1.8 and 2 gives
        // 2.4. Any other value leaves the current pitch unchanged.
        switch (type) {
            case 0:
                YmrtcInit.getInstance().setWhine2(false, 0);
                break;
            case 1:
                YmrtcInit.getInstance().setWhine2(true, -1.8f);
                break;
            case 2:
                YmrtcInit.getInstance().setWhine2(true, 2.4f);
                break;
        }
    }

    @Override
    public void init() {
        // Getting the singleton is enough to start the engine on the first call.
        YmrtcInit.getInstance();
    }

    @Override
    public void release() {
        YmrtcInit.getInstance().release();
    }

    @Override
    public void setupVideo(FrameLayout frameLayout, FrameLayout subLayout, CallModel callModel) {

    }

    @Override
    public void switchView(boolean isMainView, CallModel callModel) {

    }
}
