/*
 * Base for the ways a call request is sent. It supplies the IM command and socket messages shared
 * by all implementations, both named telephone_invite and carrying channelAndKey, toUid, the own
 * uid and the order JSON. Subclasses add their own transport for calls, hang-ups and channel
 * operations through the abstract methods.
 */
package com.mitarix.call.sig;

import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.MessageCallOrder;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.socket.SocketUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:发起通话请求
 */

public abstract class CallSig {

    private static final String TAG = "CallSig";

    public CallSig() {
    }

    /**
     * The default start only sends the IM command and socket message; subclasses call this after
     * their own steps.
     */
    public void startCall(CallModel model) {
        sendCallCmdAndSocket(model);
    }

    public void onCallEvent(CallModel callModel) {

    }

    public void sendInvite(CallModel callModel) {
        Log.i(TAG, "callInvite() called with: callModel = [" + callModel + "]");
        Map<String, String> map = new HashMap<>();
        // The channel and callee key are joined with an underscore, e.g. room1 and key9 give
        // room1_key9.
        map.put("channelAndKey", callModel.getChannel() + "_" + callModel.getOrder().getToAgoraKey());
        map.put("toUid", callModel.getToUid());
        map.put("uid", AccountBase.getInstance().getUid());
        map.put("orderInfo", callModel.getOrder().getOrderInfo().toJson());
        List<MessageCallOrder.InviteUser> inviteUsers = callModel.getOrder().getInviteList();
        if (inviteUsers != null && inviteUsers.size() > 0) {
            for (int i = 0; i < inviteUsers.size(); i++) {
                MessageCallOrder.InviteUser inviteUser = inviteUsers.get(i);
                // Each invitee gets a copy so its own key replaces channelAndKey without changing
                // the map sent to the socket, which keeps the callee's key. The callee gets no IM
                // command here, only the socket message.
                Map<String, String> inviteMap = new HashMap<>(map);
                inviteMap.put("channelAndKey", callModel.getChannel() + "_" + inviteUser.getKey());
                ImHelper.getInstance().sendCmdMessage(inviteUser.getUid(), "telephone_invite", inviteMap, null);
            }
        }
        SocketUtil.getInstance().send("telephone_invite", map);
    }

    /**
     * Sends one payload both to the callee as an IM command and to the socket.
     */
    private void sendCallCmdAndSocket(CallModel callModel) {
        Log.i(TAG, "callCMDAndSocket() called with: callModel = [" + callModel + "]");
        Map<String, String> map = new HashMap<>();
        map.put("channelAndKey", callModel.getChannel() + "_" + callModel.getOrder().getToAgoraKey());
        map.put("toUid", callModel.getToUid());
        map.put("uid", AccountBase.getInstance().getUid());
        map.put("orderInfo", callModel.getOrder().getOrderInfo().toJson());
        ImHelper.getInstance().sendCmdMessage(callModel.getToUid(), "telephone_invite", map, null);

        // 同步到socket
        SocketUtil.getInstance().send("telephone_invite", map);
    }

    public abstract void release();

    public abstract void getUserAttr2(String fromUid, String attr);

    public abstract void setVideoClosed(boolean isClose, CallModel callModel);

    public abstract void setChannelAttr(String attr, String value);

    public abstract void joinChannel(CallModel callModel);

    public abstract void hangupCall(CallModel callModel);

    public abstract void refuseCall2(CallModel callModel);

    public abstract void answerCall(CallModel callModel);

    public abstract void getChannelUserNum(CallModel callModel);

    public abstract void leaveChannel(CallModel callModel);
}
