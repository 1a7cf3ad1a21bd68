/*
 * A value object whose constructor sets all five fields; it has no setters, so the values cannot
 * be changed after construction.
 */
package com.app.pinealgland.data.service;

/**
 * The other side hung up an appointment call; interruptInfo is the message shown to the user.
 */
public class HandUpEvent {
    private String orderId;
    private String buyUid;
    private String sellUid;
    private String channel;
    private String interruptInfo;

    /**
     * buyUid comes before sellUid, and all arguments are Strings, so swapped arguments still
     * compile and go unnoticed.
     */
    public HandUpEvent(String orderId, String buyUid, String sellUid, String channel, String interruptInfo) {
        this.orderId = orderId;
        this.buyUid = buyUid;
        this.sellUid = sellUid;
        this.channel = channel;
        this.interruptInfo = interruptInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBuyUid() {
        return buyUid;
    }

    public String getSellUid() {
        return sellUid;
    }

    public String getChannel() {
        return channel;
    }

    public String getInterruptInfo() {
        return interruptInfo;
    }
}
