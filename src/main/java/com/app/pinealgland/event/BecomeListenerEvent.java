/*
 * Wraps one number, kept as a string and fixed at construction.
 */
package com.app.pinealgland.event;

public class BecomeListenerEvent {
    private String number;

    public BecomeListenerEvent(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
