package com.app.pinealgland.entity;

/**
 * A forbidden word and the tip shown when it is used.
 */
public class ForbidWordBean {
    private String word;
    private String tipContent;

    public String getWord() {
        return word;
    }

    public String getTipContent() {
        return tipContent;
    }
}
