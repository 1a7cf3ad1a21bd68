package com.mitarix.msg.event;

import com.hyphenate.chat.EMMessage;

/**
 * A command message that came in through the second IM channel (TuohnIMClient).
 */
public class CocoCmdEvent {
    private EMMessage message;

    public CocoCmdEvent(EMMessage message) {
        this.message = message;
    }

    public EMMessage getMessage() {
        return message;
    }
}
