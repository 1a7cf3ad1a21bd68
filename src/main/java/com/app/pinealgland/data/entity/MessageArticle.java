/*
 * Holds a list of article entries, each with an id, title, picture, link and author name.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The account's articles.
 */
public class MessageArticle {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One article. username is its only field with a setter, so it alone can be replaced after the
     * entry is built.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String pic;
        private String url;
        private String username;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
