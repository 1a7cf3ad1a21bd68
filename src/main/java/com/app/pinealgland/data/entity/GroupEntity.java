/*
 * Holds one group chat's server fields as raw strings, with a long time added on the client side.
 * Only groupName and time have setters. Every flag, such as auditing, isDissolve or canApply, is
 * kept as text with no parsing, so callers compare the strings themselves.
 */
package com.app.pinealgland.data.entity;

/**
 * A group chat as the group lists show it. time is the last message's time, set locally for sorting.
 */
public class GroupEntity {
    private String groupNo;
    private String groupName;
    private String groupDescription;
    /**
     * price and surplusNumber are text, not numbers.
     */
    private String price;
    private String memberStatus;
    private String auditing;
    private String isDissolve;
    private String surplusNumber;
    private String inGroup;
    private String isBlocking;
    private String canApply;
    private String isBuild;
    private String ownUid;
    private String isPlayback;
    /**
     * A primitive long, so it is 0 until setTime is called.
     */
    private long time;

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Lets the shown name change locally without touching groupNo, which has no setter.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public String getPrice() {
        return price;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getAuditing() {
        return auditing;
    }

    public String getIsDissolve() {
        return isDissolve;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public String getInGroup() {
        return inGroup;
    }

    public String getIsBlocking() {
        return isBlocking;
    }

    public String getCanApply() {
        return canApply;
    }

    public String getIsBuild() {
        return isBuild;
    }

    public String getOwnUid() {
        return ownUid;
    }

    public String getIsPlayback() {
        return isPlayback;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
