package com.mitarix.call.state;

import com.base.pinealgland.AccountBase;
import com.mitarix.call.event.CallNetStatusEvent;
import com.mitarix.call.event.CallStatusLableEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Talking (state 3).
 */
public class SGCall_State_Connected extends SGCall_State {
    /**
     * Link quality from this level on (4 bad, 5 very bad, 6 down) shows the network notice.
     */
    private static final int POOR_QUALITY = 4;

    @Override
    public int getCallState() {
        return 3;
    }

    /**
     * The peer left the voice channel: it has 20 s to come back before the call ends. This
     * side's own interruption waits for the reconnect instead.
     */
    @Override
    public void otherLeaveChannel(String uid) {
        if (AccountBase.getInstance().getUid().equals(uid)) {
            return;
        }
        EventBus.getDefault().post(new CallStatusLableEvent("对方网络中断，等待重新连接"));
        sgCall().spyOnOtherJoinIn();
    }

    @Override
    public void onOtherJoinChannel(String uid) {
        EventBus.getDefault().post(new CallStatusLableEvent("通话进行中"));
    }

    @Override
    public void timeOutWarn() {
        EventBus.getDefault().post(new CallStatusLableEvent("通话时长剩余不足1分钟"));
    }

    /**
     * The paid time is used up: the order is finished and the call ends.
     */
    @Override
    public void timeOut() {
        sgCall().getTimerUtils().finishOrder();
        EventBus.getDefault().post(new CallStatusLableEvent("通话时长已用完"));
        endCall(1, true);
    }

    @Override
    public void onNetworkQuality(int txQuality, int rxQuality) {
        boolean poor = Math.max(txQuality, rxQuality) >= POOR_QUALITY;
        EventBus.getDefault().post(new CallNetStatusEvent(poor, poor ? "当前网络状况不佳" : ""));
    }
}
