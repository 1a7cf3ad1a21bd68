/*
 * Wraps one id string, set only through the constructor.
 */
package com.app.pinealgland.event;

public class TabDeleteEvent {
    private String id;

    public TabDeleteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
