/*
 * Sends call control over the Agora signalling client held by AgoarSIGInit, on top of the IM and
 * socket messages sent by CallSig. Invites use a channel name of the form channel_key with the
 * order JSON as extra, so the callee and each invitee get their own key, while hang-up, refuse and
 * accept use the plain channel. Replies arrive later as callbacks in AgoarSIGInit.
 */
package com.mitarix.call.sig;

import android.util.Log;

import com.base.pinealgland.entity.MessageCallOrder;
import com.mitarix.call.entity.model.CallModel;

import java.util.List;

/**
 * @Description:信令方式发起通话请求
 */

public class AgoraSig extends CallSig {
    private static final String TAG = "AgoraSig";

    public AgoraSig() {
    }

    @Override
    public void startCall(CallModel callModel) {
        // Reports code 2 to the socket before the signalling invite, then the superclass sends the
        // IM command and socket message; for example channel abc with key k1 is invited as abc_k1.
        callModel.sendToSocket("2");
        Log.i(TAG, "call: ");
        String channelNameAndKey = callModel.getChannel() + "_" + callModel.getOrder().getToAgoraKey();
        String orderInfo = callModel.getOrder().getOrderInfo().toJson();
        AgoarSIGInit.getInstance().inviteUser(channelNameAndKey, callModel.getToUid(), orderInfo);
        super.startCall(callModel);// 发送命令和socket
    }

    @Override
    public void sendInvite(CallModel callModel) {
        // The superclass first sends IM commands to the invitees and the socket message; then
        // signalling invites go to the callee and to each invitee with that invitee's own key but
        // the same order JSON.
        super.sendInvite(callModel);
        String channelNameAndKey = callModel.getChannel() + "_" + callModel.getOrder().getToAgoraKey();
        String orderInfo = callModel.getOrder().getOrderInfo().toJson();
        AgoarSIGInit.getInstance().inviteUser(channelNameAndKey, callModel.getToUid(), orderInfo);
        List<MessageCallOrder.InviteUser> inviteUsers = callModel.getOrder().getInviteList();
        if (inviteUsers != null && inviteUsers.size() > 0) {
            for (int i = 0; i < inviteUsers.size(); i++) {
                MessageCallOrder.InviteUser inviteUser = inviteUsers.get(i);
                String inviteChannelNameAndKey = callModel.getChannel() + "_" + inviteUser.getKey();
                AgoarSIGInit.getInstance().inviteUser(inviteChannelNameAndKey, inviteUser.getUid(), orderInfo);
            }
        }
    }

    @Override
    public void joinChannel(CallModel callModel) {
        Log.i(TAG, "joinChannel: ");
        AgoarSIGInit.getInstance().getSignalApi().channelJoin(callModel.getChannel());
    }

    @Override
    public void getUserAttr2(String fromUid, String attr) {
        Log.i(TAG, "getUserAttr: ");
        // Always asks for the username attribute whatever attr holds; the reply reaches
        // AgoarSIGInit.onUserAttrResult.
        AgoarSIGInit.getInstance().getSignalApi().getUserAttr(fromUid, "username");
    }

    @Override
    public void hangupCall(CallModel callModel) {
        Log.i(TAG, "hangupCall: ");
        AgoarSIGInit.getInstance().getSignalApi().
                channelInviteEnd(callModel.getChannel(), callModel.getToUid(), 0);
        // Only the side that started the call (not invited) and has an invite list also ends the
        // invite sent to each invitee.
        if (!callModel.isInvited() && callModel.hasInviteList()) {
            for (MessageCallOrder.InviteUser inviteUser : callModel.getOrder().getInviteList()) {
                AgoarSIGInit.getInstance().getSignalApi().channelInviteEnd(callModel.getChannel(), inviteUser.getUid(), 0);
            }
        }
    }

    @Override
    public void refuseCall2(CallModel callModel) {
        Log.i(TAG, "refuseCall: ");
        AgoarSIGInit.getInstance().getSignalApi().
                channelInviteRefuse(callModel.getChannel(), callModel.getToUid(), 0, "");
        // As in hangupCall, the caller side refuses on behalf of every invitee too.
        if (!callModel.isInvited() && callModel.hasInviteList()) {
            for (MessageCallOrder.InviteUser inviteUser : callModel.getOrder().getInviteList()) {
                AgoarSIGInit.getInstance().getSignalApi().
                        channelInviteRefuse(callModel.getChannel(), inviteUser.getUid(), 0, "");
            }
        }
    }

    @Override
    public void setChannelAttr(String attr, String value) {
        Log.i(TAG, "setChannelAttr: ");
        // attr is used as the channel id, and value is stored under the fixed name orderJsonStr;
        // the update comes back through onChannelAttrUpdated.
        AgoarSIGInit.getInstance().getSignalApi().channelSetAttr(attr, "orderJsonStr", value);
    }

    @Override
    public void answerCall(CallModel callModel) {
        Log.i(TAG, "answerCall: ");
        AgoarSIGInit.getInstance().getSignalApi().
                channelInviteAccept(callModel.getChannel(), callModel.getToUid(), 0);

    }

    @Override
    public void getChannelUserNum(CallModel callModel) {
        Log.i(TAG, "getChannelUserNum: ");
        // The count arrives later through AgoarSIGInit.onChannelQueryUserNumResult.
        AgoarSIGInit.getInstance().getSignalApi().channelQueryUserNum(callModel.getChannel());
    }

    @Override
    public void leaveChannel(CallModel callModel) {
        Log.i(TAG, "leaveChannel: ");
        AgoarSIGInit.getInstance().getSignalApi().channelLeave(callModel.getChannel());
    }

    @Override
    public void setVideoClosed(boolean isClose, CallModel callModel) {

    }

    @Override
    public void release() {

    }

}
