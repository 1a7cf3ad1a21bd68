/*
 * Wraps one list of MessageCommentListOfZone records; getList returns null until the field is set.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

public class MessageZoneComment {
    private List<MessageCommentListOfZone> list;

    public List<MessageCommentListOfZone> getList() {
        return list;
    }
}
