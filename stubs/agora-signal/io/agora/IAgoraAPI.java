/*
 * Stand-in for the old Agora signalling SDK (io.agora.IAgoraAPI), a vendor jar that no registry
 * serves: the callback interface that AgoraAPIOnlySignal reports to.
 */
package io.agora;

/**
 * Holds only the nested ICallBack interface, whose methods cover login and reconnection, channel
 * membership and attributes, call invitations, messages, user attributes and status, and logs and
 * errors; an implementer must define every one, since none has a default body.
 */
public interface IAgoraAPI {

    interface ICallBack {

        void onReconnecting(int nretry);

        void onReconnected(int fd);

        void onLoginSuccess(int uid, int fd);

        void onLogout(int ecode);

        void onLoginFailed(int ecode);

        void onChannelJoined(String channelID);

        void onChannelJoinFailed(String channelID, int ecode);

        void onChannelLeaved(String channelID, int ecode);

        void onChannelUserJoined(String account, int uid);

        void onChannelUserLeaved(String account, int uid);

        void onChannelUserList(String[] accounts, int[] uids);

        void onChannelQueryUserNumResult(String channelID, int ecode, int num);

        void onChannelAttrUpdated(String channelID, String name, String value, String type);

        void onChannelQueryUserIsIn(String channelID, String account, int isIn);

        void onInviteReceived(String channelID, String account, int uid, String extra);

        void onInviteReceivedByPeer(String channelID, String account, int uid);

        void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra);

        void onInviteRefusedByPeer(String channelID, String account, int uid, String extra);

        void onInviteFailed(String channelID, String account, int uid, int ecode, String extra);

        void onInviteEndByPeer(String channelID, String account, int uid, String extra);

        void onInviteEndByMyself(String channelID, String account, int uid);

        void onInviteMsg(String channelID, String account, int uid, String msgID, String msgType, String msgData);

        void onMessageSendError(String messageID, int ecode);

        void onMessageSendProgress(String account, String messageID, String type, String info);

        void onMessageSendSuccess(String messageID);

        void onMessageAppReceived(String msg);

        void onMessageInstantReceive(String account, int uid, String msg);

        void onMessageChannelReceive(String channelID, String account, int uid, String msg);

        void onMsg(String from, String t, String msg);

        void onUserAttrResult(String account, String name, String value);

        void onUserAttrAllResult(String account, String value);

        void onQueryUserStatusResult(String name, String status);

        void onLog(String txt);

        void onError(String name, int ecode, String desc);

        void onInvokeRet(String callID, String err, String resp);

        void onDbg(String a, byte[] b);

        void onBCCall_result(String reason, String json_ret, String callID);
    }
}
