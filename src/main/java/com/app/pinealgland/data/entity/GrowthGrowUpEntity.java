/*
 * Wraps the growth page's grow-up course list as one object, keeping the passed list itself rather
 * than a copy.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class GrowthGrowUpEntity {
    private List<GrowthSetMealEntity.GrowUpListEntity> list;

    public GrowthGrowUpEntity(List<GrowthSetMealEntity.GrowUpListEntity> list) {
        this.list = list;
    }

    public List<GrowthSetMealEntity.GrowUpListEntity> getList() {
        return list;
    }
}
