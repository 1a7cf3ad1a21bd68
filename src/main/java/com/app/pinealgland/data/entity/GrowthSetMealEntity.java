/*
 * Holds the five lists of the growth page, one per nested entry type; wrapper classes such as
 * GrowthHotEntity each take one of these lists. No field has an initializer or a setter, except
 * HotListEntity.position. A list the data lacks therefore stays null, and callers must check
 * before looping.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The growth page: focus pictures, topics, grow-up courses, hot packages and guesses.
 */
public class GrowthSetMealEntity {
    private List<FoucsListEntity> homePageFoucsList;
    private List<TopicListEntity> topicList;
    private List<GrowUpListEntity> growUpList;
    private List<HotListEntity> hotList;
    private List<GuessListEntity> guessList;

    public List<FoucsListEntity> getHomePageFoucsList() {
        return homePageFoucsList;
    }

    public List<TopicListEntity> getTopicList() {
        return topicList;
    }

    public List<GrowUpListEntity> getGrowUpList() {
        return growUpList;
    }

    public List<HotListEntity> getHotList() {
        return hotList;
    }

    public List<GuessListEntity> getGuessList() {
        return guessList;
    }

    /**
     * A focus picture with its title and link. It has the same four text fields as
     * GrowUpListEntity and GuessListEntity but is kept as a separate type.
     */
    public static class FoucsListEntity {
        private String id;
        private String title;
        private String pic;
        private String url;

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
    }

    /**
     * A topic tile's title, picture and type, all text.
     */
    public static class TopicListEntity {
        private String title;
        private String pic;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A grow-up course with its id, title, picture and link.
     */
    public static class GrowUpListEntity {
        private String id;
        private String title;
        private String pic;
        private String url;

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
    }

    /**
     * A hot package; position is its index in the hot list.
     */
    public static class HotListEntity {
        private String id;
        private String title;
        private String coverUrl;
        /**
         * miniCharge and sellCount are kept as text; no number parsing happens here.
         */
        private String miniCharge;
        private String sellCount;
        /**
         * An int, so it is 0 until setPosition is called.
         */
        private int position;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getMiniCharge() {
            return miniCharge;
        }

        public String getSellCount() {
            return sellCount;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * A guessed entry with the same id, title, pic and url text as the focus and grow-up entries.
     */
    public static class GuessListEntity {
        private String id;
        private String title;
        private String pic;
        private String url;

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
    }
}
