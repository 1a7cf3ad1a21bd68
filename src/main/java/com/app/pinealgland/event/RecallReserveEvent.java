/*
 * Wraps one SGMessage reference, passed on as given without copying.
 */
package com.app.pinealgland.event;

import com.mitarix.msg.SGMessage;

public class RecallReserveEvent {
    private SGMessage message;

    public RecallReserveEvent(SGMessage message) {
        this.message = message;
    }

    public SGMessage getMessage() {
        return message;
    }
}
