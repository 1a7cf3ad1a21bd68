/*
 * Holds one appointment invitation as Gson reads it. Times and action stay as text, so callers
 * parse or compare them. There are no setters, so values change only when the JSON is parsed
 * again.
 */
package com.app.pinealgland.data.entity;

/**
 * An appointment invitation sent in the chat.
 */
public class DateInviteBean {
    private String id;
    private String startTime;
    private String endTime;
    private String title;
    private String content;
    private String action;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAction() {
        return action;
    }
}
