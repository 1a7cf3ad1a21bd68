/*
 * Wraps the growth page's guess list as one object, keeping the passed list itself rather than a
 * copy.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class GrowthGuessEntity {
    private List<GrowthSetMealEntity.GuessListEntity> list;

    public GrowthGuessEntity(List<GrowthSetMealEntity.GuessListEntity> list) {
        this.list = list;
    }

    public List<GrowthSetMealEntity.GuessListEntity> getList() {
        return list;
    }
}
