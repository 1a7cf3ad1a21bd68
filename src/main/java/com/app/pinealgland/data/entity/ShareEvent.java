/*
 * Event wrapping one untyped payload; receivers must cast getData to the type they expect.
 */
package com.app.pinealgland.data.entity;

public class ShareEvent {
    private Object data;

    public ShareEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
