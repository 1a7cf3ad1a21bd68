/*
 * Immutable event carrying one toid string, set at construction and read through getToid.
 */
package com.app.pinealgland.data.entity;

public class OrderTurnPromptEvent {
    private String toid;

    public OrderTurnPromptEvent(String toid) {
        this.toid = toid;
    }

    public String getToid() {
        return toid;
    }
}
