/*
 * Holds a picture URL and then a text; both are strings, so a swapped pair in the constructor
 * still compiles.
 */
package com.app.pinealgland.event;

public class GiftAnimationEvent {
    private String picUrl;
    private String copyWriting;

    public GiftAnimationEvent(String picUrl, String copyWriting) {
        this.picUrl = picUrl;
        this.copyWriting = copyWriting;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCopyWriting() {
        return copyWriting;
    }
}
