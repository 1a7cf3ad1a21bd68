/*
 * Carries the extra chat settings from the chat response, nearly all as strings, most of them
 * flags sent as text. Getters either hand back the raw string or turn a flag into a boolean. Some
 * do this through MathUtils.toBoolean and some by comparing with "1" or "0", so similar-looking
 * flags can answer differently for the same value. Defaults are mostly empty strings, with a few
 * set to "0" or "1"; they decide the answer whenever the key is absent. CommonService holds one
 * entry of the common question list and can fill itself from an org.json object.
 */
package com.app.mitarix.data.entity;

import android.text.TextUtils;
import com.app.pinealgland.data.entity.GiftBean;

import com.base.pinealgland.util.MathUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatExpandEntity {
    /**
     * ChatBean.isAid tests only for emptiness, so any non-empty value, "0" included, marks the
     * chat as aided.
     */
    private String aidUid = "";
    private String dTMsg = "";
    private String isMonitor = "";
    private String commendMsg = "";
    private String monitorLimit = "";
    private String introduce = "";
    private String is_chat_on = "";
    private String commentOrder = "";
    private String isShowCallTypeBtn = "";
    private String localTips = "";
    private String userMobile = "";
    private String userStatusContent = "";
    private String isSystemAid = "";
    private String isRefunding = "";
    private String isSignalling = "";
    private String isCanRevoke = "";
    private String openLocalCount = "";
    private String haveStatistics = "";

    private String isCommendMsg = "";

    private String canBooking = "";
    private String hadBooking = "";
    /**
     * Has no default, so it stays null when the key is absent; isHighAssistance guards for that,
     * but getHighClassAssistanceIM returns the null as is.
     */
    private String highClassAssistanceIM;

    private String bookingErr = "";
    private String showBooking = "";
    private String serverCanBooking = "";
    private String noticeMsg = "";
    private String chat_record_button = "";
    /**
     * Defaults to "0", so isApplyCancelListener is false when the key is missing.
     */
    private String applyCancelListener = "0";
    /**
     * Defaults to "0", which isCanReserve treats as not reservable.
     */
    private String canAppointment = "0";

    /**
     * Uses the same key name as ChatBean's hasPackage, but holds a separate value read from inside
     * the expand object.
     */
    @SerializedName(value = "hasPackage")
    private String hasPackage = "";

    public String getReplyMonitorValue() {
        return replyMonitorValue;
    }

    public void setReplyMonitorValue(String replyMonitorValue) {
        this.replyMonitorValue = replyMonitorValue;
    }

    private String replyMonitorValue = "";
    /**
     * highCustomAid and free_chat_skip default to "0" and are returned as raw strings, leaving
     * their meaning to callers.
     */
    private String highCustomAid = "0";
    private String free_chat_skip = "0";
    private String fast_multiple_title = "";

    /**
     * Starts empty so callers can iterate without a null check when the key is absent;
     * getCommonQuestion returns this same list, not a copy.
     */
    private ArrayList<CommonService> commonQuestion = new ArrayList<>();

    public String getHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(String hasPackage) {
        this.hasPackage = hasPackage;
    }

    public boolean isHasPackage() {
        // Exact match only: "1" gives true, while "true" or "2" give false.
        return "1".equals(hasPackage);
    }

    public boolean isHighAssistance() {
        // Null-safe exact match on "1", needed because this field has no default.
        return highClassAssistanceIM != null && highClassAssistanceIM.equals("1");
    }

    public boolean isCanReserve() {
        // Looser than the "1" checks: any non-empty value other than "0" means reservable, so "2"
        // gives true and "" gives false.
        return !TextUtils.isEmpty(canAppointment) && !canAppointment.equals("0");
    }

    public String getHighCustomAid() {
        return highCustomAid;
    }

    public void setHighCustomAid(String highCustomAid) {
        this.highCustomAid = highCustomAid;
    }

    /**
     * The only flag here that defaults to "1" instead of an empty string, so an absent key can
     * read differently from the other flags.
     */
    private String showTextPackage = "1";

    public void setShowTextPackage(String showTextPackage) {
        this.showTextPackage = showTextPackage;
    }

    private String useHuntIm = "";
    private ArrayList<GiftBean> giftList = new ArrayList<>();

    /**
     * These boolean getters pass the raw text to MathUtils.toBoolean, so what counts as true is
     * decided there, not by the "1" comparisons used elsewhere in this class.
     */
    public boolean getUseHuntIm() {
        return MathUtils.toBoolean(useHuntIm);
    }

    public boolean getShowTextPackage() {
        return MathUtils.toBoolean(showTextPackage);
    }

    public boolean getShowBooking() {
        return MathUtils.toBoolean(showBooking);
    }

    public boolean getCanBooking() {
        return MathUtils.toBoolean(canBooking);
    }

    public boolean getHadBooking() {
        return MathUtils.toBoolean(hadBooking);
    }

    public String getChat_record_button() {
        return chat_record_button;
    }

    public boolean getServerCanBooking() {
        return MathUtils.toBoolean(serverCanBooking);
    }

    public ArrayList<CommonService> getCommonQuestion() {
        return commonQuestion;
    }

    public void setCommonQuestion(ArrayList<CommonService> commonQuestion) {
        this.commonQuestion = commonQuestion;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public String getIsCommendMsg() {
        return isCommendMsg;
    }

    public void setIsCommendMsg(String isCommendMsg) {
        this.isCommendMsg = isCommendMsg;
    }

    /**
     * Has no setter; ChatBean.isMute reaches it through isMute.
     */
    private String mute = "";

    public String getHaveStatistics() {
        return haveStatistics;
    }

    public void setHaveStatistics(String haveStatistics) {
        this.haveStatistics = haveStatistics;
    }

    /**
     * True only for the exact string "1"; the default "0" gives false.
     */
    public boolean isApplyCancelListener(){
        return "1".equals(applyCancelListener);
    }

    public void setApplyCancelListener(String applyCancelListener) {
        this.applyCancelListener = applyCancelListener;
    }

    public String getIsSignalling() {
        return isSignalling;
    }

    public void setIsSignalling(String isSignalling) {
        this.isSignalling = isSignalling;
    }

    public String getIsRefunding() {
        return isRefunding;
    }

    public void setIsRefunding(String isRefunding) {
        this.isRefunding = isRefunding;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCommentOrder() {
        return commentOrder;
    }

    public void setCommentOrder(String commentOrder) {
        this.commentOrder = commentOrder;
    }

    private String useWechat = "";

    public boolean getUseWechat() {
        return MathUtils.toBoolean(useWechat);
    }

    public String getAidUid() {
        return aidUid;
    }

    public void setAidUid(String aidUid) {
        this.aidUid = aidUid;
    }

    public String getdTMsg() {
        return dTMsg;
    }

    public void setdTMsg(String dTMsg) {
        this.dTMsg = dTMsg;
    }

    public String getIsMonitor() {
        return isMonitor;
    }

    public void setIsMonitor(String isMonitor) {
        this.isMonitor = isMonitor;
    }

    public String getMonitorLimit() {
        return monitorLimit;
    }

    public void setMonitorLimit(String monitorLimit) {
        this.monitorLimit = monitorLimit;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * The getter returns a boolean while setIs_chat_on takes the raw string. ChatBean.isChatOn
     * reads this only for listeners.
     */
    public boolean getIs_chat_on() {
        return MathUtils.toBoolean(is_chat_on);
    }

    public void setIs_chat_on(String is_chat_on) {
        this.is_chat_on = is_chat_on;
    }

    public String getIsShowCallTypeBtn() {
        return isShowCallTypeBtn;
    }

    public void setIsShowCallTypeBtn(String isShowCallTypeBtn) {
        this.isShowCallTypeBtn = isShowCallTypeBtn;
    }

    public String getCommendMsg() {
        return commendMsg;
    }

    public void setCommendMsg(String commendMsg) {
        this.commendMsg = commendMsg;
    }

    public String getLocalTips() {
        return localTips;
    }

    public void setLocalTips(String localTips) {
        this.localTips = localTips;
    }

    public String getBookingErr() {
        return bookingErr;
    }

    public String getUserStatusContent() {
        return userStatusContent;
    }

    public void setUserStatusContent(String userStatusContent) {
        this.userStatusContent = userStatusContent;
    }

    public boolean getIsCanRevoke() {
        return MathUtils.toBoolean(isCanRevoke);
    }

    public void setIsCanRevoke(String isCanRevoke) {
        this.isCanRevoke = isCanRevoke;
    }

    public String getIsSystemAid() {
        return isSystemAid;
    }

    public void setIsSystemAid(String isSystemAid) {
        this.isSystemAid = isSystemAid;
    }

    public boolean isOpenLocalCount() {
        return MathUtils.toBoolean(openLocalCount);
    }

    public void setOpenLocalCount(String openLocalCount) {
        this.openLocalCount = openLocalCount;
    }

    public String getFree_chat_skip() {
        return free_chat_skip;
    }

    public void setFree_chat_skip(String free_chat_skip) {
        this.free_chat_skip = free_chat_skip;
    }

    public String getFast_multiple_title() {
        return fast_multiple_title;
    }

    public void setFast_multiple_title(String fast_multiple_title) {
        this.fast_multiple_title = fast_multiple_title;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this entity.
     */
    public ArrayList<GiftBean> getGiftList() {
        return giftList;
    }

    public boolean isMute(){
        return MathUtils.toBoolean(mute);
    }

    public String getCanAppointment() {
        return canAppointment;
    }

    public void setCanAppointment(String canAppointment) {
        this.canAppointment = canAppointment;
    }

    public String getHighClassAssistanceIM() {
        return highClassAssistanceIM;
    }

    public void setHighClassAssistanceIM(String highClassAssistanceIM) {
        this.highClassAssistanceIM = highClassAssistanceIM;
    }

    /**
     * Covers only the fields from serverCanBooking onward plus the later-declared ones; earlier
     * flags such as aidUid and is_chat_on do not appear in the output.
     */
    @Override
    public String toString() {
        return "ChatExpandEntity{" +
                ", serverCanBooking='" + serverCanBooking + '\'' +
                ", noticeMsg='" + noticeMsg + '\'' +
                ", chat_record_button='" + chat_record_button + '\'' +
                ", applyCancelListener='" + applyCancelListener + '\'' +
                ", canAppointment='" + canAppointment + '\'' +
                ", highClassAssistanceIM='" + highClassAssistanceIM + '\'' +
                ", hasPackage='" + hasPackage + '\'' +
                ", replyMonitorValue='" + replyMonitorValue + '\'' +
                ", highCustomAid='" + highCustomAid + '\'' +
                ", free_chat_skip='" + free_chat_skip + '\'' +
                ", fast_multiple_title='" + fast_multiple_title + '\'' +
                ", commonQuestion=" + commonQuestion +
                ", giftList=" + giftList +
                ", mute='" + mute + '\'' +
                ", showTextPackage='" + showTextPackage + '\'' +
                ", useHuntIm='" + useHuntIm + '\'' +
                ", useWechat='" + useWechat + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing ChatExpandEntity;
     * outside code must create it as expand.new CommonService().
     */
    public class CommonService {

        private String type;
        private String title;
        private String params;

        /**
         * Overwrites all three fields from the given object and returns this for chaining.
         * org.json's optString yields "" for a missing key, so absent entries become empty strings
         * rather than null. A null jsonObject throws NullPointerException.
         */
        public CommonService parse(JSONObject jsonObject){
            type = jsonObject.optString("type");
            title = jsonObject.optString("title");
            params = jsonObject.optString("params");

            return this;
        }

        /**
         * The fields stay null until parse or the setters run.
         */
        public CommonService() {

        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }
}
