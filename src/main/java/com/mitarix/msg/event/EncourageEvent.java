package com.mitarix.msg.event;

/**
 * Asks the chat screen to open the encouragement page for this user.
 */
public class EncourageEvent {
    private String uid;

    public EncourageEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
