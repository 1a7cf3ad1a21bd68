package com.mitarix.call.state;

import com.mitarix.call.event.CallStatusLableEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialing out, waiting for the peer (state 1).
 */
public class SGCall_State_Calling extends SGCall_State {

    @Override
    public int getCallState() {
        return 1;
    }

    @Override
    public void onInviteReceivedByOther() {
        EventBus.getDefault().post(new CallStatusLableEvent("对方已收到邀请，等待接听..."));
    }

    /**
     * The peer answered: it has 20 s to join the voice channel.
     */
    @Override
    public void otherAcceptedDial() {
        EventBus.getDefault().post(new CallStatusLableEvent("正在接通中..."));
        sgCall().spyOnOtherJoinIn();
    }

    @Override
    public void onOtherJoinChannel(String uid) {
        connect();
    }
}
