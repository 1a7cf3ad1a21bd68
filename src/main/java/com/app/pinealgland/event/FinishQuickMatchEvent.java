/*
 * Wraps one timestamp, held as a string, so any numeric use needs parsing.
 */
package com.app.pinealgland.event;

public class FinishQuickMatchEvent {
    private String timestamp;

    public FinishQuickMatchEvent(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
