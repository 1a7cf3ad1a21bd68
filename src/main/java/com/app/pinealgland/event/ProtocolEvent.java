/*
 * Wraps one URL string, fixed once the constructor has run.
 */
package com.app.pinealgland.event;

public class ProtocolEvent {
    private String url;

    public ProtocolEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
