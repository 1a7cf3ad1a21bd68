/*
 * Holds one satisfaction level and its tags as Gson reads them from JSON. list is null, not empty,
 * when the JSON lacks it. Each ListBean carries its own type next to its id and title.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * A satisfaction level of the customer-service rating and the tags offered for it.
 */
public class CustomerServiceLabel {
    private String type;
    private String title;
    private List<ListBean> list;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String type;
        private String title;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
