/*
 * Carries an order's id, type, theme and sex as four strings, all fixed at construction. The
 * constructor takes them in that order, and because all four are strings, a swapped pair still
 * compiles.
 */
package com.app.pinealgland.event;

public class ConfideTranOrderEvent {
    private String orderId;
    private String orderType;
    private String theme;
    private String sex;

    public ConfideTranOrderEvent(String orderId, String orderType, String theme, String sex) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.theme = theme;
        this.sex = sex;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTheme() {
        return theme;
    }

    public String getSex() {
        return sex;
    }
}
