/*
 * Holds a list of debit records, each naming who the debit came from, when it was made, the reply
 * time, the amount and the balance after it.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The account's debit records.
 */
public class MessageDebitRecords {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String fromUid;
        private String fromName;
        private String fromTime;
        private String replyTime;
        /**
         * Amount and balance are strings, so a caller must parse them to compute anything, and
         * nothing here ties one to the other.
         */
        private String debitMoney;
        private String afterBalance;

        public String getFromUid() {
            return fromUid;
        }

        public String getFromName() {
            return fromName;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getDebitMoney() {
            return debitMoney;
        }

        public String getAfterBalance() {
            return afterBalance;
        }
    }
}
