/*
 * Stores command messages in the app-wide database opened by GreenDaoHelper, at most one row per
 * messageId because of the unique index. findByMessageId looks a row up, save writes one, and
 * markHandled sets its handled flag to 1 and writes it back. markHandled updates by primary key,
 * so it needs a model whose id is set, such as one returned by findByMessageId.
 */
package com.base.pinealgland.greendao;

import android.text.TextUtils;
import com.base.pinealgland.greendao.generate.CMDMessageModelDao;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class CMDMessageModel {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, so a save with a messageId already stored takes the place of that row rather than
     * adding a second one.
     */
    @Index(unique = true)
    private String messageId;
    private String action;
    private String from;
    private long msgTime;
    /**
     * 0 in a new object; markHandled sets it to 1.
     */
    private int handled;
    private String ext;

    public CMDMessageModel(Long id, String messageId, String action, String from, long msgTime, int handled, String ext) {
        this.id = id;
        this.messageId = messageId;
        this.action = action;
        this.from = from;
        this.msgTime = msgTime;
        this.handled = handled;
        this.ext = ext;
    }

    public CMDMessageModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getHandled() {
        return this.handled;
    }

    public void setHandled(int handled) {
        this.handled = handled;
    }

    public String getExt() {
        return this.ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public static CMDMessageModel findByMessageId(String messageId) {
        // A null or empty id gives null without touching the database.
        if (TextUtils.isEmpty(messageId)) {
            return null;
        }
        return GreenDaoHelper.getDaoSession().getCMDMessageModelDao().queryBuilder()
                .where(CMDMessageModelDao.Properties.MessageId.eq(messageId)).limit(1).unique();
    }

    /**
     * Records that the command came in again after it was first stored and handled.
     */
    public static void markHandled(CMDMessageModel model) {
        // The model must not be null. The flag is changed in memory first, so the caller's object
        // matches the row after the update.
        model.setHandled(1);
        GreenDaoHelper.getDaoSession().getCMDMessageModelDao().update(model);
    }

    public static long save(CMDMessageModel model) {
        // Returns the row id that SQLite gives the written row.
        return GreenDaoHelper.getDaoSession().getCMDMessageModelDao().insertOrReplace(model);
    }

}
