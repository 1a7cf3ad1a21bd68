package com.mitarix.call.state;

import com.mitarix.call.SGCall_V2;
import com.mitarix.call.entity.model.CallModel;

/**
 * Ringing in, waiting for this user (state 2).
 */
public class SGCall_State_Invited extends SGCall_State {

    @Override
    public int getCallState() {
        return 2;
    }

    /**
     * Accepts and joins the voice channel; the call talks once the caller is seen there.
     */
    @Override
    public void clickAnswer() {
        SGCall_V2 call = sgCall();
        CallModel model = call.getCallModel();
        sig().answerCall(model);
        call.getAudioSDK().joinChannel(model, false, false);
    }

    @Override
    public void onOtherJoinChannel(String uid) {
        connect();
    }

    /**
     * Hanging up an incoming call refuses it.
     */
    @Override
    public void clickHangUp() {
        sig().refuseCall2(callModel());
        endCall(0, false);
    }
}
