package com.mitarix.call.state;

import com.base.pinealgland.util.CommonUtils;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.entity.model.CallModel;

/**
 * No call (state 0). A call starts here, by dialing or by an invite.
 */
public class SGCall_State_Idle extends SGCall_State {

    @Override
    public int getCallState() {
        return 0;
    }

    /**
     * Dials: the invite goes out, this side waits in the voice channel and the call screen opens.
     */
    @Override
    public void clickCall(CallModel callModel) {
        SGCall_V2 call = sgCall();
        callModel.setPhoneState(CallModel.STATE_CALLIN);
        call.setCallModel(callModel);
        call.initAudioSDK();
        sig().startCall(callModel);
        moveTo(new SGCall_State_Calling());
        call.getAudioSDK().joinChannel(callModel, false, false);
        MsgCallEnv.startCallActivity();
    }

    /**
     * Rings: the phone vibrates until the call is answered or ends, and the call screen opens.
     * The invite's bill is kept, so the same invite coming again is refused.
     */
    @Override
    public void invitedFromOther(CallModel callModel) {
        SGCall_V2 call = sgCall();
        call.setCallModel(callModel);
        callModel.getTelephoneModel();
        call.initAudioSDK();
        moveTo(new SGCall_State_Invited());
        CommonUtils.vibrator(new long[]{0, 1000, 1000}, 0);
        MsgCallEnv.startCallActivity();
    }

    @Override
    public void clickHangUp() {
    }

    @Override
    public void stopCall(int reason) {
    }

    @Override
    public void onReconnectFailed() {
    }

    @Override
    public void otherHangupCall() {
    }

    @Override
    public void otherRefusedDial() {
    }
}
