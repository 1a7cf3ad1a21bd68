/*
 * Stores one account per uid in the local greenDAO database and loads it back. getUserFromUid
 * queries the account table by uid and falls back to an unsaved blank model. save writes the model
 * through insertOrReplace, so loading, editing through the setters and saving updates the stored
 * row. Both go through the shared session from GreenDaoHelper, which must be ready before either
 * is called. Every value is kept as a string except the row id and isRestOn.
 */
package com.base.pinealgland.greendao;

import android.text.TextUtils;
import com.base.pinealgland.greendao.generate.AccountModelDao;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Marks the class as a greenDAO table; each field below becomes a column, so adding or renaming
 * one changes the schema.
 */
@Entity
public class AccountModel {

    /**
     * Null until the model is first saved; insertOrReplace with a null id lets SQLite assign the
     * next row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * At most one row per uid: saving a second model with the same uid but another id makes
     * SQLite's replace remove the old row, so the uid, not the id, identifies the account.
     */
    @Index(unique = true)
    private String uid;
    private String username;
    private String isV;
    private String age;
    private String birthday;
    private String fansTotal;
    private String focuTotal;
    private String mobile;
    private String money;
    private String status;
    private String subuid;
    private String type;
    private String visitorNum;
    private String goldNum;
    private String levelScore;
    private String levelIcoType;
    private String levelIcoNum;
    private String online;
    /**
     * An int unlike the other fields, so a blank model reads 0 here while its string fields read
     * null.
     */
    private int isRestOn;
    private String restStartTime;
    private String restEndTime;
    private String restWeek;
    private String emchatPwd;
    private String agoraSingupKey;
    private String switchWorkbench;

    /**
     * Sets every field including id; pass null as id for a row not yet stored, or an existing id
     * to overwrite that row on save.
     */
    public AccountModel(Long id, String uid, String username, String isV, String age, String birthday, String fansTotal, String focuTotal, String mobile, String money, String status, String subuid, String type, String visitorNum, String goldNum, String levelScore, String levelIcoType, String levelIcoNum, String online, int isRestOn, String restStartTime, String restEndTime, String restWeek, String emchatPwd, String agoraSingupKey, String switchWorkbench) {
        this.id = id;
        this.uid = uid;
        this.username = username;
        this.isV = isV;
        this.age = age;
        this.birthday = birthday;
        this.fansTotal = fansTotal;
        this.focuTotal = focuTotal;
        this.mobile = mobile;
        this.money = money;
        this.status = status;
        this.subuid = subuid;
        this.type = type;
        this.visitorNum = visitorNum;
        this.goldNum = goldNum;
        this.levelScore = levelScore;
        this.levelIcoType = levelIcoType;
        this.levelIcoNum = levelIcoNum;
        this.online = online;
        this.isRestOn = isRestOn;
        this.restStartTime = restStartTime;
        this.restEndTime = restEndTime;
        this.restWeek = restWeek;
        this.emchatPwd = emchatPwd;
        this.agoraSingupKey = agoraSingupKey;
        this.switchWorkbench = switchWorkbench;
    }

    /**
     * Leaves each object field null and isRestOn at 0.
     */
    public AccountModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIsV() {
        return this.isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFansTotal() {
        return this.fansTotal;
    }

    public void setFansTotal(String fansTotal) {
        this.fansTotal = fansTotal;
    }

    public String getFocuTotal() {
        return this.focuTotal;
    }

    public void setFocuTotal(String focuTotal) {
        this.focuTotal = focuTotal;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return this.money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubuid() {
        return this.subuid;
    }

    public void setSubuid(String subuid) {
        this.subuid = subuid;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVisitorNum() {
        return this.visitorNum;
    }

    public void setVisitorNum(String visitorNum) {
        this.visitorNum = visitorNum;
    }

    public String getGoldNum() {
        return this.goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getLevelScore() {
        return this.levelScore;
    }

    public void setLevelScore(String levelScore) {
        this.levelScore = levelScore;
    }

    public String getLevelIcoType() {
        return this.levelIcoType;
    }

    public void setLevelIcoType(String levelIcoType) {
        this.levelIcoType = levelIcoType;
    }

    public String getLevelIcoNum() {
        return this.levelIcoNum;
    }

    public void setLevelIcoNum(String levelIcoNum) {
        this.levelIcoNum = levelIcoNum;
    }

    public String getOnline() {
        return this.online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getIsRestOn() {
        return this.isRestOn;
    }

    public void setIsRestOn(int isRestOn) {
        this.isRestOn = isRestOn;
    }

    public String getRestStartTime() {
        return this.restStartTime;
    }

    public void setRestStartTime(String restStartTime) {
        this.restStartTime = restStartTime;
    }

    public String getRestEndTime() {
        return this.restEndTime;
    }

    public void setRestEndTime(String restEndTime) {
        this.restEndTime = restEndTime;
    }

    public String getRestWeek() {
        return this.restWeek;
    }

    public void setRestWeek(String restWeek) {
        this.restWeek = restWeek;
    }

    public String getEmchatPwd() {
        return this.emchatPwd;
    }

    public void setEmchatPwd(String emchatPwd) {
        this.emchatPwd = emchatPwd;
    }

    public String getAgoraSingupKey() {
        return this.agoraSingupKey;
    }

    public void setAgoraSingupKey(String agoraSingupKey) {
        this.agoraSingupKey = agoraSingupKey;
    }

    public String getSwitchWorkbench() {
        return this.switchWorkbench;
    }

    public void setSwitchWorkbench(String switchWorkbench) {
        this.switchWorkbench = switchWorkbench;
    }

    /**
     * The stored account of that uid, or a new unsaved model (empty uid) when there is none.
     */
    public static AccountModel getUserFromUid(String uid) {
        AccountModel model = null;
        // Null or "" skips the query, so an empty uid never matches a stored row.
        if (!TextUtils.isEmpty(uid)) {
            // limit(1) and the unique index on uid mean unique() sees at most one row; it returns
            // null when none matches, and the next line replaces that null.
            model = GreenDaoHelper.getDaoSession().getAccountModelDao().queryBuilder()
                    .where(AccountModelDao.Properties.Uid.eq(uid)).limit(1).unique();
        }
        // Never returns null, so getters can be read directly, but check getUid to tell a stored
        // account from the blank one.
        return model == null ? new AccountModel() : model;
    }

    /**
     * Inserts when no row has this id or uid and replaces otherwise; on a blank model from
     * getUserFromUid, set the uid first or the row is stored with a null uid.
     */
    public void save() {
        GreenDaoHelper.getDaoSession().getAccountModelDao().insertOrReplace(this);
    }

}
