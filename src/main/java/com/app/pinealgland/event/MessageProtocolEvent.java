/*
 * Carries three strings (a name, content and URL) plus an int message type, all fixed by the
 * constructor, with only getters afterwards.
 */
package com.app.pinealgland.event;

/**
 * A protocol message handed over by the web page, sent in the chat as msgType.
 */
public class MessageProtocolEvent {
    private String delegateName;
    private String delegateContent;
    private String delegateUrl;
    private int msgType;

    /**
     * The compiler cannot tell the three string parameters apart, so keep them in name, content,
     * url order.
     */
    public MessageProtocolEvent(String delegateName, String delegateContent, String delegateUrl, int msgType) {
        this.delegateName = delegateName;
        this.delegateContent = delegateContent;
        this.delegateUrl = delegateUrl;
        this.msgType = msgType;
    }

    public String getDelegateName() {
        return delegateName;
    }

    public String getDelegateContent() {
        return delegateContent;
    }

    public String getDelegateUrl() {
        return delegateUrl;
    }

    public int getMsgType() {
        return msgType;
    }
}
