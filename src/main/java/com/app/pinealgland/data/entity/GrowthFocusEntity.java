/*
 * Wraps the growth page's focus list as one object. The list is kept as passed, not copied, so
 * changes to it show through.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class GrowthFocusEntity {
    private List<GrowthSetMealEntity.FoucsListEntity> list;

    public GrowthFocusEntity(List<GrowthSetMealEntity.FoucsListEntity> list) {
        this.list = list;
    }

    public List<GrowthSetMealEntity.FoucsListEntity> getList() {
        return list;
    }
}
