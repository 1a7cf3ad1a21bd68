package com.app.pinealgland.ui.songYu.chat;

import com.mitarix.msg.SG_HX_Message;

/**
 * How the signed-in user's messages go out in a one-to-one chat. sendMessage answers whether the
 * message went out; the presenter only goes on with a message that did.
 */
public abstract class SGChat {

    public abstract boolean sendMessage(SG_HX_Message message);

    /**
     * Sends without counting the message against any limit.
     */
    public abstract void sendMessageWithoutCount(SG_HX_Message message);

    public abstract boolean canSendVoice();

    /**
     * Called when the presenter replaces this mode.
     */
    public abstract void release();
}
