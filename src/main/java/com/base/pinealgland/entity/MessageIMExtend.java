/*
 * Holds the parsed "ext" payload of an IM message as a three-level tree: MessageIMExtend owns one
 * ExtBean, which owns one InfoBean, and readers walk from ext to info to reach the event's fields.
 * InfoBean's fields have no setters except localTimeStamp, so they are filled by reflection during
 * parsing and then read through getters. A key absent from the JSON stays null, or 0 for the two
 * numeric fields. getSystemType and isFMale turn missing values into "" and false, while the other
 * getters return null as is.
 */
package com.base.pinealgland.entity;

import java.io.Serializable;

/**
 * The "ext" of a system or order IM message; its "info" object tells what happened.
 */
public class MessageIMExtend {
    /**
     * Null when the message carried no "ext" object, so check it before reaching for info.
     */
    private ExtBean ext;

    /**
     * Static nested, so an ExtBean and its InfoBean can be built and kept without any
     * MessageIMExtend instance.
     */
    public static class ExtBean {
        private InfoBean info;

        /**
         * Parsed by Gson from the message's "info" attribute; every value arrives as text.
         */
        public static class InfoBean implements Serializable {
            /**
             * Raw type tag of the notice; read it through getSystemType, which never returns null.
             */
            private String systemType;
            private String toUid;
            private String id;
            private String orderId;
            private String title;
            private String toId;
            private String refundId;
            /**
             * Underscored names such as buy_uid and pay_uid match their JSON keys directly, so
             * renaming one stops it from being filled.
             */
            private String buy_uid;
            private String logId;
            private String describe;
            private String username;
            private String url;
            private String applyId;
            private String uid;
            private String website;
            private String type;
            private String level;
            private String fileduration;
            private String content;
            private String action;
            private String topic;
            private String price;
            private String orderType;
            private String timeStamp;
            private String round;
            private String pay_uid;
            /**
             * The only int among the parsed fields: a missing key leaves 0, and a non-numeric
             * value fails the parse of the whole message, where a String field would just take the
             * text.
             */
            private int newType;
            private String isSubAccountNotice;
            private String isListener;
            private String fromUid;
            private String countTimer;
            private String buy_name;
            private String sex;
            private String teamId;
            private String subType;
            /**
             * When the message reached this device, in milliseconds; set locally.
             */
            private long localTimeStamp;

            /**
             * sex "1" is female.
             */
            public boolean isFMale() {
                // With the literal first, a missing sex gives false rather than a
                // NullPointerException; any value other than exactly "1", such as "0" or " 1",
                // also gives false.
                return "1".equals(sex);
            }

            public long getLocalTimeStamp() {
                return localTimeStamp;
            }

            /**
             * Stamp this when the message is received; until then it reads 0, which compares as
             * older than any real time.
             */
            public void setLocalTimeStamp(long localTimeStamp) {
                this.localTimeStamp = localTimeStamp;
            }

            public String getTeamId() {
                return teamId;
            }

            public String getSubType() {
                return subType;
            }

            /**
             * "" for a message without one, so callers may compare or switch on it.
             */
            public String getSystemType() {
                return systemType == null ? "" : systemType;
            }

            public String getToUid() {
                return toUid;
            }

            public String getId() {
                return id;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTitle() {
                return title;
            }

            public String getToId() {
                return toId;
            }

            public String getRefundId() {
                return refundId;
            }

            public String getBuy_uid() {
                return buy_uid;
            }

            public String getLogId() {
                return logId;
            }

            public String getDescribe() {
                return describe;
            }

            public String getUsername() {
                return username;
            }

            public String getUrl() {
                return url;
            }

            public String getApplyId() {
                return applyId;
            }

            public String getUid() {
                return uid;
            }

            public String getWebsite() {
                return website;
            }

            public String getType() {
                return type;
            }

            public String getLevel() {
                return level;
            }

            public String getFileduration() {
                return fileduration;
            }

            public String getContent() {
                return content;
            }

            public String getAction() {
                return action;
            }

            public String getTopic() {
                return topic;
            }

            public String getPrice() {
                return price;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public String getRound() {
                return round;
            }

            public String getPay_uid() {
                return pay_uid;
            }

            /**
             * Returns 0 both for a message without the key and for one that sends 0, so the two
             * cannot be told apart here.
             */
            public int getNewType() {
                return newType;
            }

            public String getIsSubAccountNotice() {
                return isSubAccountNotice;
            }

            public String getIsListener() {
                return isListener;
            }

            public String getFromUid() {
                return fromUid;
            }

            public String getCountTimer() {
                return countTimer;
            }

            public String getBuy_name() {
                return buy_name;
            }
        }
    }
}
