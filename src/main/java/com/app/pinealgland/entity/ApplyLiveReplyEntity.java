/*
 * count and list are separate fields; nothing here ties count to list.size().
 */
package com.app.pinealgland.entity;

import java.util.List;

/**
 * The replies to a public class.
 */
public class ApplyLiveReplyEntity {
    private int count;
    private List<UserReplyEntity> list;

    public int getCount() {
        return count;
    }

    public List<UserReplyEntity> getList() {
        return list;
    }
}
