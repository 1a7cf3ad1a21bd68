/*
 * Holds the studios returned by a search, each with an id, name, picture, member count and order
 * count.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * Studios found by a search.
 */
public class MessageSearchWorkRoom {
    private List<FakeListBean> list;

    public List<FakeListBean> getList() {
        return list;
    }

    /**
     * A read-only entry in which every field is a string.
     */
    public static class FakeListBean {
        private String id;
        private String name;
        private String pic;
        /**
         * Both counts are strings, so sorting or summing them needs parsing first.
         */
        private String memberCount;
        private String orderCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getMemberCount() {
            return memberCount;
        }

        public String getOrderCount() {
            return orderCount;
        }
    }
}
