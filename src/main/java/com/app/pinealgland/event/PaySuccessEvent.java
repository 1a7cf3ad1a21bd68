package com.app.pinealgland.event;

/**
 * The paid order and its type; payload is passed on as the tab type to reload the chat with.
 */
public class PaySuccessEvent {
    private String orderId;
    private String payload;

    public PaySuccessEvent(String orderId, String payload) {
        this.orderId = orderId;
        this.payload = payload;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayload() {
        return payload;
    }
}
