/*
 * Holds topics grouped into pages: an outer list of pages, each page wrapping its own list of
 * topic entries.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * The topic pages of the growth page.
 */
public class GrowthTopicEntity {
    private List<GrowthInnerTopicEntity> list;

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getList.
     */
    public GrowthTopicEntity(List<GrowthInnerTopicEntity> list) {
        this.list = list;
    }

    public List<GrowthInnerTopicEntity> getList() {
        return list;
    }

    /**
     * One page of topics.
     */
    public static class GrowthInnerTopicEntity {
        private List<GrowthSetMealEntity.TopicListEntity> list;

        public GrowthInnerTopicEntity(List<GrowthSetMealEntity.TopicListEntity> list) {
            this.list = list;
        }

        public List<GrowthSetMealEntity.TopicListEntity> getList() {
            return list;
        }
    }
}
