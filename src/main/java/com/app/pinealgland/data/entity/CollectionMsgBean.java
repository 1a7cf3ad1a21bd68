/*
 * Holds one collected item as Gson reads it from JSON. Every field is a string with only a getter,
 * so values change only when the JSON is parsed again. The fields cover several kinds of item, so
 * a given item may leave many of them null.
 */
package com.app.pinealgland.data.entity;

/**
 * A collected item; type tells which kind ("1" and "5" are web links).
 */
public class CollectionMsgBean {
    private String id;
    /**
     * Kept as text, so tests for "1" or "5" must use equals, not ==, because Gson creates new
     * String objects.
     */
    private String type;
    private String uid;
    private String username;
    private String fromUid;
    private String fromUser;
    private String date;
    private String linkUrl;
    private String coverUrl;
    private String title;
    private String cateName;
    /**
     * Price and count fields are kept as the JSON's text, and callers parse them if they need
     * numbers.
     */
    private String totalPrice;
    private String sellNumStr;
    private String content;
    private String remote;
    private String name;
    private String price;
    private String likeCount;
    private String totalDur;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getDate() {
        return date;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCateName() {
        return cateName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSellNumStr() {
        return sellNumStr;
    }

    public String getContent() {
        return content;
    }

    public String getRemote() {
        return remote;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getTotalDur() {
        return totalDur;
    }
}
