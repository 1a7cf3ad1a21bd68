/*
 * Stores call bills in the app-wide database. A channel can hold many rows because channel has no
 * unique index, and the rows of one channel are picked by timestamp. getDao hands out the DAO of
 * the shared session. The two lookups use it to find the row for a channel and timestamp, or the
 * newest row of a channel.
 */
package com.base.pinealgland.greendao;

import com.base.pinealgland.greendao.generate.TelephoneModelDao;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TelephoneModel {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Not unique, so one channel can hold many rows.
     */
    private String channel;
    private long startTime;
    private int role;
    private String orderId;
    private String toUid;
    private String uid;
    /**
     * Used by both lookups: as an exact match in one and as a descending sort key in the other.
     */
    private long timestamp;

    public TelephoneModel(Long id, String channel, long startTime, int role, String orderId, String toUid, String uid, long timestamp) {
        this.id = id;
        this.channel = channel;
        this.startTime = startTime;
        this.role = role;
        this.orderId = orderId;
        this.toUid = toUid;
        this.uid = uid;
        this.timestamp = timestamp;
    }

    public TelephoneModel() {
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

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getRole() {
        return this.role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Goes through GreenDaoHelper on each call, which opens the database on first use.
     */
    public static TelephoneModelDao getDao() {
        return GreenDaoHelper.getDaoSession().getTelephoneModelDao();
    }

    /**
     * The bill of one invite: the channel together with the invite's timestamp.
     */
    public static TelephoneModel getByChannelAndTimestamp(String channel, long timestamp) {
        // where joins the two conditions with AND; no match gives null. limit(1) keeps unique()
        // from throwing when two rows share a channel and timestamp.
        return getDao().queryBuilder().where(TelephoneModelDao.Properties.Channel.eq(channel),
                TelephoneModelDao.Properties.Timestamp.eq(timestamp)).limit(1).unique();
    }

    /**
     * The newest bill of the channel, by invite timestamp.
     */
    public static TelephoneModel getLastByChannel(String channel) {
        // Sorting by timestamp descending and taking one row gives the greatest timestamp. For
        // example, rows at 100 and 250 give the 250 row, and a channel with no rows gives null.
        // Ties are not ordered further.
        return getDao().queryBuilder().where(TelephoneModelDao.Properties.Channel.eq(channel))
                .orderDesc(TelephoneModelDao.Properties.Timestamp).limit(1).unique();
    }

}
