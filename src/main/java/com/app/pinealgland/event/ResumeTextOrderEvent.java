/*
 * Wraps one order id string, which cannot change after construction because no setter exists.
 */
package com.app.pinealgland.event;

public class ResumeTextOrderEvent {
    private String orderId;

    public ResumeTextOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
