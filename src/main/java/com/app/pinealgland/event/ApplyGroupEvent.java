/*
 * Wraps one group number string, set once in the constructor and read-only.
 */
package com.app.pinealgland.event;

public class ApplyGroupEvent {
    private String groupNo;

    public ApplyGroupEvent(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupNo() {
        return groupNo;
    }
}
