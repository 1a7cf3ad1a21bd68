package com.mitarix.msg.event;

import com.mitarix.msg.SGMessage;

/**
 * A chat message that came in through the second IM channel (TuohnIMClient).
 */
public class CocoMessageEvent {
    private SGMessage message;

    public CocoMessageEvent(SGMessage message) {
        this.message = message;
    }

    public SGMessage getMessage() {
        return message;
    }
}
