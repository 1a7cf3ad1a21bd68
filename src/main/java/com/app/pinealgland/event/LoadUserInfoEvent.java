package com.app.pinealgland.event;

/**
 * type "1" or "3" also picks the chat tab; null only reloads the user info.
 */
public class LoadUserInfoEvent {
    private String type;

    public LoadUserInfoEvent() {
    }

    public LoadUserInfoEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
