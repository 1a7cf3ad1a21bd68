/*
 * Wraps the list of listeners a user may recommend. Each listener record holds profile data,
 * pricing and a 30-day service duration, all as strings except experience, which is a string list,
 * and shopAlreadyAdd, a real boolean. Only status and shopAlreadyAdd have setters, so they are the
 * only values that can change after loading. The outer list has no initializer and is null until
 * set.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Listeners the user can recommend.
 */
public class RecommendListenersBean {
    private List<ListenerBean> list;

    public List<ListenerBean> getList() {
        return list;
    }

    public static class ListenerBean {
        private String id;
        private String uid;
        private String username;
        private String sex;
        private String age;
        /**
         * A list of experience strings, null when absent; callers must check before showing it.
         */
        private List<String> experience;
        private String miniCharge;
        private String thirtyDaysServiceDur;
        /**
         * Icon number and icon type are separate strings that are read together to pick a level
         * badge.
         */
        private String levelIcoNum;
        private String levelIcoType;
        /**
         * A string flag with a setter, so a local change can be shown without reloading the list.
         */
        private String status;
        /**
         * A real boolean, unlike the string flags elsewhere, and false by default, so a listener
         * counts as not in the shop unless the value is set to true.
         */
        private boolean shopAlreadyAdd;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public List<String> getExperience() {
            return experience;
        }

        public String getMiniCharge() {
            return miniCharge;
        }

        public String getThirtyDaysServiceDur() {
            return thirtyDaysServiceDur;
        }

        public String getLevelIcoNum() {
            return levelIcoNum;
        }

        public String getLevelIcoType() {
            return levelIcoType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isShopAlreadyAdd() {
            return shopAlreadyAdd;
        }

        public void setShopAlreadyAdd(boolean shopAlreadyAdd) {
            this.shopAlreadyAdd = shopAlreadyAdd;
        }
    }
}
