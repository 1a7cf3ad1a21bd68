/*
 * Immutable event carrying the id of one order, fixed at construction.
 */
package com.app.pinealgland.data.entity;

public class RefundEvent {
    private String orderId;

    public RefundEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
