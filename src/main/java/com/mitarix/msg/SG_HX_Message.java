/*
 * Adapts a platform EMMessage to the SGMessage interface. Each getter reads the wrapped message
 * and each setter writes to it, and direction, status and chat type are mapped between the
 * platform enums and SGMessage's int constants. getBody rebuilds an SG body object from the
 * platform body on every call. Persistence goes through ImHelper and SGIMdatabaseHelper:
 * saveMessage updates the platform store and then the database copy, and insert and removeMsg act
 * on both the conversation and the database.
 */
package com.mitarix.msg;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SGMessage over an IM platform message (EMMessage). The SG id travels as the "sg_id" attribute,
 * so the same message reaching this device through two channels is stored once.
 */
public class SG_HX_Message extends SGMessage {
    /**
     * Attribute key for the SG id. ImHelper.doSend fills it in when a message lacks one, and
     * ImHelper.getSgId reads it back.
     */
    public static final String ATTR_SG_ID = "sg_id";

    /**
     * Held by reference, not copied: every getter and setter here acts on this same platform
     * object, so changes show up for any other holder of it.
     */
    private EMMessage emMessage;

    public SG_HX_Message(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    /**
     * A text message from this account to "to" (a single chat until setChatType changes it),
     * with a new SG id.
     */
    public static SG_HX_Message createTextMessage(String text, String to) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        // The new message gets its SG id at creation, so doSend keeps this id and does not make
        // another.
        message.setAttribute(ATTR_SG_ID, UUID.randomUUID().toString());
        return new SG_HX_Message(message);
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    @Override
    public String getSgId() {
        // Falls back to the platform id when the message has no sg_id attribute.
        return ImHelper.getSgId(emMessage);
    }

    /**
     * Image and voice give file bodies; every other type reads as text, empty when the platform
     * body is not text.
     */
    @Override
    public SGMessageBody getBody() {
        // Builds a fresh body on each call and also stores it in the inherited body field, so that
        // field reflects only the latest call.
        switch (getType()) {
            case MESSAGE_TYPE_IMAGE: {
                // The cast expects an image message's platform body to be a file body, which gives
                // both the local path and the remote url.
                EMFileMessageBody file = (EMFileMessageBody) emMessage.getBody();
                body = new SGFileMessageBody(file.getLocalUrl(), file.getRemoteUrl(), file.getFileName());
                break;
            }
            case MESSAGE_TYPE_VOICE: {
                EMVoiceMessageBody voice = (EMVoiceMessageBody) emMessage.getBody();
                body = new SGVoiceMessageBody(voice.getLocalUrl(), voice.getRemoteUrl(), voice.getFileName(), voice.getLength());
                break;
            }
            default:
                // A platform body of any other class gives "" rather than null, in line with
                // SGTextMessageBody, which never holds null.
                body = new SGTextMessageBody(emMessage.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) emMessage.getBody()).getMessage() : "");
                break;
        }
        return body;
    }

    @Override
    public Map<String, Object> getExt() {
        // When the platform reports no attributes, a new empty map is returned that is not
        // attached to the message, so entries put into it are not kept.
        Map<String, Object> ext = emMessage.ext();
        return ext == null ? new HashMap<String, Object>() : ext;
    }

    @Override
    public String getMsgId() {
        return emMessage.getMsgId();
    }

    @Override
    public long getMsgTime() {
        return emMessage.getMsgTime();
    }

    @Override
    public String getFrom() {
        return emMessage.getFrom();
    }

    @Override
    public String getTo() {
        return emMessage.getTo();
    }

    @Override
    public String getConversationId() {
        return emMessage.conversationId();
    }

    @Override
    public int direct() {
        // Only SEND maps to DIRECT_SEND; every other platform direction counts as received.
        return emMessage.direct() == EMMessage.Direct.SEND ? DIRECT_SEND : DIRECT_RECIEVE;
    }

    @Override
    public int getType() {
        return getMsgType(emMessage.getType());
    }

    @Override
    public boolean isAcked() {
        return emMessage.isAcked();
    }

    @Override
    public boolean isUnread() {
        return emMessage.isUnread();
    }

    @Override
    public boolean isListened() {
        return emMessage.isListened();
    }

    @Override
    public boolean isListend() {
        return emMessage.isListened();
    }

    @Override
    public long localTime() {
        return emMessage.localTime();
    }

    @Override
    public int status() {
        // Any platform status other than these three, such as CREATE, reads as STATUS_CREATE.
        switch (emMessage.status()) {
            case INPROGRESS:
                return STATUS_INPROGRESS;
            case FAIL:
                return STATUS_FAIL;
            case SUCCESS:
                return STATUS_SUCCESS;
            default:
                return STATUS_CREATE;
        }
    }

    @Override
    public void setAttribute(String key, String value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public void setAttribute(String key, int value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public void setAttribute(String key, JSONObject value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public void setAttribute(String key, JSONArray value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public void setAttribute(String key, boolean value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public void setAttribute(String key, long value) {
        emMessage.setAttribute(key, value);
    }

    @Override
    public String getStringAttribute(String key, String defaultVal) {
        return emMessage.getStringAttribute(key, defaultVal);
    }

    @Override
    public String getExtJson() {
        // Serialises the attribute map with org.json; with no attributes this gives an empty JSON
        // object.
        return new JSONObject(getExt()).toString();
    }

    @Override
    public int getIntAttribute(String key, int defaultVal) {
        return emMessage.getIntAttribute(key, defaultVal);
    }

    @Override
    public long getLongAttribute(String key, long defaultVal) {
        return emMessage.getLongAttribute(key, defaultVal);
    }

    @Override
    public boolean getBooleanAttribute(String key, boolean defaultVal) {
        return emMessage.getBooleanAttribute(key, defaultVal);
    }

    @Override
    public JSONObject getJSONObjectAttribute(String key, JSONObject defaultVal) {
        try {
            return emMessage.getJSONObjectAttribute(key);
        } catch (HyphenateException e) {
            return defaultVal;
        }
    }

    @Override
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        return emMessage.getJSONObjectAttribute(key);
    }

    @Override
    public void setAcked(boolean ack) {
        emMessage.setAcked(ack);
    }

    @Override
    public void setMessageListened() {
        // The listened flag is persisted at once, in both the platform store and the database,
        // through saveMessage.
        emMessage.setListened(true);
        saveMessage();
    }

    @Override
    public boolean isGroupChat() {
        return emMessage.getChatType() == EMMessage.ChatType.GroupChat;
    }

    @Override
    public boolean isChat() {
        return emMessage.getChatType() == EMMessage.ChatType.Chat;
    }

    @Override
    public boolean isChatRoom() {
        return emMessage.getChatType() == EMMessage.ChatType.ChatRoom;
    }

    @Override
    public boolean isSend() {
        return emMessage.direct() == EMMessage.Direct.SEND;
    }

    @Override
    public boolean isRecieve() {
        return emMessage.direct() == EMMessage.Direct.RECEIVE;
    }

    @Override
    public void setMsgTime(long msgTime) {
        emMessage.setMsgTime(msgTime);
    }

    @Override
    public void setStatus(int status) {
        // Inverse of status(): any unknown value, STATUS_CREATE included, becomes CREATE.
        switch (status) {
            case STATUS_INPROGRESS:
                emMessage.setStatus(EMMessage.Status.INPROGRESS);
                break;
            case STATUS_FAIL:
                emMessage.setStatus(EMMessage.Status.FAIL);
                break;
            case STATUS_SUCCESS:
                emMessage.setStatus(EMMessage.Status.SUCCESS);
                break;
            default:
                emMessage.setStatus(EMMessage.Status.CREATE);
                break;
        }
    }

    @Override
    public void setFrom(String from) {
        emMessage.setFrom(from);
    }

    @Override
    public void setTo(String to) {
        emMessage.setTo(to);
    }

    @Override
    public void sendMessage(SendMsgCallBack callback) {
        // Uses ImHelper's two-argument overload, so it never takes the second IM channel that the
        // three-argument sendMessage may choose.
        ImHelper.getInstance().sendMessage(this, callback);
    }

    /**
     * Keeps the message locally without sending it: in its conversation and in the database.
     */
    @Override
    public void insert() {
        // The type string follows the chat type. ImHelper.getConversation creates the conversation
        // for "group", "room" and "chat" when it does not exist yet.
        EMConversation conversation = ImHelper.getInstance().getConversation(getConversationId(), isGroupChat() ? "group" : isChatRoom() ? "room" : "chat");
        if (conversation != null) {
            conversation.insertMessage(emMessage);
        }
        // The database backup runs even when no conversation was found.
        SGIMdatabaseHelper.backUpSGMessage(this);
    }

    @Override
    public void removeMsg() {
        // The database entry is found by SG id and the platform one by platform id. A message
        // without a platform id is removed from the database only.
        SGIMdatabaseHelper.removeMsg2(getSgId());
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getConversationId());
        if (conversation != null && !TextUtils.isEmpty(getMsgId())) {
            conversation.removeMessage(getMsgId());
        }
    }

    @Override
    public void downloadThumbnail() {
        EMClient.getInstance().chatManager().downloadThumbnail(emMessage);
    }

    @Override
    public void downloadAttachment() {
        downloadHxVoiceFile(emMessage);
    }

    /**
     * Tells the sender that this received message was read, then keeps it as acked.
     */
    @Override
    public void sendAck() {
        // Only received messages that are not yet acked go on, so each one sends the ack_read
        // command at most once after it has been saved as acked.
        if (isSend() || isAcked()) {
            return;
        }
        // The ack names the SG id, not the platform id, so the receiving side can match it with
        // ImHelper.getSgId.
        ImHelper.getInstance().sendReadAck(getFrom(), getSgId());
        // Acked is set before saving, so both stores record it and a later call returns early.
        setAcked(true);
        saveMessage();
    }

    @Override
    public void saveMessage() {
        // Platform store first, then the SG database copy, so every save keeps both stores in
        // step.
        ImHelper.getInstance().updateMessage2(emMessage);
        SGIMdatabaseHelper.backUpSGMessage(this);
    }

    @Override
    public int getChatType() {
        return getChatType(emMessage.getChatType());
    }

    @Override
    public void setDirect(int direct) {
        // Any value other than DIRECT_SEND marks the message as received.
        emMessage.setDirection(direct == DIRECT_SEND ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE);
    }

    @Override
    public void setChatType(int chatType) {
        // Unknown chat types fall back to a single chat, the same kind createTextMessage makes.
        switch (chatType) {
            case CHAT_TYPE_GROUPCHAT:
                emMessage.setChatType(EMMessage.ChatType.GroupChat);
                break;
            case CHAT_TYPE_CHAT_ROOM:
                emMessage.setChatType(EMMessage.ChatType.ChatRoom);
                break;
            default:
                emMessage.setChatType(EMMessage.ChatType.Chat);
                break;
        }
    }
}
