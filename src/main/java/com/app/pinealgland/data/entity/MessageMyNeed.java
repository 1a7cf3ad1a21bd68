/*
 * Holds a list of needs, each with its poster, topic, content, price, reply count and solved
 * state, all as read-only strings.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Needs posted on the need plaza.
 */
public class MessageMyNeed {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String uid;
        private String username;
        private String topic;
        private String content;
        /**
         * Price and reply count are text, so parse them before any arithmetic.
         */
        private String price;
        private String respondNum;
        /**
         * Kept as a raw string with no boolean conversion here, so callers compare the value
         * themselves.
         */
        private String isSolve;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getTopic() {
            return topic;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getRespondNum() {
            return respondNum;
        }

        public String getIsSolve() {
            return isSolve;
        }
    }
}
