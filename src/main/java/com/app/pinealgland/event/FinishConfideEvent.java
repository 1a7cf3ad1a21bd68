package com.app.pinealgland.event;

/**
 * A confide order was taken: the order, the listener who took it, and whether it was a
 * right-now talk (otherwise a turned order).
 */
public class FinishConfideEvent {
    private String orderId;
    private String toUid;
    private String username;
    private boolean rightNow;

    public FinishConfideEvent(String orderId, String toUid, String username, boolean rightNow) {
        this.orderId = orderId;
        this.toUid = toUid;
        this.username = username;
        this.rightNow = rightNow;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToUid() {
        return toUid;
    }

    public String getUsername() {
        return username;
    }

    public boolean isRightNow() {
        return rightNow;
    }
}
