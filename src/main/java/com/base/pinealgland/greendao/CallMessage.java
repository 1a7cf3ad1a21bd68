/*
 * Records calls in the app-wide database, one row per channel through a unique index, with an
 * order id, two user ids, two durations kept as text, start and end times and a state.
 * getCallFromChannel finds the row of a channel, and insert writes a record through
 * insertOrReplace. A lookup with a null or empty channel returns null without a query.
 */
package com.base.pinealgland.greendao;

import android.text.TextUtils;
import com.base.pinealgland.greendao.generate.CallMessageDao;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class CallMessage {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique: no two stored rows share a channel.
     */
    @Index(unique = true)
    private String channel;
    private String orderId;
    private String uid;
    private String toUid;
    private String duration;
    private String agoraDur;
    /**
     * startTime and endTime are longs, 0 when never set.
     */
    private long startTime;
    private long endTime;
    /**
     * Public, unlike the other fields, so it can be read and written directly as well as through
     * getState and setState.
     */
    public String state;

    public CallMessage(Long id, String channel, String orderId, String uid, String toUid, String duration, String agoraDur, long startTime, long endTime, String state) {
        this.id = id;
        this.channel = channel;
        this.orderId = orderId;
        this.uid = uid;
        this.toUid = toUid;
        this.duration = duration;
        this.agoraDur = agoraDur;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
    }

    public CallMessage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAgoraDur() {
        return this.agoraDur;
    }

    public void setAgoraDur(String agoraDur) {
        this.agoraDur = agoraDur;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static CallMessage getCallFromChannel(String channel) {
        // Null and empty both end here, since TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        // limit(1) keeps unique() from throwing on several rows, though the unique index allows at
        // most one match anyway; no match gives null.
        return GreenDaoHelper.getDaoSession().getCallMessageDao().queryBuilder()
                .where(CallMessageDao.Properties.Channel.eq(channel)).limit(1).unique();
    }

    /**
     * Writes the record, replacing the stored one with the same id.
     */
    public void insert(CallMessage callMessage) {
        // The callMessage argument is what gets written, not this object. A stored row with the
        // same channel is also replaced, since INSERT OR REPLACE deletes any row that clashes on a
        // unique column.
        GreenDaoHelper.getDaoSession().getCallMessageDao().insertOrReplace(callMessage);
    }

}
