/*
 * Wraps one chat id string, set by the constructor and never changed.
 */
package com.app.pinealgland.event;

public class ShowHelpFriendDialogEvent {
    private String chatId;

    public ShowHelpFriendDialogEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}
