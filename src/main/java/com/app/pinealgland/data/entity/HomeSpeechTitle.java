/*
 * Wraps one title string, set in the constructor and never changed.
 */
package com.app.pinealgland.data.entity;

public class HomeSpeechTitle {
    private String title;

    public HomeSpeechTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
