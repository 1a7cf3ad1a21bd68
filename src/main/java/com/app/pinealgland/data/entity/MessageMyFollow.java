/*
 * Holds the followed accounts as a list of entries, each with an id, name and introduction. All
 * are strings read through getters only, with no setters.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The accounts the user follows.
 */
public class MessageMyFollow {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String uid;
        private String username;
        private String introduce;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
