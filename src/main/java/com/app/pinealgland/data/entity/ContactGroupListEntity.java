/*
 * Holds the account's contact groups as Gson reads them. list is null, not empty, when the JSON
 * has no list, and each count stays text.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The account's contact groups.
 */
public class ContactGroupListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String groupId;
        private String groupName;
        private String count;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getCount() {
            return count;
        }
    }
}
