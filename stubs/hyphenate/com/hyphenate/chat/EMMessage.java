/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMMessage): the served hyphenate-chat 3.9.2
 * needs its native libraries and the vendor's server, so it cannot run here. A message with its
 * body, state and attributes; it travels in parcels whole.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage implements Parcelable {

    /**
     * This stub defines only TXT, IMAGE, VOICE and CMD, while the SDK's Type also has other kinds
     * of message such as VIDEO, LOCATION and FILE.
     */
    public enum Type {
        TXT, IMAGE, VOICE, CMD
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static final AtomicLong COUNTER = new AtomicLong();

    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private boolean acked;
    private boolean unread;
    private boolean listened;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private transient EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        this.msgId = Long.toString(System.currentTimeMillis(), 36) + "-" + COUNTER.incrementAndGet();
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
        this.unread = direct == Direct.RECEIVE;
        this.from = direct == Direct.SEND ? EMClient.getInstance().getCurrentUser() : null;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The peer of a chat (the other user), or the group or room id. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public void setAttribute(String key, String value) {
        put(key, value);
    }

    public void setAttribute(String key, int value) {
        put(key, value);
    }

    public void setAttribute(String key, long value) {
        put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        put(key, value);
    }

    private synchronized void put(String key, Object value) {
        attributes.put(key, value);
    }

    private synchronized Object get(String key) {
        return attributes.get(key);
    }

    /** A copy of every attribute. */
    public synchronized Map<String, Object> ext() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value instanceof String ? Integer.parseInt((String) value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLongAttribute(String key, long defaultValue) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value instanceof String ? Long.parseLong((String) value) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String ? Boolean.parseBoolean((String) value) : defaultValue;
    }

    /** The attribute as a JSON object, also when it was set as JSON text; throws when it is missing or not an object. */
    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object value = get(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (JSONException e) {
                throw new HyphenateException(EMClient.ERROR_ATTRIBUTE, "attribute " + key + " is not a JSON object");
            }
        }
        throw new HyphenateException(EMClient.ERROR_ATTRIBUTE, "attribute " + key + " not found");
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(chatType.name());
        dest.writeString(status.name());
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeLong(msgTime);
        dest.writeLong(localTime);
        dest.writeInt((acked ? 1 : 0) | (unread ? 2 : 0) | (listened ? 4 : 0));
        synchronized (this) {
            dest.writeString(new JSONObject(attributes).toString());
        }
        dest.writeInt(body != null ? 1 : 0);
        if (body != null) {
            body.writeTo(dest);
        }
    }

    private EMMessage(Parcel in) {
        type = Type.valueOf(in.readString());
        direct = Direct.valueOf(in.readString());
        chatType = ChatType.valueOf(in.readString());
        status = Status.valueOf(in.readString());
        msgId = in.readString();
        from = in.readString();
        to = in.readString();
        msgTime = in.readLong();
        localTime = in.readLong();
        int flags = in.readInt();
        acked = (flags & 1) != 0;
        unread = (flags & 2) != 0;
        listened = (flags & 4) != 0;
        try {
            JSONObject json = new JSONObject(in.readString());
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, json.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        body = in.readInt() != 0 ? EMMessageBody.readFrom(in) : null;
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            return new EMMessage(source);
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
