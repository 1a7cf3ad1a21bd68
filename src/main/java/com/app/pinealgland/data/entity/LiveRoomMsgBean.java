package com.app.pinealgland.data.entity;

/**
 * A message of a live room; a reward message shows the gift.
 */
public class LiveRoomMsgBean {
    private String uid;
    private String username;
    private String content;
    private String giftUrl;
    private String isReword;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public boolean isReword() {
        return "1".equals(isReword);
    }
}
