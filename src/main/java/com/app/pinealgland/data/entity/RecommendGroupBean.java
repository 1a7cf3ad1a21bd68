/*
 * Wraps the list of groups a listener may recommend. Each group holds its name, introduction,
 * member total and member uids as raw values. Name and introduction have setters so they can be
 * edited in place; the other fields are read-only.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Groups the listener can recommend.
 */
public class RecommendGroupBean {
    /**
     * No initializer, so getList is null rather than empty when the field was never set.
     */
    private List<GroupBean> list;

    public List<GroupBean> getList() {
        return list;
    }

    public static class GroupBean {
        private String id;
        private String groupName;
        private String introduce;
        /**
         * Kept as a string, so it need not match uids.size(); any count shown comes from the
         * server, not from the list.
         */
        private String total;
        /**
         * Member uids as strings; null when absent, so check before iterating.
         */
        private List<String> uids;

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * With setIntroduce, one of only two mutators, allowing local edits to show without
         * refetching.
         */
        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getTotal() {
            return total;
        }

        public List<String> getUids() {
            return uids;
        }
    }
}
