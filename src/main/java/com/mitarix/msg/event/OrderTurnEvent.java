package com.mitarix.msg.event;

/**
 * Asks the chat screen to transfer this order to another listener.
 */
public class OrderTurnEvent {
    private String orderId;

    public OrderTurnEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
