/*
 * Holds a listener's rating summary: two lists of ratings, low-rating tags, sub-scores and counts.
 * Rating entries carry two local fields that are set in code rather than read from the data, so
 * one list can mix section headers with rating rows. SubScoreBean repeats count and rank with
 * setters, while the top-level pair has none.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The ratings a listener received: the latest (list), the highlighted ones (splendid), the
 * counts, the sub-scores and the tags of low ratings.
 */
public class MessageMyEncourage {
    private List<ListBean> list;
    private List<ListBean> splendid;
    private List<LowSocreTagBean> tagList;
    private SubScoreBean subScore;
    /**
     * An int, while the great, normal and bad counts below are strings; nothing here checks that
     * they add up to it.
     */
    private int count;
    /**
     * rank is text in both places it appears.
     */
    private String rank;
    private String greatCount;
    private String normalCount;
    private String badCount;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getSplendid() {
        return splendid;
    }

    public List<LowSocreTagBean> getTagList() {
        return tagList;
    }

    public SubScoreBean getSubScore() {
        return subScore;
    }

    public int getCount() {
        return count;
    }

    public String getRank() {
        return rank;
    }

    public String getGreatCount() {
        return greatCount;
    }

    public String getNormalCount() {
        return normalCount;
    }

    public String getBadCount() {
        return badCount;
    }

    /**
     * A rating. The local fields mark the first row of a section and its title.
     */
    public static class ListBean {
        private String id;
        private String uid;
        private String username;
        private String serve_uid;
        private String detail;
        private String orderDetail;
        private String rankDetail;
        /**
         * The score is a string, so any numeric use must parse it.
         */
        private String score;
        private String tag;
        private String time;
        /**
         * reply is the only field above the local ones with a setter, so an answer can be stored
         * on the entry in place.
         */
        private String reply;
        /**
         * Defaults to false with a null title, so a fresh entry is a plain rating row until the
         * setters mark it.
         */
        private boolean localIsHeader;
        private String localTitle;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getServe_uid() {
            return serve_uid;
        }

        public String getDetail() {
            return detail;
        }

        public String getOrderDetail() {
            return orderDetail;
        }

        public String getRankDetail() {
            return rankDetail;
        }

        public String getScore() {
            return score;
        }

        public String getTag() {
            return tag;
        }

        public String getTime() {
            return time;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public boolean isLocalIsHeader() {
            return localIsHeader;
        }

        public void setLocalIsHeader(boolean localIsHeader) {
            this.localIsHeader = localIsHeader;
        }

        public String getLocalTitle() {
            return localTitle;
        }

        public void setLocalTitle(String localTitle) {
            this.localTitle = localTitle;
        }
    }

    /**
     * Holds the onTime, attitude and ability scores as strings; count and rank can be overwritten
     * through setters.
     */
    public static class SubScoreBean {
        private String onTime;
        private String attitude;
        private String ability;
        private int count;
        private String rank;

        public String getOnTime() {
            return onTime;
        }

        public String getAttitude() {
            return attitude;
        }

        public String getAbility() {
            return ability;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }

    /**
     * A tag of low ratings and how often it was given; color is set for highlighted tags.
     */
    public static class LowSocreTagBean {
        private String tag;
        private String num;
        /**
         * Stays null when not filled, and getColor returns it as is, so callers must check it
         * before reading bgColor.
         */
        private ColorBean color;

        public String getTag() {
            return tag;
        }

        public String getNum() {
            return num;
        }

        public ColorBean getColor() {
            return color;
        }

        public static class ColorBean {
            /**
             * The color as a string; turning it into a color value is left to the caller.
             */
            private String bgColor;

            public String getBgColor() {
                return bgColor;
            }
        }
    }
}
