/*
 * Wraps one SG_HX_Message reference as given; the object is shared with the sender, not copied.
 */
package com.app.pinealgland.event;

import com.mitarix.msg.SG_HX_Message;

public class SendMsgWithoutCountEvent {
    private SG_HX_Message message;

    public SendMsgWithoutCountEvent(SG_HX_Message message) {
        this.message = message;
    }

    public SG_HX_Message getMessage() {
        return message;
    }
}
