/*
 * Holds values set from outside this class, since it has getters only; the list is null until set,
 * and amounts and times stay strings to be shown as given.
 */
package com.app.pinealgland.ui.mine.bean;

import java.util.List;

/**
 * The distribution earnings: the total and one row per earning.
 */
public class SellDetailBean {
    private String totalMoney;
    private List<SellDetailListBean> list;

    public String getTotalMoney() {
        return totalMoney;
    }

    public List<SellDetailListBean> getList() {
        return list;
    }

    public static class SellDetailListBean {
        private String uid;
        private String username;
        private String content;
        private String money;
        /**
         * Kept as text; an empty or null time hides the time line in the earnings row.
         */
        private String time;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
