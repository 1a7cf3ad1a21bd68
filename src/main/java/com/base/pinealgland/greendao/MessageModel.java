/*
 * Holds a chat message as a greenDAO entity, one row per mid through a unique index. Each row
 * records its conversation, sender and receiver, body, several int flags and an ext column of JSON
 * text. Direction, status, type, chat type and the read, acked and listened flags are ints, and
 * the two times are longs. getExtJson parses ext again on each call, so changes to the returned
 * object are not kept unless they are written back with setExt.
 */
package com.base.pinealgland.greendao;

import android.text.TextUtils;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.json.JSONException;
import org.json.JSONObject;

@Entity
public class MessageModel {

    /**
     * Null until the row is first inserted; SQLite then gives it the next row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, so a plain insert of a second row with the same mid fails, while insertOrReplace
     * takes the old row's place.
     */
    @Index(unique = true)
    private String mid;
    /**
     * Kept apart from mid and not indexed, so a lookup by it scans the table.
     */
    private String msgId;
    private String conversationId;
    /**
     * msgtime and localtime are separate longs; both are 0 in an object built with the empty
     * constructor.
     */
    private long msgtime;
    private long localtime;
    private int msgdirection;
    /**
     * isread, isacked and islistened are ints, not booleans, and start at 0.
     */
    private int isread;
    private int isacked;
    private int islistened;
    private int status;
    private int type;
    private int chatType;
    private String from;
    private String to;
    private String body;
    /**
     * Raw JSON text; getExtJson turns it into an object.
     */
    private String ext;

    public MessageModel(Long id, String mid, String msgId, String conversationId, long msgtime, long localtime, int msgdirection, int isread, int isacked, int islistened, int status, int type, int chatType, String from, String to, String body, String ext) {
        this.id = id;
        this.mid = mid;
        this.msgId = msgId;
        this.conversationId = conversationId;
        this.msgtime = msgtime;
        this.localtime = localtime;
        this.msgdirection = msgdirection;
        this.isread = isread;
        this.isacked = isacked;
        this.islistened = islistened;
        this.status = status;
        this.type = type;
        this.chatType = chatType;
        this.from = from;
        this.to = to;
        this.body = body;
        this.ext = ext;
    }

    public MessageModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMid() {
        return this.mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getMsgtime() {
        return this.msgtime;
    }

    public void setMsgtime(long msgtime) {
        this.msgtime = msgtime;
    }

    public long getLocaltime() {
        return this.localtime;
    }

    public void setLocaltime(long localtime) {
        this.localtime = localtime;
    }

    public int getMsgdirection() {
        return this.msgdirection;
    }

    public void setMsgdirection(int msgdirection) {
        this.msgdirection = msgdirection;
    }

    public int getIsread() {
        return this.isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getIsacked() {
        return this.isacked;
    }

    public void setIsacked(int isacked) {
        this.isacked = isacked;
    }

    public int getIslistened() {
        return this.islistened;
    }

    public void setIslistened(int islistened) {
        this.islistened = islistened;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return this.to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getExt() {
        return this.ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * The ext column as JSON. An empty or unreadable column gives an empty object.
     */
    public JSONObject getExtJson() {
        // Null and empty both skip parsing, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(ext)) {
            try {
                // Each call builds a new object from the text. For example, ext {"a":1} gives an
                // object with a = 1 that is detached from the field.
                return new JSONObject(ext);
            } catch (JSONException e) {
                // A parse error is only printed, and control falls through to the empty object, so
                // callers never get null.
                e.printStackTrace();
            }
        }
        // Reached for a null, empty or unparsable ext, so callers can use opt methods on the
        // result without a null check.
        return new JSONObject();
    }

}
