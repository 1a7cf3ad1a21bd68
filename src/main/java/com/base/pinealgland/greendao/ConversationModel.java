/*
 * Holds one conversation per cid, unique through its index, with its chat type and the time of its
 * last message; it is a plain greenDAO entity with no queries of its own.
 */
package com.base.pinealgland.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class ConversationModel {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique: no two rows share a cid.
     */
    @Index(unique = true)
    private String cid;
    private int chatType;
    private long lastMsgTime;

    public ConversationModel(Long id, String cid, int chatType, long lastMsgTime) {
        this.id = id;
        this.cid = cid;
        this.chatType = chatType;
        this.lastMsgTime = lastMsgTime;
    }

    public ConversationModel() {
    }

    /**
     * Leaves id null and lastMsgTime 0, so the row gets its id from SQLite when first inserted.
     */
    public ConversationModel(String cid, int chatType) {
        this.cid = cid;
        this.chatType = chatType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public long getLastMsgTime() {
        return this.lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }
}
