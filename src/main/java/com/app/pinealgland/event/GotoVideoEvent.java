/*
 * Wraps a single call parameter string, fixed at construction with no setter.
 */
package com.app.pinealgland.event;

public class GotoVideoEvent {
    private String callParam;

    public GotoVideoEvent(String callParam) {
        this.callParam = callParam;
    }

    public String getCallParam() {
        return callParam;
    }
}
