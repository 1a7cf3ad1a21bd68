package com.mitarix.msg.event;

/**
 * Posted when the peer of this chat has not replied for a while, so the urge pop can show.
 */
public class Reply_Urge_Event {
    private String uid;

    public Reply_Urge_Event(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
