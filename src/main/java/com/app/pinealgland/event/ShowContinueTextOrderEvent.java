package com.app.pinealgland.event;

import com.mitarix.msg.SGMessage;

/**
 * Asks to show the dialog that starts or continues a text order; message may be null.
 */
public class ShowContinueTextOrderEvent {
    public final SGMessage message;

    public ShowContinueTextOrderEvent(SGMessage message) {
        this.message = message;
    }
}
