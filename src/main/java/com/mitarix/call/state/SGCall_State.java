package com.mitarix.call.state;

import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.Const;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.CCPHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallStatusLableEvent;
import com.mitarix.call.sig.CallSig;
import com.mitarix.call.sig.SigFactroyManager;
import com.tencent.mars.xlog.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * One state of the call (code from getCallState: 0 idle, 1 ringing out, 2 ringing in, 3 talking).
 * SGCall_V2 hands every user action and engine event to the current state; a state ignores what
 * does not apply to it.
 */
public abstract class SGCall_State {
    protected static final String TAG = "SGCall_State";

    public abstract int getCallState();

    protected SGCall_V2 sgCall() {
        return MsgCallEnv.getComponent().getSGCall();
    }

    protected CallModel callModel() {
        return sgCall().getCallModel();
    }

    protected CallSig sig() {
        return SigFactroyManager.getSig(callModel().getSigType());
    }

    /**
     * Installs the next state. The app-wide markers of a call in progress (Const.isSigCalling,
     * the current call of CCPHelper) follow it.
     */
    protected void moveTo(SGCall_State next) {
        SGCall_V2 call = sgCall();
        call.changeState(next);
        boolean active = call.getCallState() != 0;
        Const.isSigCalling = active;
        CCPHelper.getInstance().getCallEntity().setCurrentCall(active ? CCPHelper.CallData.from(call.getCallModel()) : null);
    }

    private void ignored(String what) {
        Log.i(TAG, what + " ignored in state " + getCallState());
    }

    /**
     * The call goes to talking: the timer runs and the caller tells the server the paid service
     * begins.
     */
    protected void connect() {
        SGCall_V2 call = sgCall();
        CallModel model = call.getCallModel();
        model.setPhoneState(CallModel.STATE_ANSWER);
        moveTo(new SGCall_State_Connected());
        EventBus.getDefault().post(new CallStatusLableEvent("通话进行中"));
        call.getTimerUtils().start();
        if (model.isPlayer()) {
            call.getTimerUtils().startCall();
        }
    }

    /**
     * Ends the call on this device: the peer is told when notifyPeer is set, the voice channel is
     * left, and everything is reset to idle.
     */
    protected void endCall(int reason, boolean notifyPeer) {
        SGCall_V2 call = sgCall();
        CallModel model = call.getCallModel();
        Log.i(TAG, "endCall: reason " + reason + " state " + getCallState() + " channel " + model.getChannel());
        CommonUtils.cancelVibartor();
        CallSig sig = sig();
        if (notifyPeer) {
            sig.hangupCall(model);
        }
        sig.release();
        call.leaveChannel();
        call.reset();
        moveTo(new SGCall_State_Idle());
    }

    public void onStop() {
    }

    public void clickCall(CallModel callModel) {
        ignored("clickCall");
    }

    public void radioOtherComeIn(CallModel callModel, boolean notify) {
        ignored("radioOtherComeIn");
    }

    public void clickAnswer() {
        ignored("clickAnswer");
    }

    public void clickHangUp() {
        endCall(0, true);
    }

    public void autoHangUp() {
        clickHangUp();
    }

    public void timeOut() {
        ignored("timeOut");
    }

    public void timeOutWarn() {
        ignored("timeOutWarn");
    }

    public void invitedFromOther(CallModel callModel) {
        ignored("invitedFromOther");
    }

    public void onRadioListenerAgree(String channelName) {
        ignored("onRadioListenerAgree");
    }

    public void onRadioListenerRejected(String channelName) {
        ignored("onRadioListenerRejected");
    }

    public void onSendMessage(String userData, String userId, String userNick, String userFrom, String poster,
                              String channelId, String chatId, String groupId, String playVoice) {
        ignored("onSendMessage");
    }

    public void otherAcceptedDial() {
        ignored("otherAcceptedDial");
    }

    public void onOtherJoinChannel(String uid) {
        ignored("onOtherJoinChannel");
    }

    public void otherLeaveChannel(String uid) {
        ignored("otherLeaveChannel");
    }

    public void stopCall(int reason) {
        endCall(reason, true);
    }

    public void onHxConnected() {
        ignored("onHxConnected");
    }

    public void onChatRoomDestroyed(String chatroomId, String chatroomName) {
        ignored("onChatRoomDestroyed");
    }

    public void onNetworkQuality(int txQuality, int rxQuality) {
        ignored("onNetworkQuality");
    }

    public void onReconnectFailed() {
        endCall(20, true);
    }

    public void onInviteReceivedByOther() {
        ignored("onInviteReceivedByOther");
    }

    public void otherHangupCall() {
        endCall(0, false);
    }

    public void otherRefusedDial() {
        EventBus.getDefault().post(new CallStatusLableEvent("对方已拒绝"));
        endCall(0, false);
    }

    public void onAudioVolumeInfo(String uid) {
        ignored("onAudioVolumeInfo");
    }
}
