/*
 * Wraps one MessageModel row so it behaves as an SGMessage: getters read the row directly, and
 * setters and setAttribute write into it. Attributes live in a JSONObject taken from the row once,
 * at construction; every attribute write re-serialises that object back into the row. Nothing
 * reaches the database until saveMessage or insert hands the object to
 * SGIMdatabaseHelper.backUpSGMessage, which setMessageListened and sendAck do on their own.
 * sendMessage rebuilds a platform EMMessage from the row's type, body and attributes and passes it
 * to ImHelper under this row's SG id.
 */
package com.mitarix.msg;

import com.base.pinealgland.greendao.MessageModel;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SGMessage rebuilt from a row of the local message database. Changes stay on the row until
 * saveMessage writes it back.
 */
public class SG_TH_MESSGAGE extends SGMessage {
    /**
     * Error code carried by both HyphenateExceptions thrown from getJSONObjectAttribute.
     */
    private static final int ERROR_ATTRIBUTE = 1;
    private MessageModel model;
    /**
     * All attribute reads go to this object, not back to the row; putExt keeps the row's ext text
     * in step with it.
     */
    private JSONObject ext;

    public SG_TH_MESSGAGE(MessageModel model) {
        this.model = model;
        this.ext = model.getExtJson();
        // Fills the inherited field from the row's mid, though getSgId below reads the row each
        // time instead.
        this.sgId = model.getMid();
    }

    @Override
    public String getSgId() {
        return model.getMid();
    }

    @Override
    public SGMessageBody getBody() {
        // Built once from the row's type and body text, then cached in the inherited field, so
        // later calls never parse the row again.
        if (body == null) {
            body = SGMessageBody.fromJson(model.getType(), model.getBody());
        }
        return body;
    }

    @Override
    public Map<String, Object> getExt() {
        // A fresh map on each call, holding the top-level values as stored, so adding to or
        // removing from it leaves the attributes unchanged.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = ext.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, ext.opt(key));
        }
        return map;
    }

    /**
     * The platform id when the row has one, else the SG id.
     */
    @Override
    public String getMsgId() {
        String msgId = model.getMsgId();
        // A row with msgId "" and mid "abc" returns "abc", and so does a null msgId.
        return msgId == null || msgId.isEmpty() ? model.getMid() : msgId;
    }

    @Override
    public long getMsgTime() {
        return model.getMsgtime();
    }

    @Override
    public String getFrom() {
        return model.getFrom();
    }

    @Override
    public String getTo() {
        return model.getTo();
    }

    @Override
    public String getConversationId() {
        return model.getConversationId();
    }

    @Override
    public int direct() {
        return model.getMsgdirection();
    }

    @Override
    public int getType() {
        return model.getType();
    }

    @Override
    public boolean isAcked() {
        // Only 1 counts as acked; any other stored value reads as not acked, while isUnread treats
        // only 0 as unread.
        return model.getIsacked() == 1;
    }

    @Override
    public boolean isUnread() {
        return model.getIsread() == 0;
    }

    @Override
    public boolean isListened() {
        return model.getIslistened() == 1;
    }

    @Override
    public boolean isListend() {
        return isListened();
    }

    @Override
    public long localTime() {
        return model.getLocaltime();
    }

    @Override
    public int status() {
        return model.getStatus();
    }

    /**
     * Shared by all six setAttribute overloads: the value goes into ext, then the whole ext is
     * written to the row as text, so getExtJson and the row always agree. On a JSONException the
     * trace is printed and setExt is not reached, leaving the row unchanged.
     */
    private void putExt(String key, Object value) {
        try {
            ext.put(key, value);
            model.setExt(ext.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAttribute(String key, String value) {
        putExt(key, value);
    }

    @Override
    public void setAttribute(String key, int value) {
        putExt(key, value);
    }

    @Override
    public void setAttribute(String key, JSONObject value) {
        putExt(key, value);
    }

    @Override
    public void setAttribute(String key, JSONArray value) {
        putExt(key, value);
    }

    @Override
    public void setAttribute(String key, boolean value) {
        putExt(key, value);
    }

    @Override
    public void setAttribute(String key, long value) {
        putExt(key, value);
    }

    @Override
    public String getStringAttribute(String key, String defaultVal) {
        // JSONObject.NULL counts as missing like an absent key; any other value comes back as its
        // text, so an int 5 gives "5".
        Object value = ext.opt(key);
        return value == null || value == JSONObject.NULL ? defaultVal : value.toString();
    }

    @Override
    public String getExtJson() {
        return ext.toString();
    }

    @Override
    public int getIntAttribute(String key, int defaultVal) {
        // optInt also converts a numeric string, so "12" gives 12; a missing or non-numeric value
        // gives defaultVal.
        return ext.optInt(key, defaultVal);
    }

    @Override
    public long getLongAttribute(String key, long defaultVal) {
        return ext.optLong(key, defaultVal);
    }

    @Override
    public boolean getBooleanAttribute(String key, boolean defaultVal) {
        return ext.optBoolean(key, defaultVal);
    }

    @Override
    public JSONObject getJSONObjectAttribute(String key, JSONObject defaultVal) {
        // Turns both failures of the throwing overload, not found and not an object, into
        // defaultVal.
        try {
            return getJSONObjectAttribute(key);
        } catch (HyphenateException e) {
            return defaultVal;
        }
    }

    /**
     * Accepts an object or a string holding one, as the platform does.
     */
    @Override
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        // With ext {"a":"{\"x\":1}"}, key "a" yields the object {"x":1}; a string that does not
        // parse is reported as not a json object, and numbers, arrays or missing keys as not
        // found.
        Object value = ext.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (JSONException e) {
                throw new HyphenateException(ERROR_ATTRIBUTE, "attribute " + key + " is not a json object");
            }
        }
        throw new HyphenateException(ERROR_ATTRIBUTE, "attribute " + key + " not found");
    }

    @Override
    public void setAcked(boolean ack) {
        // Changes only the row; sendAck saves right after calling it.
        model.setIsacked(ack ? 1 : 0);
    }

    @Override
    public void setMessageListened() {
        // Unlike setAcked, this saves at once.
        model.setIslistened(1);
        saveMessage();
    }

    @Override
    public boolean isGroupChat() {
        return model.getChatType() == CHAT_TYPE_GROUPCHAT;
    }

    @Override
    public boolean isChat() {
        return model.getChatType() == CHAT_TYPE_CHAT;
    }

    @Override
    public boolean isChatRoom() {
        return model.getChatType() == CHAT_TYPE_CHAT_ROOM;
    }

    @Override
    public boolean isSend() {
        return model.getMsgdirection() == DIRECT_SEND;
    }

    @Override
    public boolean isRecieve() {
        return model.getMsgdirection() == DIRECT_RECIEVE;
    }

    @Override
    public void setMsgTime(long msgTime) {
        model.setMsgtime(msgTime);
    }

    @Override
    public void setStatus(int status) {
        model.setStatus(status);
    }

    @Override
    public void setFrom(String from) {
        model.setFrom(from);
    }

    @Override
    public void setTo(String to) {
        model.setTo(to);
    }

    /**
     * Sends the stored message again as a platform message with the same SG id and attributes.
     */
    @Override
    public void sendMessage(SendMsgCallBack callback) {
        EMMessage message;
        // Image and voice bodies are rebuilt from the local file path; every other type, text or
        // not, is sent as a text message of getContent().
        switch (getType()) {
            case MESSAGE_TYPE_IMAGE:
                message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                // Requires an image row's body to be an SGFileMessageBody, otherwise the cast
                // throws ClassCastException.
                message.addBody(new EMImageMessageBody(new File(((SGFileMessageBody) getBody()).getLocalUrl())));
                message.setTo(getTo());
                break;
            case MESSAGE_TYPE_VOICE:
                SGVoiceMessageBody voice = (SGVoiceMessageBody) getBody();
                message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
                message.addBody(new EMVoiceMessageBody(new File(voice.getLocalUrl()), voice.getLength()));
                message.setTo(getTo());
                break;
            default:
                message = EMMessage.createTxtSendMessage(getContent(), getTo());
                break;
        }
        SG_HX_Message hxMessage = new SG_HX_Message(message);
        hxMessage.setChatType(getChatType());
        // Copied by runtime type so JSON objects, arrays, booleans, ints and longs keep their
        // kind; anything else, such as the double 1.5, arrives as its text "1.5".
        Iterator<String> keys = ext.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = ext.opt(key);
            if (value instanceof JSONObject) {
                hxMessage.setAttribute(key, (JSONObject) value);
            } else if (value instanceof JSONArray) {
                hxMessage.setAttribute(key, (JSONArray) value);
            } else if (value instanceof Boolean) {
                hxMessage.setAttribute(key, (Boolean) value);
            } else if (value instanceof Integer) {
                hxMessage.setAttribute(key, (Integer) value);
            } else if (value instanceof Long) {
                hxMessage.setAttribute(key, (Long) value);
            } else if (value != null) {
                hxMessage.setAttribute(key, value.toString());
            }
        }
        // Written after the copy so it overrides any same-named ext entry, and the platform
        // message carries this row's SG id.
        hxMessage.setAttribute(SG_HX_Message.ATTR_SG_ID, getSgId());
        ImHelper.getInstance().sendMessage(hxMessage, callback);
    }

    @Override
    public void insert() {
        // Same call as saveMessage, so inserting an existing row goes through the same backup
        // path.
        SGIMdatabaseHelper.backUpSGMessage(this);
    }

    @Override
    public void removeMsg() {
        SGIMdatabaseHelper.removeMsg2(getSgId());
    }

    /**
     * The row keeps the remote url of the file; image loaders fetch from it, nothing is held here.
     */
    @Override
    public void downloadThumbnail() {
    }

    @Override
    public void sendAck() {
        // Only received, not yet acked messages are acked; a second call returns here because the
        // first one set and saved the flag.
        if (isSend() || isAcked()) {
            return;
        }
        // The read ack names the message by its SG id, not the platform id.
        ImHelper.getInstance().sendReadAck(getFrom(), getSgId());
        setAcked(true);
        saveMessage();
    }

    @Override
    public void saveMessage() {
        SGIMdatabaseHelper.backUpSGMessage(this);
    }

    @Override
    public int getChatType() {
        return model.getChatType();
    }

    @Override
    public void setDirect(int direct) {
        model.setMsgdirection(direct);
    }

    @Override
    public void setChatType(int chatType) {
        model.setChatType(chatType);
    }
}
