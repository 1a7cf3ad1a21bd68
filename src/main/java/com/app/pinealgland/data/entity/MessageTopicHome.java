/*
 * Holds a page of mood topics and a list of red packets. Each topic entry mixes topic fields,
 * author fields, counts and a list of comments, so one type serves all topic kinds. Some fields
 * have setters and can be changed on the entry in place, and comments carry their own nested user
 * info.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The mood topics and the red packets above them.
 */
public class MessageTopicHome {
    private List<ListBean> list;
    private List<TopicPacketBean> packetList;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The red packets shown above the topics.
     */
    public List<TopicPacketBean> getPacketList() {
        return packetList;
    }

    /**
     * A mood topic. type 2 is an article, 3 a promoted listener; adId "1" marks a promotion.
     */
    public static class ListBean {
        private String id;
        /**
         * type is an int and topicType a string; they are separate fields, and nothing here keeps
         * them consistent.
         */
        private int type;
        private String topicType;
        private String title;
        private String content;
        private String icon;
        private String newUrl;
        private String ownUid;
        private String ownName;
        /**
         * userType, isV and isShowAuthIcon are raw strings with no conversion here.
         */
        private String userType;
        private String isV;
        private String isShowAuthIcon;
        /**
         * The comment and praise counts are ints with setters, so a caller can update them in
         * place; viewNum is a string with its own setter.
         */
        private int commentNum;
        private int praiseNum;
        private String viewNum;
        /**
         * An int with no setter, unlike the counts, so it keeps the value it was filled with.
         */
        private int hasPraise;
        /**
         * Kept as a string, so the check must compare text, not a number.
         */
        private String adId;
        /**
         * A second uid and name pair, separate from ownUid and ownName; nothing here links them.
         */
        private String uid;
        private String username;
        private String introduce;
        private String slogan;
        /**
         * Service duration, minimum charge and level icon values are all kept as text.
         */
        private String thirtyDaysServiceDur;
        private String miniCharge;
        private String levelIcoNum;
        private String levelIcoType;
        /**
         * Stays null when not filled, and getComment returns the same reference, not a copy.
         */
        private List<Comment> comment;

        public String getId() {
            return id;
        }

        /**
         * Setters cover id, type, topicType, title, icon, newUrl, ownName and the three counts;
         * every other field keeps the value it was filled with.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public void setNewUrl(String newUrl) {
            this.newUrl = newUrl;
        }

        public String getOwnUid() {
            return ownUid;
        }

        public String getOwnName() {
            return ownName;
        }

        public void setOwnName(String ownName) {
            this.ownName = ownName;
        }

        public String getUserType() {
            return userType;
        }

        public String getIsV() {
            return isV;
        }

        public String getIsShowAuthIcon() {
            return isShowAuthIcon;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getViewNum() {
            return viewNum;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }

        public int getHasPraise() {
            return hasPraise;
        }

        public String getAdId() {
            return adId;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getThirtyDaysServiceDur() {
            return thirtyDaysServiceDur;
        }

        public String getMiniCharge() {
            return miniCharge;
        }

        public String getLevelIcoNum() {
            return levelIcoNum;
        }

        public String getLevelIcoType() {
            return levelIcoType;
        }

        public List<Comment> getComment() {
            return comment;
        }
    }

    /**
     * A comment under a topic: its text and the commenter, whose user info holds both a username
     * and a separate name string.
     */
    public static class Comment {
        private String content;
        private UserInfo userInfo;

        public String getContent() {
            return content;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        /**
         * All four fields are strings, including type, with no conversion here.
         */
        public static class UserInfo {
            private String uid;
            private String username;
            private String name;
            private String type;

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
