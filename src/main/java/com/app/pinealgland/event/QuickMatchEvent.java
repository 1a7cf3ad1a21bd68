/*
 * Five strings about one listener, set together by the constructor and then only read; counts and
 * times stay as text.
 */
package com.app.pinealgland.event;

/**
 * A listener answered the quick match.
 */
public class QuickMatchEvent {
    private String username;
    private String uid;
    private String introduce;
    private String totalTime;
    private String commentNum;

    /**
     * The order is username, uid, introduce, totalTime, commentNum; all are strings, so a swapped
     * argument still compiles.
     */
    public QuickMatchEvent(String username, String uid, String introduce, String totalTime, String commentNum) {
        this.username = username;
        this.uid = uid;
        this.introduce = introduce;
        this.totalTime = totalTime;
        this.commentNum = commentNum;
    }

    public String getUsername() {
        return username;
    }

    public String getUid() {
        return uid;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getCommentNum() {
        return commentNum;
    }
}
