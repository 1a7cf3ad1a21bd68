/*
 * Lists what one call object offers: access to its state, CallModel, audio engine, signalling
 * (CallSig), timer and Rx subscriptions; click methods for the user's actions; and on-callbacks
 * for engine, signalling and chat-room events. onCallEvents takes the same kind of event as a
 * Message whose what field holds the event code.
 */
package com.mitarix.call;

import android.os.Message;

import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.sig.CallSig;
import com.mitarix.call.state.SGCall_State;

import rx.subscriptions.CompositeSubscription;

/**
 * One voice call of this device: its state, its model, its audio engine, and the engine and
 * signalling events that drive it.
 */
public interface ISGCall {
    /**
     * Subscriptions gathered here can all be unsubscribed together when the call ends.
     */
    CompositeSubscription getCompositeSubscription();

    TimerUtils getTimerUtils();

    /**
     * A TimerUtils keeps the CallModel it was built with, so each call needs a new timer.
     */
    void setTimerUtils(TimerUtils timerUtils);

    void reset();

    void clearTimer();

    void changeState(SGCall_State state);

    IAudioSDK getAudioSDK();

    int getCallState();

    SGCall_State getState();

    CallModel getCallModel();

    void clickCall(CallModel callModel);

    CallSig getSig();

    void radioOtherComeIn(CallModel callModel);

    void setCallModel(CallModel callModel);

    void initAudioSDK();

    void leaveChannel();

    void clickAnswer();

    void clickHangUp();

    void autoHangUp();

    void receiveInvite(CallModel callModel);

    void onRadioListenerAgree(String channelName);

    void onRadioListenerRejected(String channelName);

    void onSendMessage(String userData, String userId, String userNick, String userFrom, String poster, String channelId, String chatId, String groupId, String playVoice);

    void onOtherJoinedRoom(String uid);

    void onOtherLeaveRoom(String uid);

    void onSelfJoinedRoom();

    void changerVoice(int type);

    void onSelfLeaveRoom();

    void onConnectionInterrupted();

    void onReConnectFailed();

    void onHxConnected();

    void onChatroomDestroyed(String chatroomId, String chatroomName);

    void onError();

    void onNetworkQuality();

    void onReConnected(String channel);

    void onJoinRoomFailed();

    void onInviteReceivedByOther();

    void onInviteFailed();

    void onInviteAcceptedByOther();

    void onInviteEndByOther();

    void onInviteEndBySelf();

    void onInviteRefusedByOther();

    void onUserAttrResult();

    void onChannelAttrUpdate();

    void onChannelQueryUserNumResult();

    void onUserMutedVideo();

    void onReveiverGiftVideo();

    void onAudioVolumeInfo(String uid);

    /**
     * AgoraOnCallhandler sends its Messages to SGCall_V2.onCallEvents on the main thread, with
     * what as the event code, obj as a channel, content or uid, and arg1/arg2 as numbers.
     */
    void onCallEvents(Message message);
}
