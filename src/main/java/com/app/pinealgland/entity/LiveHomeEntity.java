/*
 * Holds one public class as text fields with getters only. Nothing in the class sets a field, so
 * each stays null unless filled from outside these methods. Every value, numbers and times
 * included, is a String, so callers parse what they need and must allow for null.
 */
package com.app.pinealgland.entity;

/**
 * A public class (live or replay). startTime is in seconds; status "0" is announced, "2" live.
 */
public class LiveHomeEntity {
    private String id;
    private String uid;
    private String username;
    private String title;
    private String description;
    private String pic;
    private String capture;
    private String foreCapture;
    private String foreUrl;
    /**
     * foreDuration is text, and its unit is not stated here.
     */
    private String foreDuration;
    private String aipaiUrl;
    private String hdlUrl;
    private String groupId;
    /**
     * price and afterTaxPrice are stored separately; neither is derived from the other here.
     */
    private String price;
    private String afterTaxPrice;
    private String popularity;
    /**
     * startTime is seconds, so multiply by 1000 before comparing with milliseconds: "60" means
     * 60000 ms.
     */
    private String startTime;
    private String recordedTime;
    /**
     * Compare status as text; writing "2".equals(getStatus()) also returns false for a null status
     * instead of throwing.
     */
    private String status;
    private String type;
    private String subType;
    private String subAddress;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getCapture() {
        return capture;
    }

    public String getForeCapture() {
        return foreCapture;
    }

    public String getForeUrl() {
        return foreUrl;
    }

    public String getForeDuration() {
        return foreDuration;
    }

    public String getAipaiUrl() {
        return aipaiUrl;
    }

    public String getHdlUrl() {
        return hdlUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPrice() {
        return price;
    }

    public String getAfterTaxPrice() {
        return afterTaxPrice;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getRecordedTime() {
        return recordedTime;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubAddress() {
        return subAddress;
    }
}
