/*
 * Holds four strings for the notice: start time, title, content and action. All are read-only and
 * unparsed, so the start time stays text.
 */
package com.app.pinealgland.data.entity;

/**
 * The notice that an appointment was cancelled in time.
 */
public class MessagcancelOnTimeService {
    private String startTime;
    private String title;
    private String content;
    private String action;

    public String getStartTime() {
        return startTime;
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
