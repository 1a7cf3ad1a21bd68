package com.app.pinealgland.event;

/**
 * The group's notice, when it was announced, whether speaking is banned and when the course begins.
 */
public class GroupPromtEvent {
    private String notice;
    private String noticeTime;
    private String speakBan;
    private String courseBegin;

    public GroupPromtEvent(String notice, String noticeTime, String speakBan, String courseBegin) {
        this.notice = notice;
        this.noticeTime = noticeTime;
        this.speakBan = speakBan;
        this.courseBegin = courseBegin;
    }

    public String getNotice() {
        return notice;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getSpeakBan() {
        return speakBan;
    }

    public String getCourseBegin() {
        return courseBegin;
    }
}
