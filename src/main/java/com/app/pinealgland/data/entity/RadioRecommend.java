/*
 * Read-only record of a recommended recording, with six string fields and getters only. Counts
 * such as total and playNum are kept as strings and must be parsed before any arithmetic.
 */
package com.app.pinealgland.data.entity;

/**
 * A recommended radio recording.
 */
public class RadioRecommend {
    private String id;
    private String lockPic;
    private String topic;
    private String username;
    private String total;
    private String playNum;

    public String getId() {
        return id;
    }

    public String getLockPic() {
        return lockPic;
    }

    public String getTopic() {
        return topic;
    }

    public String getUsername() {
        return username;
    }

    public String getTotal() {
        return total;
    }

    public String getPlayNum() {
        return playNum;
    }
}
