/*
 * Wraps one order id string that stays fixed after construction.
 */
package com.app.pinealgland.event;

public class MatchOrderEvent {
    private String orderId;

    public MatchOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
