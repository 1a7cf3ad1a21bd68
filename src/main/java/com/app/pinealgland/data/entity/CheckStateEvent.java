/*
 * Holds an action together with the order id and serveUid it refers to. The constructor sets all
 * three values once, and afterwards they can only be read.
 */
package com.app.pinealgland.data.entity;

public class CheckStateEvent {
    private String action;
    private String orderId;
    private String serveUid;

    public CheckStateEvent(String action, String orderId, String serveUid) {
        this.action = action;
        this.orderId = orderId;
        this.serveUid = serveUid;
    }

    public String getAction() {
        return action;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getServeUid() {
        return serveUid;
    }
}
