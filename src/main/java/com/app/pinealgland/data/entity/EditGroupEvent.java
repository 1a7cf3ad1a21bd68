/*
 * Carries one group's edited id, name and introduction together with a position. The constructor
 * sets all four once, and they are only read after that, since the class has no setters.
 */
package com.app.pinealgland.data.entity;

public class EditGroupEvent {
    private String groupId;
    private String groupName;
    private String groupIntroduce;
    private int position;

    public EditGroupEvent(String groupId, String groupName, String groupIntroduce, int position) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIntroduce = groupIntroduce;
        this.position = position;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public int getPosition() {
        return position;
    }
}
