/*
 * Holds a topic, a reason and an extra string, all fixed by the constructor in that order; swapped
 * strings would still compile.
 */
package com.app.pinealgland.event;

public class SelectTopicSuccessEvent {
    private String topic;
    private String reason;
    private String extra;

    public SelectTopicSuccessEvent(String topic, String reason, String extra) {
        this.topic = topic;
        this.reason = reason;
        this.extra = extra;
    }

    public String getTopic() {
        return topic;
    }

    public String getReason() {
        return reason;
    }

    public String getExtra() {
        return extra;
    }
}
