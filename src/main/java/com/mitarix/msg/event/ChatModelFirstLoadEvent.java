package com.mitarix.msg.event;

/**
 * Posted by ChatModel when the first page of a conversation is loaded: the conversation id and
 * how many messages it shows.
 */
public class ChatModelFirstLoadEvent {
    private String uid;
    private int count;

    public ChatModelFirstLoadEvent(String uid, int count) {
        this.uid = uid;
        this.count = count;
    }

    public String getUid() {
        return uid;
    }

    public int getCount() {
        return count;
    }
}
