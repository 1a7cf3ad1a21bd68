/*
 * Wraps one list of live home entries, read through a single getter.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.entity.LiveHomeEntity;
import java.util.List;

public class MessageLiveList {
    private List<LiveHomeEntity> list;

    public List<LiveHomeEntity> getList() {
        return list;
    }
}
