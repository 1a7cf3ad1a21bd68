package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Contacts found by a search, and the group a contact was moved to.
 */
public class SearchContactListBean {
    private List<SearchContactBean> list;

    public List<SearchContactBean> getList() {
        return list;
    }

    public static class SearchContactBean {
        private String uid;
        private String username;
        private String groupId;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
