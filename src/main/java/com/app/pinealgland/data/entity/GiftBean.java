/*
 * Describes one chat gift by id, name, price text and picture URL. Only the picture URL can be
 * changed after the object is made.
 */
package com.app.pinealgland.data.entity;

/**
 * A gift that can be sent in the chat.
 */
public class GiftBean {
    private String id;
    private String name;
    private String price;
    private String picUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
