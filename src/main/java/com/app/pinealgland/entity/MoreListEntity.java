package com.app.pinealgland.entity;

import java.util.List;

/**
 * A page of the "more" panel.
 */
public class MoreListEntity {
    private List<MoreEntity> list;

    public MoreListEntity(List<MoreEntity> list) {
        this.list = list;
    }

    public List<MoreEntity> getList() {
        return list;
    }
}
