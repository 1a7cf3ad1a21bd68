/*
 * Describes the orders between the account and the other user as Gson reads them from JSON. The
 * three service orders start out as empty ChatOrderEntity objects, so the checks below can call
 * them without null tests. isBuyer and isSeller compare the stored uids with the uid that Account
 * holds.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.global.Account.Account;
import java.util.List;

/**
 * The orders between the account and the other side of a chat.
 */
public class ChatOrderInfoEntity {
    private String buy_uid;
    private String sell_uid;
    private String pay_uid;
    /**
     * An order missing from the JSON stays this empty object, and its isEmptyOrder is true because
     * its id is null.
     */
    private ChatOrderEntity textOrder = new ChatOrderEntity();
    private ChatOrderEntity callOrder = new ChatOrderEntity();
    private ChatOrderEntity videoOrder = new ChatOrderEntity();
    private String isWorkbenchOrder;
    private String isNewCustom;
    private String noWorkbench;
    private String monitorOrder;
    private String showFreeChatEvaluate;
    private String canShowMusic;
    private int orderCount;
    private String isPause;
    private List<SimpleUser> invite_list;

    public String getBuy_uid() {
        return buy_uid;
    }

    public String getSell_uid() {
        return sell_uid;
    }

    public String getPay_uid() {
        return pay_uid;
    }

    public ChatOrderEntity getTextOrder() {
        return textOrder;
    }

    public ChatOrderEntity getCallOrder() {
        return callOrder;
    }

    public ChatOrderEntity getVideoOrder() {
        return videoOrder;
    }

    public String getIsNewCustom() {
        return isNewCustom;
    }

    public String getNoWorkbench() {
        return noWorkbench;
    }

    public String getMonitorOrder() {
        return monitorOrder;
    }

    public String getShowFreeChatEvaluate() {
        return showFreeChatEvaluate;
    }

    public String getCanShowMusic() {
        return canShowMusic;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public List<SimpleUser> getInvite_list() {
        return invite_list;
    }

    public void setInvite_list(List<SimpleUser> invite_list) {
        this.invite_list = invite_list;
    }

    /**
     * True only when no order has an id other than "0". For example, a text id of "0", a null call
     * id and a video id of "" all count as empty.
     */
    public boolean isEmptyOrder() {
        return textOrder.isEmptyOrder() && callOrder.isEmptyOrder() && videoOrder.isEmptyOrder();
    }

    /**
     * The account uid is on the left of equals, so a null buy_uid gives false instead of throwing.
     */
    public boolean isBuyer() {
        return Account.getInstance().getUid().equals(buy_uid);
    }

    public boolean isSeller() {
        return Account.getInstance().getUid().equals(sell_uid);
    }

    /**
     * True as soon as any one of the three orders is marked as a gift.
     */
    public boolean hasGift() {
        return textOrder.isGift() || callOrder.isGift() || videoOrder.isGift();
    }

    public boolean isWorkbenchOrder() {
        return "1".equals(isWorkbenchOrder);
    }

    public boolean isPause() {
        return "1".equals(isPause);
    }

    /**
     * Gives false both when the list is missing and when it is empty.
     */
    public boolean hasInviteList() {
        return invite_list != null && invite_list.size() > 0;
    }

    /**
     * A user invited to a group call.
     */
    public static class SimpleUser {

        /**
         * Public fields that Gson fills and that callers read directly.
         */
        public String uid;
        public String username;
    }

    /**
     * Answer of app/groupService/invite: the invited users.
     */
    public static class UserInfo {

        /**
         * Null when the answer has no userInfo field.
         */
        public List<SimpleUser> userInfo;
    }
}
