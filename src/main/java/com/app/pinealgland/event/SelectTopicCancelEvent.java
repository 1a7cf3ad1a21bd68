/*
 * Wraps one reason string, fixed at construction and only read.
 */
package com.app.pinealgland.event;

public class SelectTopicCancelEvent {
    private String reason;

    public SelectTopicCancelEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
