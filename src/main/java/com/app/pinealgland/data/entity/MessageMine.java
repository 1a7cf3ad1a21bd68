package com.app.pinealgland.data.entity;

/**
 * The account's own profile; userTypeLevel "2" is a listener.
 */
public class MessageMine {
    private String uid;
    private String username;
    private String userTypeLevel;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserTypeLevel() {
        return userTypeLevel;
    }
}
