/*
 * Exposes one ChatBean through a final public field, with no getter.
 */
package com.app.pinealgland.event;

import com.app.mitarix.data.entity.ChatBean;

public class UpdateChatBeanEvent {
    public final ChatBean chatBean;

    public UpdateChatBeanEvent(ChatBean chatBean) {
        this.chatBean = chatBean;
    }
}
