package com.mitarix.msg.event;

/**
 * Asks the chat with uid to send content: type 0 is text, type 1 a picture path.
 */
public class MessageEvent {
    private String content;
    private int type;
    private String uid;

    public MessageEvent(String content, int type, String uid) {
        this.content = content;
        this.type = type;
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
