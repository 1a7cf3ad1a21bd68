/*
 * Wraps one group id string that cannot change after construction.
 */
package com.app.pinealgland.event;

public class ChangeGroupIdEvent {
    private String groupId;

    public ChangeGroupIdEvent(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
