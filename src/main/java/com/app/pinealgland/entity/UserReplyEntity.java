/*
 * Read-only tree of a reply: the outer object holds the text, score and name, UserInfo holds the
 * author's uid, and Pic holds a picture reference. No class has a setter or a field-taking
 * constructor, so values can only be put in by reflection.
 */
package com.app.pinealgland.entity;

/**
 * A reply to a public class: text, score (out of 10) and who wrote it.
 */
public class UserReplyEntity {
    private String detail;
    private String score;
    private String username;
    private UserInfo userInfo;

    public String getDetail() {
        return detail;
    }

    public String getScore() {
        return score;
    }

    public String getUsername() {
        return username;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private String uid;
        private Pic pic;

        public String getUid() {
            return uid;
        }

        public Pic getPic() {
            return pic;
        }

        public static class Pic {
            private String small;

            public String getSmall() {
                return small;
            }
        }
    }
}
