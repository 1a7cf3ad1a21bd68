/*
 * Holds one zone comment with its author, text, time and flags. reply has this same type, so an
 * answer can nest further answers.
 */
package com.app.pinealgland.data.entity;

/**
 * A comment of the listener's zone; reply is the owner's answer, if any.
 */
public class MessageCommentListOfZone {
    private String id;
    private String uid;
    private String username;
    private String content;
    private String time;
    /**
     * isV and canDelete are kept as raw strings, with no boolean conversion here.
     */
    private String isV;
    private String canDelete;
    private MessageCommentListOfZone reply;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getIsV() {
        return isV;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public MessageCommentListOfZone getReply() {
        return reply;
    }
}
