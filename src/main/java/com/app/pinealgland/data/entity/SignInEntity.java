package com.app.pinealgland.data.entity;

/**
 * The result of the daily check-in.
 */
public class SignInEntity {
    private String money;
    private String days;

    public String getMoney() {
        return money;
    }

    public String getDays() {
        return days;
    }
}
