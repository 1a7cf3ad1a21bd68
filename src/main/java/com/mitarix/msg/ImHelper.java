package com.mitarix.msg;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.greendao.UserModel;
import com.base.pinealgland.util.Const;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's IM client: signs the account in and out of the IM service, sends chat and command
 * messages, and keeps every chat message in the local database as well.
 */
public class ImHelper extends HxMsgHelper {
    private static final String TAG = "ImHelper";
    private static ImHelper instance;
    private IMCallBack imCallBack;

    public interface IMCallBack {
        void onSuccess();

        void onFailure();
    }

    public static synchronized ImHelper getInstance() {
        if (instance == null) {
            instance = new ImHelper();
        }
        return instance;
    }

    private ImHelper() {
        EMClient.getInstance().init(BaseEnv.getContext(), new EMOptions());
        initialized = true;
    }

    @Override
    public void addMessageListener(EMMessageListener messageListener) {
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    public void setIMCallBack(IMCallBack callBack) {
        this.imCallBack = callBack;
    }

    /**
     * Signs the current account in with its IM password. The callback, then the one set by
     * setIMCallBack, hears the result.
     */
    public void login(final IMCallBack callBack) {
        String uid = AccountBase.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            Log.i(TAG, "login: no account");
            notifyResult(callBack, false);
            return;
        }
        EMClient.getInstance().login(uid, AccountBase.getInstance().getLoginBean().getEmchatPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "im login success");
                notifyResult(callBack, true);
            }

            @Override
            public void onError(int code, String error) {
                Log.i(TAG, "im login failed: " + code + " " + error);
                notifyResult(callBack, false);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void logout(final IMCallBack callBack) {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                notifyResult(callBack, true);
            }

            @Override
            public void onError(int code, String error) {
                Log.i(TAG, "im logout failed: " + code + " " + error);
                notifyResult(callBack, false);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void notifyResult(IMCallBack callBack, boolean success) {
        for (IMCallBack cb : new IMCallBack[]{callBack, imCallBack}) {
            if (cb != null) {
                if (success) {
                    cb.onSuccess();
                } else {
                    cb.onFailure();
                }
            }
        }
    }

    /**
     * The account has just signed in to the app: sign it in to IM too.
     */
    public void onLogin() {
        login(null);
    }

    /**
     * Signs in again when the IM service has no signed-in user.
     */
    public void reconnect() {
        if (TextUtils.isEmpty(EMClient.getInstance().getCurrentUser())) {
            login(null);
        }
    }

    public void sendMessage(SG_HX_Message message, SendMsgCallBack callback) {
        send(message, callback);
    }

    /**
     * With useHuntIm the message goes through the second IM channel when it is signed in.
     */
    public void sendMessage(SG_HX_Message message, SendMsgCallBack callback, boolean useHuntIm) {
        if (useHuntIm && TuohnIMClient.getInstance().isLoggedIn()) {
            TuohnIMClient.getInstance().sendMessage(message, callback);
        } else {
            send(message, callback);
        }
    }

    /**
     * Gives the message an SG id when it has none, sends it, and keeps it in the database with
     * its final status.
     */
    @Override
    public void doSend(final SG_HX_Message msg, final SendMsgCallBack callback) {
        if (TextUtils.isEmpty(msg.getStringAttribute(SG_HX_Message.ATTR_SG_ID, ""))) {
            msg.setAttribute(SG_HX_Message.ATTR_SG_ID, UUID.randomUUID().toString());
        }
        if (msg.isChat()) {
            ImReplyHelper.getInstance().onMessageSent(msg.getTo());
        }
        sendHxMessage(msg.getEmMessage(), new SendMsgCallBack() {
            @Override
            public void onSuccess() {
                SGIMdatabaseHelper.backUpSGMessage(msg);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String error) {
                SGIMdatabaseHelper.backUpSGMessage(msg);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }, false);
    }

    public void sendCmdMessage(String to, String action, Map<String, String> ext, SendMsgCallBack callback) {
        sendExtMessage(to, action, ext, callback);
    }

    /**
     * A command message: the action plus string attributes. Each one carries its own
     * "messageId", by which the receiver drops a command delivered twice.
     */
    @Override
    public void sendExtMessage(String to, String fn, Map<String, String> ext, SendMsgCallBack callback) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(fn));
        message.setTo(to);
        message.setAttribute("messageId", UUID.randomUUID().toString());
        if (ext != null) {
            for (Map.Entry<String, String> entry : ext.entrySet()) {
                message.setAttribute(entry.getKey(), entry.getValue());
            }
        }
        sendHxMessage(message, callback, true);
    }

    /**
     * Tells "to" that the message with this SG id was read (the "ack_read" command).
     */
    public void sendReadAck(String to, String sgId) {
        Map<String, String> map = new HashMap<>();
        map.put("msg_id", sgId);
        sendCmdMessage(to, "ack_read", map, null);
    }

    /**
     * "chat", "group" and "room" create the conversation when it does not exist yet.
     */
    public EMConversation getConversation(String id, String type) {
        EMConversation.EMConversationType conversationType;
        switch (type) {
            case "group":
                conversationType = EMConversation.EMConversationType.GroupChat;
                break;
            case "room":
                conversationType = EMConversation.EMConversationType.ChatRoom;
                break;
            case "chat":
                conversationType = EMConversation.EMConversationType.Chat;
                break;
            default:
                return EMClient.getInstance().chatManager().getConversation(id);
        }
        return EMClient.getInstance().chatManager().getConversation(id, conversationType, true);
    }

    public List<EMConversation> getAllConversations() {
        return new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values());
    }

    public void updateConversation(String id, String type) {
        getConversation(id, type);
    }

    public void deleteConversation(EMConversation conversation) {
        if (conversation != null) {
            EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
        }
    }

    public void deleteConversation(String id, boolean deleteMessages) {
        EMClient.getInstance().chatManager().deleteConversation(id, deleteMessages);
        SGIMdatabaseHelper.deleteConversation(id, deleteMessages);
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    /**
     * The text a list or notification shows for the message.
     */
    public String getMessageContent(SGMessage message) {
        return message == null ? "" : message.getMsgContent();
    }

    public String getMessageText(SG_HX_Message message) {
        if (message.getEmMessage().getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getEmMessage().getBody()).getMessage();
        }
        return "";
    }

    /**
     * A system notice shows the content of its info; other messages their own text.
     */
    public String getContentText(SGMessage message) {
        String content = message.getInfo().getContent();
        return TextUtils.isEmpty(content) ? getMessageContent(message) : content;
    }

    /**
     * The remark this account gave the sender, else the name the message carries, else the
     * stored name of that user, else the uid.
     */
    public String getSenderName(SGMessage message) {
        String from = message.getFrom();
        String remark = Const.userRemarkMap.get(from);
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        }
        String name = message.getStringAttribute("name", "");
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        UserModel user = UserModel.getUser(from);
        if (user != null && !TextUtils.isEmpty(user.getUsername())) {
            return user.getUsername();
        }
        return from;
    }

    /**
     * Card and one-button chat notices need no reading: they are marked read as they come in.
     */
    public void handleCardMessage(String msgId) {
        for (EMConversation conversation : getAllConversations()) {
            EMMessage message = conversation.getMessage(msgId, true);
            if (message != null) {
                SGIMdatabaseHelper.backUpSGMessage(new SG_HX_Message(message));
                return;
            }
        }
    }

    /**
     * The platform id of the message, "-1" when it has none.
     */
    public static String getMsgId(SGMessage message) {
        String msgId = message == null ? null : message.getMsgId();
        return TextUtils.isEmpty(msgId) ? "-1" : msgId;
    }

    /**
     * The SG id the sender gave the message, else its platform id.
     */
    public static String getSgId(EMMessage message) {
        return message.getStringAttribute(SG_HX_Message.ATTR_SG_ID, message.getMsgId());
    }

    /**
     * The peer read the message with this SG id in that conversation: it is kept as acked.
     */
    public static void markRead(String sgId, String conversationId) {
        if (TextUtils.isEmpty(sgId)) {
            return;
        }
        SGMessage message = SGIMdatabaseHelper.getSgMessage(sgId);
        if (message != null) {
            message.setAcked(true);
            message.saveMessage();
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage emMessage : conversation.getAllMessages()) {
                if (sgId.equals(getSgId(emMessage))) {
                    emMessage.setAcked(true);
                    getInstance().updateMessage2(emMessage);
                }
            }
        }
    }
}
