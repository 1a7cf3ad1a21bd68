/*
 * Wraps the growth page's hot package list as one object, keeping the passed list itself.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class GrowthHotEntity {
    private List<GrowthSetMealEntity.HotListEntity> list;

    public GrowthHotEntity(List<GrowthSetMealEntity.HotListEntity> list) {
        this.list = list;
    }

    public List<GrowthSetMealEntity.HotListEntity> getList() {
        return list;
    }
}
