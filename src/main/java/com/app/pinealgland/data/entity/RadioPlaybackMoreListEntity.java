package com.app.pinealgland.data.entity;

/**
 * The "more replays" row.
 */
public class RadioPlaybackMoreListEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
