package com.base.pinealgland.entity;

/**
 * The user fields the server sends for every account; LoginBean adds those of a login.
 */
public class UserBase {
    public String uid = "";
    public String subuid = "0";
    public String subToken = "";
    public String subType = "";
    public String username = "";
    public String birthday = "";
    public String sex = "";
    public String city = "";
    public String where = "";
    /**
     * "1" listener, "2" applying to be one, else a talker.
     */
    public String type = "";
    public String money = "";
    public String focuTotal = "";
    public String status = "";
    public String fansTotal = "";
    public String mobile = "";
    public String age = "";
    public String visitorNum = "";
    public String xingzuo = "";
    public String isV = "";
    public String originalName = "";
    public String goldNum = "";
    public String levelScore = "";
    public String levelIcoNum = "";
    public String levelIcoType = "";
    public String online = "";
    public String email = "";
    /**
     * "1" when the listener takes orders sent to him.
     */
    public String isSendOrder = "";
    /**
     * Local clock minus the server's, in milliseconds.
     */
    public long timeOffset;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsV() {
        return isV;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isSendOrder() {
        return "1".equals(isSendOrder);
    }

    public void setIsSendOrder(String isSendOrder) {
        this.isSendOrder = isSendOrder;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }
}
