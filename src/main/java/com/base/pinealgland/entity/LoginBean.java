/*
 * Holds the account data the server returns at login, filled by Gson, which maps each JSON key
 * onto a field, mostly plain strings. Getters turn the string flags and counters into booleans,
 * ints, floats and dates through MathUtils, or by comparing with "1". The class is Parcelable, so
 * it can be passed between Android components: the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, including the UserBase fields and the nested Parcelable
 * beans. save() and loadFromModel() copy the same subset of fields to and from the local
 * AccountModel record for the uid.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.base.pinealgland.greendao.AccountModel;
import com.base.pinealgland.util.MathUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import newUser.checkStatus.CheckStatusOuterClass;

/**
 * 登录后返回数据实体
 */
public class LoginBean extends UserBase implements Parcelable{

    private int gift_version;
    /**
     * Fallback that getSex returns for any parsed value other than 0 or 1. It doubles as the
     * default passed to MathUtils.parseInt there.
     */
    public static final int INVALID = -1;
    //拉黑
    public static final int STATUS_BLACK = 100;
    @SerializedName(value = "introduce")
    public String introduce = "";
    @SerializedName(value = "isSongguoMan")
    public String isSongguoMan = "0";
    @SerializedName(value = "userSig")
    public String userSig = "";//IM签名
    @SerializedName(value = "isMaster")
    public String isMaster = "0";
    @SerializedName(value = "userType")
    public String userType = "";//用户类型
    @SerializedName(value = "userTypeLevel")
    public String userTypeLevel = "0";
    @SerializedName(value = "isAgent")
    public String isAgent = "0";//是否为经纪人，0为真爱用户，1是经纪人
    /**
     * Has no initializer and is not written to the parcel. It is therefore null when the JSON
     * lacks the key and after any parcel round trip, and isLogout() then returns false.
     */
    @SerializedName(value = "isLogout")
    public String isLogout;//是否请登出
    /**
     * emchatPwd and agoraSingupKey are among the fields that save() writes to the AccountModel
     * record and loadFromModel() reads back. Changes to these fields must keep those two methods
     * in step.
     */
    @SerializedName(value = "emchatPwd")
    public String emchatPwd = "<emchat-password>";
    @SerializedName(value = "authKey")
    public String authKey = "";//认证密钥
    @SerializedName(value = "agoraSingupKey")
    public String agoraSingupKey = "";//声网登录密钥
    @SerializedName(value = "nowTime")
    public String nowTime = "";
    @SerializedName(value = "checkInTime")
    public String checkInTime = "";//补签时长（1-3）
    @SerializedName(value = "checkInType")
    public String checkInType = "";//补签类型（0-无补签功能 1-每日任务方式 2-充值方式）
    @SerializedName(value = "loginToken")
    public String loginToken = "";
    @SerializedName(value = "mToken")
    public String mToken = "";
    /**
     * Kept as text. getBeatInterval converts it with MathUtils.toInt, so callers get an int even
     * though the server sends a string.
     */
    @SerializedName(value = "beatInterval")
    public String beatInterval = "";
    @SerializedName(value = "alarmInterval")
    public String alarmInterval = "";
    @SerializedName(value = "patchUrl")
    public String patchUrl = "";
    @SerializedName(value = "patchName")
    public String patchName = "";
    @SerializedName(value = "patchVersion")
    public String patchVersion = "";
    /**
     * Initialized eagerly because save() reads the rest settings from _extends, and
     * loadFromModel() writes them into it, without a null check.
     */
    @SerializedName(value = "extends")
    public Entity.Extends _extends = new Entity.Extends();
    @SerializedName(value = "activeInfo")
    public ActiveInfo activeInfo = new ActiveInfo();
    @SerializedName(value = "haveOrder")
    public String haveOrder = "";//是否有订单
    /**
     * Read from the "storeInfo" key. getStoreInfoBean and the StoreInfoBean setter both replace
     * null with an empty bean, so callers going through them never see null.
     */
    @SerializedName(value = "storeInfo")
    public StoreInfoBean storeInfoBean=new StoreInfoBean();//门店信息
    @SerializedName(value = "isPayed")
    public String isPayed;//是否付费真爱 0 1
    @SerializedName(value = "beatBackInterval")
    public String beatBackInterval = "";//心跳维持时间(S)
    /**
     * Without an annotation, Gson's default naming reads the key "firstOrder". getFirstOrder
     * converts the value with MathUtils.toBoolean.
     */
    public String firstOrder = "";//是否下过单
    @SerializedName(value = "collectTotal")
    public String collectTotal;
    /**
     * soundType is not part of the parcel, so a copy rebuilt from a parcel has the initializer
     * value "1" whatever the server sent.
     */
    @SerializedName(value = "soundType")
    public String soundType = "1";//0女声 1萌妹 2大叔 3御姐
    /**
     * List of uid and remark pairs from the server, which getRemark turns into a map. The
     * initializer also gives the parcel constructor an existing list for readList to fill.
     */
    @SerializedName(value = "remark")
    public ArrayList<Remark> remark = new ArrayList<Remark>();
    @SerializedName(value = "canCreateChatGroup")
    private String canCreateChatGroup = "";//是否可创建群 0:否 1:是
    @SerializedName(value = "createChatGroupInfo")
    private String createChatGroupInfo = "";//创建群弹框信息
    @SerializedName(value = "hasRightNowOrder")
    private String hasRightNowOrder = "";//0没有 1有
    @SerializedName(value = "switchWorkbench")
    private String switchWorkbench = "";//切换工作台
    /**
     * The JSON key carries a "_1" suffix that the field name does not.
     */
    @SerializedName(value = "disableHuntTalk_1")
    private String disableHuntTalk;//0不封禁, 1封禁
    @SerializedName(value = "memberLevel")
    private String memberLevel = "";//好友等级
    @SerializedName(value = "isRandomIM")
    private String isRandomIM = "0";
    /**
     * 私信拦截文案设置
     */
    @SerializedName(value = "blockContent")
    private String blockContent = "";
    /**
     * 友盟推送设置
     */
    @SerializedName(value = "umengTag")
    private String umengTag = "";
    /**
     * 友盟推送设置--接收订单
     */
    @SerializedName(value = "umengTagArray")
    private String[] umengTagArray;
    /**
     * The rating tags by score and the encouragement labels, each joined with "_"; the right-now talk
     * settings (its topics) that an order transfer offers.
     */
    private String dissatisfiedTags;
    /**
     * These tag strings and rightTalkInfo have getters but no setters and no parcel entries, so
     * Gson is the only thing that fills them, and a parcelled copy has them null.
     */
    private String satisfactionTags;
    private String grateSatisfactionTags;
    private String encourageLabel;
    /**
     * Kept as a raw Gson JsonObject instead of a typed bean, so callers read its members by key
     * and get no structure checking at parse time.
     */
    private JsonObject rightTalkInfo;

    public String getDissatisfiedTags() {
        return dissatisfiedTags;
    }

    public String getSatisfactionTags() {
        return satisfactionTags;
    }

    public String getGrateSatisfactionTags() {
        return grateSatisfactionTags;
    }

    public String getEncourageLabel() {
        return encourageLabel;
    }

    public JsonObject getRightTalkInfo() {
        return rightTalkInfo;
    }

    public String[] getUmengTagArray() {
        return umengTagArray;
    }

    public void setUmengTagArray(String[] umengTagArray) {
        this.umengTagArray = umengTagArray;
    }

    /**
     * Filled from the key "haveDistributionGain", not from "isDistribution".
     */
    @SerializedName(value = "haveDistributionGain")
    private String isDistribution = "0";//1,有提成收入, 0, 没有提成收入
    @SerializedName(value = "openDistributionShop")
    private String openDistributionShop = "0";//1, 开通店铺，0，没有店铺
    @SerializedName(value = "appointmentSwitch")
    private String appointmentSwitch = "0"; //预约约会开关
    @SerializedName(value = "IMAppointmentSwitch")
    private String imAppointmentSwitch = "0";//在线约会产品 开关
    @SerializedName(value = "userAgreementStatus")
    private String userAgreementStatus = ""; //用户协议状态，1:已接受
    /**
     * No initializer, so the list is null when the server omits "pop_ups". Callers of getPopUp
     * must allow for that.
     */
    @SerializedName(value = "pop_ups")
    private List<PopUpBean> popUp; //行业规范协议数据
    /**
     * 支付配置
     */
    @SerializedName(value = "paymentConfig")
    private PaymentConfigBean paymentConfig;
    /**
     * Read only by isFollowQuietLy and not written to the parcel, so a parcelled copy always
     * reports false.
     */
    @SerializedName(value = "canUseFollowQuietLy")
    private String canUseFollowQuietLy;
    @SerializedName(value = "groupServiceEntry")
    private String groupServiceEntry = "0";
    @SerializedName(value = "showGiftListEntry")
    private String showGiftListEntry = "0";
    /**
     * Defaults to "1" when the login response has no "lastRemarkTime" key; Gson overwrites it only
     * when the key is present.
     */
    @SerializedName(value = "lastRemarkTime")
    private String lastRemarkTime = "1";

    public String getLastRemarkTime() {
        return lastRemarkTime;
    }

    public void setLastRemarkTime(String lastRemarkTime) {
        this.lastRemarkTime = lastRemarkTime;
    }

    public String getShowGiftListEntry() {
        return showGiftListEntry;
    }

    public void setShowGiftListEntry(String showGiftListEntry) {
        this.showGiftListEntry = showGiftListEntry;
    }

    public String getGroupServiceEntry() {
        return groupServiceEntry;
    }

    public void setGroupServiceEntry(String groupServiceEntry) {
        this.groupServiceEntry = groupServiceEntry;
    }

    public List<PopUpBean> getPopUp() {
        return popUp;
    }

    public void setPopUp(List<PopUpBean> popUp) {
        this.popUp = popUp;
    }

    /**
     * Builds a fresh map from uid to remark text on every call, so changes to the map do not reach
     * the list. A later entry with the same uid overwrites an earlier one: entries (a, x) then (a,
     * y) give {a=y}. A null list gives a null map, and an empty list gives an empty map.
     */
    public Map<String, String> getRemark() {
        Map<String, String> map;
        if (remark == null) {
            map = null;
        } else {
            map = new HashMap<>();
            for (Remark r : remark) {
                map.put(r.getUid(), r.getUserRemark());
            }
        }
        return map;
    }

    public String getUserAgreementStatus() {
        return userAgreementStatus;
    }

    public void setUserAgreementStatus(String userAgreementStatus) {
        this.userAgreementStatus = userAgreementStatus;
    }

    public String getImAppointmentSwitch() {
        return imAppointmentSwitch;
    }

    public void setImAppointmentSwitch(String imAppointmentSwitch) {
        this.imAppointmentSwitch = imAppointmentSwitch;
    }

    public String getAppointmentSwitch() {
        return appointmentSwitch;
    }

    public void setAppointmentSwitch(String appointmentSwitch) {
        this.appointmentSwitch = appointmentSwitch;
    }

    public String getOpenDistributionShop() {
        return openDistributionShop;
    }

    public void setOpenDistributionShop(String openDistributionShop) {
        this.openDistributionShop = openDistributionShop;
    }

    public int getGift_version() {
        return gift_version;
    }

    public String getBlockContent() {
        return blockContent;
    }

    public void setBlockContent(String blockContent) {
        this.blockContent = blockContent;
    }

    public String getUmengTag() {
        return umengTag;
    }

    public void setUmengTag(String umengTag) {
        this.umengTag = umengTag;
    }

    public String getSwitchWorkbench() {
        return switchWorkbench;
    }

    public void setSwitchWorkbench(String switchWorkbench) {
        this.switchWorkbench = switchWorkbench;
    }

    public String getHasRightNowOrder() {
        return hasRightNowOrder;
    }

    public void setHasRightNowOrder(String hasRightNowOrder) {
        this.hasRightNowOrder = hasRightNowOrder;
    }

    /**
     * The string is turned into a boolean by MathUtils.toBoolean, whose rule decides which server
     * values count as true.
     */
    public boolean canCreateChatGroup() {
        return MathUtils.toBoolean(canCreateChatGroup);
    }

    public void setCanCreateChatGroup(String canCreateChatGroup) {
        this.canCreateChatGroup = canCreateChatGroup;
    }

    public String getCreateChatGroupInfo() {
        return createChatGroupInfo;
    }

    public void setCreateChatGroupInfo(String createChatGroupInfo) {
        this.createChatGroupInfo = createChatGroupInfo;
    }

    public void setRemark(ArrayList<Remark> remark) {
        this.remark = remark;
    }

    public boolean haveOrder() {
        return MathUtils.toBoolean(haveOrder);
    }

    /**
     * Field initializers have already run when this body starts, so any field not read here keeps
     * its declared default. Every read must stay in the same position as its write in
     * writeToParcel, or every later field gets the wrong value.
     */
    protected LoginBean(Parcel in) {
        introduce = in.readString();
        isSongguoMan = in.readString();
        userSig = in.readString();
        isMaster = in.readString();
        userType = in.readString();
        userTypeLevel = in.readString();
        isAgent = in.readString();
        emchatPwd = in.readString();
        authKey = in.readString();
        agoraSingupKey = in.readString();
        nowTime = in.readString();
        checkInTime = in.readString();
        checkInType = in.readString();
        loginToken = in.readString();
        mToken = in.readString();
        beatInterval = in.readString();
        alarmInterval = in.readString();
        patchUrl = in.readString();
        patchName = in.readString();
        patchVersion = in.readString();
        // Nested Parcelables are read with their own class loader so that Android can find their
        // CREATOR.
        _extends = in.readParcelable(Entity.Extends.class.getClassLoader());
        activeInfo = in.readParcelable(ActiveInfo.class.getClassLoader());
        haveOrder = in.readString();
        storeInfoBean = in.readParcelable(StoreInfoBean.class.getClassLoader());
        isPayed = in.readString();
        beatBackInterval = in.readString();
        firstOrder = in.readString();
        collectTotal = in.readString();
        // From here to email the fields belong to UserBase. They are written in the same order in
        // writeToParcel.
        uid = in.readString();
        subuid = in.readString();
        subToken = in.readString();
        subType = in.readString();
        username = in.readString();
        birthday = in.readString();
        sex = in.readString();
        city = in.readString();
        where = in.readString();
        type = in.readString();
        money = in.readString();
        focuTotal = in.readString();
        status = in.readString();
        fansTotal = in.readString();
        mobile = in.readString();
        age = in.readString();
        visitorNum = in.readString();
        xingzuo = in.readString();
        isV = in.readString();
        originalName = in.readString();
        goldNum = in.readString();
        levelScore = in.readString();
        levelIcoNum = in.readString();
        levelIcoType = in.readString();
        online = in.readString();
        email = in.readString();
        // readList appends into the list created by the field initializer, so the list already
        // exists before this read.
        in.readList(remark, Remark.class.getClassLoader());
        canCreateChatGroup = in.readString();
        createChatGroupInfo = in.readString();
        hasRightNowOrder = in.readString();
        // timeOffset is the only long in the sequence, between two strings. writeLong in
        // writeToParcel must stay at the matching position.
        timeOffset = in.readLong();
        switchWorkbench = in.readString();
        disableHuntTalk = in.readString();
        memberLevel = in.readString();
        isRandomIM = in.readString();
        blockContent = in.readString();
        umengTag = in.readString();
        isDistribution = in.readString();
        openDistributionShop = in.readString();
        appointmentSwitch = in.readString();
        imAppointmentSwitch = in.readString();
        userAgreementStatus = in.readString();
        // Pairs with writeStringArray. A null array written there comes back as null here.
        umengTagArray = in.createStringArray();
        // popUp is null until read; a null list written to the parcel reads back as null
        popUp = in.readArrayList(PopUpBean.class.getClassLoader());
        groupServiceEntry = in.readString();
        showGiftListEntry = in.readString();
        lastRemarkTime = in.readString();
    }

    /**
     * Fills the bean from the local account record for uid. If there is no record or its uid is
     * empty, loadFromModel returns at once and every field keeps its initializer value.
     */
    public LoginBean(String uid) {
        loadFromModel(AccountModel.getUserFromUid(uid));
    }

    public LoginBean() {

    }

    public String getUid() {
        return uid;
    }

    /**
     * A null uid is stored as the empty string, so getUid never returns null after this setter.
     */
    public void setUid(String uid) {
        if (uid == null)
            this.uid = "";
        else
            this.uid = uid;
    }

    /**
     * Converts the stored string with MathUtils.toInt each time it is called.
     */
    public int getBeatBackInterval() {
        return MathUtils.toInt(beatBackInterval);
    }//心跳维持

    public void setBeatBackInterval(String beatBackInterval) {
        this.beatBackInterval = beatBackInterval;
    }

    public String getSubuid() {
        return subuid;
    }

    public void setSubuid(String subuid) {
        this.subuid = subuid;
    }

    public String getSubToken() {
        return subToken;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Parses the string with INVALID as the default, then accepts only 0 or 1. For example, "1"
     * gives 1, while "2" gives INVALID (-1).
     */
    public int getSex() {
        int resulet = MathUtils.parseInt(sex, INVALID);
        if (resulet == 0 || resulet == 1)
            return resulet;
        else
            return INVALID;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getSoundType() {
        return soundType;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public String getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIsSongguoMan() {
        return isSongguoMan;
    }

    public void setIsSongguoMan(String isSongguoMan) {
        this.isSongguoMan = isSongguoMan;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
    }

    public String getCollectTotal() {
        return collectTotal;
    }

    public void setCollectTotal(String collectTotal) {
        this.collectTotal = collectTotal;
    }

    /**
     * Parses the stored string with -1 as the fallback passed to MathUtils.parseLong.
     */
    public long getBirthday() {
        return MathUtils.parseLong(birthday, -1L);
    }

    /**
     * Stores the value as its decimal string, so 946684800000L becomes "946684800000". getBirthday
     * parses it back.
     */
    public void setBirthday(long birthDay) {
        this.birthday = "" + birthDay;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * java.util.Date reads the number as milliseconds since the epoch, so the stored birthday must
     * use that unit.
     */
    public Date getBirthdayDate() {
        return new Date(getBirthday());
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 100 is the same value as STATUS_BLACK. The status string is converted with MathUtils.toInt
     * before the comparison.
     */
    public boolean isBlack() {
        return MathUtils.toInt(status) == 100;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getIsRandomIM() {
        return isRandomIM;
    }

    public void setIsRandomIM(String isRandomIM) {
        this.isRandomIM = isRandomIM;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Only the exact string "1" counts as true. null, "0" or "true" all give false.
     */
    public boolean isFollowQuietLy() {
        return "1".equals(canUseFollowQuietLy);
    }

    public String getUserTypeLevel() {
        return userTypeLevel;
    }

    public void setUserTypeLevel(String userTypeLevel) {
        this.userTypeLevel = userTypeLevel;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    /**
     * Returns the raw server string, which may be null. isLogout() below is the boolean form.
     */
    public String getIsLogout() {
        return isLogout;
    }

    /**
     * Only the exact string "1" counts as true, so a missing value (null) means false.
     */
    public boolean isLogout() {
        return "1".equals(isLogout);
    }

    public void setIsLogout(String isLogout) {
        this.isLogout = isLogout;
    }

    /**
     * Converts the stored string with MathUtils.toFloat on each call.
     */
    public float getMoney() {
        return MathUtils.toFloat(money);
    }

    /**
     * Stores the value using Java's float-to-string rules, so 12.5f becomes "12.5" and 1.0E7f
     * becomes "1.0E7".
     */
    public void setMoney(float money) {
        this.money = "" + money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public String getEmchatPwd() {
        return emchatPwd;
    }

    public void setEmchatPwd(String emchatPwd) {
        this.emchatPwd = emchatPwd;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getAgoraSingupKey() {
        return agoraSingupKey;
    }

    public void setAgoraSingupKey(String agoraSingupKey) {
        this.agoraSingupKey = agoraSingupKey;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getMToken() {
        return mToken;
    }

    public void setMToken(String mToken) {
        this.mToken = mToken;
    }

    /**
     * The counter getters here convert with MathUtils.toInt, and the int setters store decimal
     * strings: for example, setFocuTotal(42) stores "42".
     */
    public int getFocuTotal() {
        return MathUtils.toInt(focuTotal);
    }

    public void setFocuTotal(int focuTotal) {
        this.focuTotal = "" + focuTotal;
    }

    public int getFansTotal() {
        return MathUtils.toInt(fansTotal);
    }

    public void setFansTotal(int fansTotal) {
        this.fansTotal = "" + fansTotal;
    }

    public int getVisitTotal() {
        return MathUtils.toInt(visitorNum);
    }

    public void setVisitTotal(int visitTotal) {
        this.visitorNum = "" + visitTotal;
    }

    public int getLevelIcoNum() {
        return MathUtils.toInt(levelIcoNum);
    }

    public void setLevelIcoNum(int levelIcoNum) {
        this.levelIcoNum = "" + levelIcoNum;
    }

    public int getLevelIcoType() {
        return MathUtils.toInt(levelIcoType);
    }

    public void setLevelIcoType(int levelIcoType) {
        this.levelIcoType = "" + levelIcoType;
    }

    public int getLevelScore() {
        return MathUtils.toInt(levelScore);
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = "" + levelScore;
    }

    /**
     * Converts with MathUtils.toInt on each call.
     */
    public int getBeatInterval() {
        return MathUtils.toInt(beatInterval);
    }//心跳间隔

    public void setBeatInterval(String beatInterval) {
        this.beatInterval = beatInterval;
    }

    public String getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(String alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }

    public String getPatchName() {
        return patchName;
    }

    public void setPatchName(String patchName) {
        this.patchName = patchName;
    }

    public String getPatchVersion() {
        return patchVersion;
    }

    public void setPatchVersion(String patchVersion) {
        this.patchVersion = patchVersion;
    }

    public Entity.Extends getExtends() {
        return _extends;
    }

    public void setExtends(Entity.Extends _extends) {
        this._extends = _extends;
    }

    /**
     * Uses MathUtils.toBoolean on the unannotated firstOrder field.
     */
    public boolean getFirstOrder() {
        return MathUtils.toBoolean(firstOrder);
    }

    /**
     * Copies a fixed subset of fields into the local AccountModel for this uid and persists it.
     * loadFromModel reads back the same subset, and any field added to one method should be added
     * to the other.
     */
    public void save() {
        // The result is used without a null check, so AccountModel.getUserFromUid must return a
        // model for this uid. _extends must also be non-null.
        AccountModel user = AccountModel.getUserFromUid(uid);
        user.setUid(uid);
        user.setUsername(username);
        user.setIsV(isV);
        user.setAge(age);
        user.setBirthday(birthday);
        user.setFansTotal(fansTotal);
        user.setFocuTotal(focuTotal);
        user.setMobile(mobile);
        user.setMoney(money);
        user.setStatus(status);
        user.setSubuid(subuid);
        user.setType(type);
        user.setVisitorNum(visitorNum);
        user.setGoldNum(goldNum);
        user.setLevelScore(levelScore);
        user.setLevelIcoType(levelIcoType);
        user.setLevelIcoNum(levelIcoNum);
        user.setOnline(online);
        // The boolean rest flag is stored as the int 1 or 0. loadFromModel reads any non-zero
        // value as true.
        user.setIsRestOn(_extends.getIsRestOn() ? 1 : 0);
        user.setRestStartTime(_extends.getRestStartTime());
        user.setRestEndTime(_extends.getRestEndTime());
        user.setRestWeek(_extends.getRestWeek());
        user.setEmchatPwd(emchatPwd);
        user.setAgoraSingupKey(agoraSingupKey);
        user.setSwitchWorkbench(switchWorkbench);
        // Nothing is persisted until this call; the setters above only change the in-memory model.
        user.save();
    }

    /**
     * Restores the fields written by save(). A null model or one with an empty uid leaves this
     * bean unchanged.
     */
    public void loadFromModel(AccountModel user) {
        if (user == null || TextUtils.isEmpty(user.getUid())) {
            return;
        }
        uid = user.getUid();
        username = user.getUsername();
        isV = user.getIsV();
        age = user.getAge();
        birthday = user.getBirthday();
        fansTotal = user.getFansTotal();
        focuTotal = user.getFocuTotal();
        mobile = user.getMobile();
        money = user.getMoney();
        status = user.getStatus();
        subuid = user.getSubuid();
        type = user.getType();
        visitorNum = user.getVisitorNum();
        goldNum = user.getGoldNum();
        levelScore = user.getLevelScore();
        levelIcoType = user.getLevelIcoType();
        levelIcoNum = user.getLevelIcoNum();
        online = user.getOnline();
        // Only 0 maps to false, so a stored value of 2 also turns the rest flag on.
        _extends.setIsRestOn(user.getIsRestOn() == 0 ? false : true);
        _extends.setRestStartTime(user.getRestStartTime());
        _extends.setRestEndTime(user.getRestEndTime());
        _extends.setRestWeek(user.getRestWeek());
        emchatPwd = user.getEmchatPwd();
        agoraSingupKey = user.getAgoraSingupKey();
        switchWorkbench = user.getSwitchWorkbench();
    }

    /**
     * One uid and remark pair from the "remark" array. It is Parcelable so that writeList and
     * readList can carry the list.
     */
    public static class Remark implements Parcelable {
        private String uid;
        private String userRemark;

        /**
         * Reads in the same order as writeToParcel writes: uid, then userRemark.
         */
        protected Remark(Parcel in) {
            uid = in.readString();
            userRemark = in.readString();
        }

        public Remark() {
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(userRemark);
        }

        /**
         * Android uses this creator when readList rebuilds the remark list.
         */
        public static final Creator<Remark> CREATOR = new Creator<Remark>() {
            @Override
            public Remark createFromParcel(Parcel in) {
                return new Remark(in);
            }

            @Override
            public Remark[] newArray(int size) {
                return new Remark[size];
            }
        };
    }

    public ActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public void setActiveInfo(ActiveInfo activeInfo) {
        this.activeInfo = activeInfo;
    }

    /**
     * Creates an empty bean on first access when the field is null, so callers never get null
     * back.
     */
    public StoreInfoBean getStoreInfoBean() {
        if(storeInfoBean==null){
            storeInfoBean=new StoreInfoBean();
        }
        return storeInfoBean;
    }

    /**
     * A null argument is replaced by an empty bean, which keeps the non-null rule getStoreInfoBean
     * relies on.
     */
    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        if (storeInfoBean == null) {
            this.storeInfoBean = new StoreInfoBean();
        } else {
            this.storeInfoBean = storeInfoBean;
        }
    }

    /**
     * Given a non-null Store, copies its fields into the current storeInfoBean instance instead of
     * replacing it, so any reference to that instance held elsewhere sees the new values. A null
     * Store resets the field to an empty bean.
     */
    public void setStoreInfoBean(CheckStatusOuterClass.Store storeInfoBean) {
        if (storeInfoBean == null) {
            this.storeInfoBean = new StoreInfoBean();
        } else {
            this.storeInfoBean.setStoreStatus(storeInfoBean.getStoreStatus());
            this.storeInfoBean.setStoreId(storeInfoBean.getStoreId());
            this.storeInfoBean.setHaveRecommend(storeInfoBean.getHaveRecommend());
            this.storeInfoBean.setRecommendMoney(storeInfoBean.getRecommendMoney());
            this.storeInfoBean.setJoinMoney(storeInfoBean.getJoinMoney());
            this.storeInfoBean.setStoreName(storeInfoBean.getStoreName());
            this.storeInfoBean.setSurplusMoney(storeInfoBean.getSurplusMoney());
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the exact order the Parcel constructor reads. Fields missing here, such as
     * isLogout, soundType, paymentConfig and the tag strings, are not carried across and come back
     * with their declared defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(introduce);
        dest.writeString(isSongguoMan);
        dest.writeString(userSig);
        dest.writeString(isMaster);
        dest.writeString(userType);
        dest.writeString(userTypeLevel);
        dest.writeString(isAgent);
        dest.writeString(emchatPwd);
        dest.writeString(authKey);
        dest.writeString(agoraSingupKey);
        dest.writeString(nowTime);
        dest.writeString(checkInTime);
        dest.writeString(checkInType);
        dest.writeString(loginToken);
        dest.writeString(mToken);
        dest.writeString(beatInterval);
        dest.writeString(alarmInterval);
        dest.writeString(patchUrl);
        dest.writeString(patchName);
        dest.writeString(patchVersion);
        // writeParcelable records the object's class name before its contents, which
        // readParcelable uses with the given class loader.
        dest.writeParcelable(_extends, flags);
        dest.writeParcelable(activeInfo, flags);
        dest.writeString(haveOrder);
        dest.writeParcelable(storeInfoBean,flags);
        dest.writeString(isPayed);
        dest.writeString(beatBackInterval);
        dest.writeString(firstOrder);
        dest.writeString(collectTotal);
        dest.writeString(uid);
        dest.writeString(subuid);
        dest.writeString(subToken);
        dest.writeString(subType);
        dest.writeString(username);
        dest.writeString(birthday);
        dest.writeString(sex);
        dest.writeString(city);
        dest.writeString(where);
        dest.writeString(type);
        dest.writeString(money);
        dest.writeString(focuTotal);
        dest.writeString(status);
        dest.writeString(fansTotal);
        dest.writeString(mobile);
        dest.writeString(age);
        dest.writeString(visitorNum);
        dest.writeString(xingzuo);
        dest.writeString(isV);
        dest.writeString(originalName);
        dest.writeString(goldNum);
        dest.writeString(levelScore);
        dest.writeString(levelIcoNum);
        dest.writeString(levelIcoType);
        dest.writeString(online);
        dest.writeString(email);
        // writeList writes each element with a type marker. Remark and PopUpBean are Parcelable,
        // so their own writeToParcel methods run here.
        dest.writeList(remark);
        dest.writeString(canCreateChatGroup);
        dest.writeString(createChatGroupInfo);
        dest.writeString(hasRightNowOrder);
        // Must stay in the same position as readLong in the Parcel constructor.
        dest.writeLong(timeOffset);
        dest.writeString(switchWorkbench);
        dest.writeString(disableHuntTalk);
        dest.writeString(memberLevel);
        dest.writeString(isRandomIM);
        dest.writeString(blockContent);
        dest.writeString(umengTag);
        dest.writeString(isDistribution);
        dest.writeString(openDistributionShop);
        dest.writeString(appointmentSwitch);
        dest.writeString(imAppointmentSwitch);
        dest.writeString(userAgreementStatus);
        // A null array is written as a marker that createStringArray turns back into null.
        dest.writeStringArray(umengTagArray);
        dest.writeList(popUp);
        dest.writeString(groupServiceEntry);
        dest.writeString(showGiftListEntry);
        dest.writeString(lastRemarkTime);
    }


    public static class ActiveInfo implements Parcelable {
        @Expose
        @SerializedName(value = "haveActive")
        public String haveActive;
        @Expose
        @SerializedName(value = "activeUrl")
        public String activeUrl;
        @Expose
        @SerializedName(value = "activePic")
        public String activePic;
        @Expose
        @SerializedName(value = "activeText")
        public String activeText;
        @Expose
        @SerializedName(value = "activeTitle")
        public String activeTitle;


        /**
         * Reads the five strings in the same order as writeToParcel writes them.
         */
        protected ActiveInfo(Parcel in) {
            haveActive = in.readString();
            activeUrl = in.readString();
            activePic = in.readString();
            activeText = in.readString();
            activeTitle = in.readString();
        }

        public ActiveInfo() {
        }

        public static final Creator<ActiveInfo> CREATOR = new Creator<ActiveInfo>() {
            @Override
            public ActiveInfo createFromParcel(Parcel in) {
                return new ActiveInfo(in);
            }

            @Override
            public ActiveInfo[] newArray(int size) {
                return new ActiveInfo[size];
            }
        };

        public String getHaveActive() {
            return haveActive;
        }

        public void setHaveActive(String haveActive) {
            this.haveActive = haveActive;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public void setActiveUrl(String activeUrl) {
            this.activeUrl = activeUrl;
        }

        public String getActivePic() {
            return activePic;
        }

        public void setActivePic(String activePic) {
            this.activePic = activePic;
        }

        public String getActiveText() {
            return activeText;
        }

        public void setActiveText(String activeText) {
            this.activeText = activeText;
        }

        public String getActiveTitle() {
            return activeTitle;
        }

        public void setActiveTitle(String activeTitle) {
            this.activeTitle = activeTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(haveActive);
            dest.writeString(activeUrl);
            dest.writeString(activePic);
            dest.writeString(activeText);
            dest.writeString(activeTitle);
        }
    }

    /**
     * Android calls createFromParcel to rebuild a LoginBean through the protected Parcel
     * constructor, and newArray for typed arrays.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    public String getIsDistribution() {
        return isDistribution;
    }

    public void setIsDistribution(String isDistribution) {
        this.isDistribution = isDistribution;
    }

    public String getDisableHuntTalk() {
        return disableHuntTalk;
    }

    public void setDisableHuntTalk(String disableHuntTalk) {
        this.disableHuntTalk = disableHuntTalk;
    }

    public PaymentConfigBean getPaymentConfig() {
        return paymentConfig;
    }

    public void setPaymentConfig(PaymentConfigBean paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public static class PaymentConfigBean {

        private AlipayBean alipay;
        private WechatBean wechat;
        private LianlianPayBean lianlianPay;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public void setAlipay(AlipayBean alipay) {
            this.alipay = alipay;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public void setWechat(WechatBean wechat) {
            this.wechat = wechat;
        }

        public LianlianPayBean getLianlianPay() {
            return lianlianPay;
        }

        public void setLianlianPay(LianlianPayBean lianlianPay) {
            this.lianlianPay = lianlianPay;
        }


        /**
         * alipay
         */
        public static class AlipayBean {

            private String privateKey;
            private String partnerId;
            private String seller;

            public String getSeller() {
                return seller;
            }

            public void setSeller(String seller) {
                this.seller = seller;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrivateKey() {
                return privateKey;
            }

            public void setPrivateKey(String privateKey) {
                this.privateKey = privateKey;
            }
        }

        /**
         * wechat
         */
        public static class WechatBean {

            private String appId;
            private String appSecret;
            private String mchId;
            private String partnerId;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getAppSecret() {
                return appSecret;
            }

            public void setAppSecret(String appSecret) {
                this.appSecret = appSecret;
            }

            public String getMchId() {
                return mchId;
            }

            public void setMchId(String mchId) {
                this.mchId = mchId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }
        }

        /**
         * lianlianPay
         */
        public static class LianlianPayBean {

            private String partner;//商户号
            private String partnerKey;//私钥
            private String applePartner;//Apple支付商户号
            private String applePartnerKey;//Apple私钥

            public String getPartner() {
                return partner;
            }

            public void setPartner(String partner) {
                this.partner = partner;
            }

            public String getPartnerKey() {
                return partnerKey;
            }

            public void setPartnerKey(String partnerKey) {
                this.partnerKey = partnerKey;
            }

            public String getApplePartner() {
                return applePartner;
            }

            public void setApplePartner(String applePartner) {
                this.applePartner = applePartner;
            }

            public String getApplePartnerKey() {
                return applePartnerKey;
            }

            public void setApplePartnerKey(String applePartnerKey) {
                this.applePartnerKey = applePartnerKey;
            }
        }
    }

    /**
     * One entry of the "pop_ups" array. It is Parcelable so the popUp list can go through
     * writeList and readArrayList.
     */
    public static class PopUpBean implements Parcelable {

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "pic")
        private String pic;
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "remark")
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the read order in the Parcel constructor below: id,
         * title, pic, content, remark.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.pic);
            dest.writeString(this.content);
            dest.writeString(this.remark);
        }

        public PopUpBean() {
        }

        protected PopUpBean(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.pic = in.readString();
            this.content = in.readString();
            this.remark = in.readString();
        }

        public static final Creator<PopUpBean> CREATOR = new Creator<PopUpBean>() {
            @Override
            public PopUpBean createFromParcel(Parcel source) {
                return new PopUpBean(source);
            }

            @Override
            public PopUpBean[] newArray(int size) {
                return new PopUpBean[size];
            }
        };
    }
}
