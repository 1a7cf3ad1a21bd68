/*
 * Holds the chat API response parsed with Gson, grouping nested order, user, expand, membership,
 * member-set, refund and search objects. Role checks combine the user's type and uid through
 * UserTypeUtils. Order questions delegate to the order object, and chat state flags are read from
 * the expand object. Most nested objects start as empty instances, so readers see no null when a
 * key is missing.
 */
package com.app.mitarix.data.entity;

import android.text.TextUtils;
import com.app.pinealgland.data.entity.ChatUserEntity;
import com.app.pinealgland.data.entity.RightNowSearchEntity;
import com.app.pinealgland.data.entity.ChatOrderInfoEntity;
import com.app.pinealgland.data.entity.ChatMemberSetEntity;

import com.base.pinealgland.util.UserTypeUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 聊天接口返回的数据
 */
public class ChatBean {
    @SerializedName(value = "orderInfo")
    public ChatOrderInfoEntity order = new ChatOrderInfoEntity();
    /**
     * These defaults stand only when the key is absent; an explicit JSON null from the server
     * replaces them with null.
     */
    private ChatUserEntity user = new ChatUserEntity();
    private ChatExpandEntity expand = new ChatExpandEntity();
    private ChatMembershipEntity memberShip = new ChatMembershipEntity();
    private ChatMemberSetEntity memberSet = new ChatMemberSetEntity();
    private ChatRefundsEntity refunds = new ChatRefundsEntity();
    @SerializedName(value = "rightNowSearch")
    public RightNowSearchEntity rightNowSearch = new RightNowSearchEntity();

    @SerializedName(value = "hasPackage")
    private String hasPackage = "";

    public String getHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(String hasPackage) {
        this.hasPackage = hasPackage;
    }

    /**
     * Only the exact string "1" counts; "", "0", "true" and null all give false.
     */
    public boolean isHasPackage() {
        return "1".equals(hasPackage);
    }

    /**
     * label and userAgreement have no default, so their getters return null when the response
     * omits them.
     */
    @SerializedName(value = "label")
    private ChatLabelEntity label;
    @SerializedName(value = "userAgreement")
    private UserAgreement userAgreement;

    public ChatLabelEntity getLabel() {
        return label;
    }

    public void setLabel(ChatLabelEntity label) {
        this.label = label;
    }

    public void setUserAgreement(UserAgreement userAgreement) {
        this.userAgreement = userAgreement;
    }

    public UserAgreement getUserAgreement() {
        return userAgreement;
    }

    public boolean isAid() {
        return !TextUtils.isEmpty(getExpand().getAidUid());
    }

    public ChatUserEntity getUser() {
        return user;
    }

    public void setUser(ChatUserEntity user) {
        this.user = user;
    }

    public ChatMembershipEntity getMemberShip() {
        return memberShip;
    }

    public ChatMemberSetEntity getMemberSet() {
        return memberSet;
    }

    public ChatOrderInfoEntity getOrder() {
        return order;
    }

    public ChatExpandEntity getExpand() {
        return expand;
    }

    public RightNowSearchEntity getRightNowSearch() {
        return rightNowSearch;
    }

    public void setRightNowSearch(RightNowSearchEntity rightNowSearch) {
        this.rightNowSearch = rightNowSearch;
    }

    /**
     * Custom service accounts, secretaries included, are never talkers, even when their user type
     * is a talker type.
     */
    public boolean isTalker() {
        return !isCustomService() && UserTypeUtils.isTalkerType(getUser().getType());
    }

    public boolean isListerner() {
        return UserTypeUtils.isListenerType(getUser().getType());
    }

    public boolean isSecretary() {
        return UserTypeUtils.isSecretaryUid(getUser().getUid());
    }

    /**
     * Secretary uids also count as custom service, which is how isTalker excludes them.
     */
    public boolean isCustomService() {
        return UserTypeUtils.isCustomServiceUid(getUser().getUid()) || isSecretary();
    }

    public boolean isVIPService() {
        return UserTypeUtils.isVipServiceUid(getUser().getUid());
    }

    public boolean isBuyer() {
        return order.isBuyer();
    }

    /**
     * Both an empty value and "0" mean no payer: "0" gives false, "1024" gives true.
     */
    public boolean hasPayUid() {
        return !TextUtils.isEmpty(order.getPay_uid()) && !"0".equals(order.getPay_uid());
    }

    public boolean isSeller() {
        return order.isSeller();
    }

    /**
     * Only listeners are gated by the expand flag; every other user type is treated as chat-on.
     */
    public boolean isChatOn() {
        return !isListerner() || expand.getIs_chat_on();
    }

    public boolean hasVideoOrder() {
        return !order.getVideoOrder().isEmptyOrder();
    }

    public boolean hasCallOrder() {
        return !order.getCallOrder().isEmptyOrder();
    }

    /**
     * Compares against the string "1", so only that exact value enables voice change.
     */
    public boolean canChangeVoice() {
        return "1".equals(order.getCallOrder().canChangeVoice());
    }

    public boolean hasGiftOrder() {
        return order.hasGift();
    }

    public boolean isMute(){
        return expand.isMute();
    }

}
