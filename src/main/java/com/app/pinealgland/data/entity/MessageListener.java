/*
 * Holds the members of a studio as a list of entries, each with an id and a name.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The members of a studio.
 */
public class MessageListener {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String username;
        /**
         * The only field with a setter, so it can be flipped on an entry after parsing; it
         * defaults to false.
         */
        private boolean animation;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public boolean isAnimation() {
            return animation;
        }

        public void setAnimation(boolean animation) {
            this.animation = animation;
        }
    }
}
