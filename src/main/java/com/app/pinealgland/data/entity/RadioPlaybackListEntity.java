/*
 * Wraps a list of LiveHomeEntity replay entries; getList returns null until the field is set.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.entity.LiveHomeEntity;
import java.util.List;

/**
 * Replays of radio talks.
 */
public class RadioPlaybackListEntity {
    private List<LiveHomeEntity> list;

    public List<LiveHomeEntity> getList() {
        return list;
    }
}
