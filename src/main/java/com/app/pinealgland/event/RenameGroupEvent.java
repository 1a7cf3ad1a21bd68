/*
 * Pairs a group number with its new name; both are strings set once, with the group number first.
 */
package com.app.pinealgland.event;

public class RenameGroupEvent {
    private String groupNo;
    private String newName;

    public RenameGroupEvent(String groupNo, String newName) {
        this.groupNo = groupNo;
        this.newName = newName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getNewName() {
        return newName;
    }
}
