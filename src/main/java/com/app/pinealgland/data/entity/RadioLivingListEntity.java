package com.app.pinealgland.data.entity;

import com.app.pinealgland.entity.LiveHomeEntity;
import java.util.List;

/**
 * The radio talks on air now.
 */
public class RadioLivingListEntity {
    private List<LiveHomeEntity> list;

    public List<LiveHomeEntity> getList() {
        return list;
    }
}
