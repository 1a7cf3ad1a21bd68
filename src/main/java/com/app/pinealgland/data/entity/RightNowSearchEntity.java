/*
 * Describes a right-now talk search the buyer started. Every value, including the has-order flag
 * and the server time, is a string with a getter only. Callers compare or parse these themselves.
 */
package com.app.pinealgland.data.entity;

/**
 * A right-now talk search the buyer started.
 */
public class RightNowSearchEntity {
    /**
     * A string flag rather than a boolean, so callers compare its value as text.
     */
    private String hasRightNowOrder;
    private String orderType;
    private String rightNowOrderId;
    private String sex;
    private String theme;
    /**
     * The server's time as text, kept apart from the device clock; parse it before comparing.
     */
    private String serverTime;

    public String getHasRightNowOrder() {
        return hasRightNowOrder;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRightNowOrderId() {
        return rightNowOrderId;
    }

    public String getSex() {
        return sex;
    }

    public String getTheme() {
        return theme;
    }

    public String getServerTime() {
        return serverTime;
    }
}
