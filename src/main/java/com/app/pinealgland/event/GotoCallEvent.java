package com.app.pinealgland.event;

/**
 * Starts a voice call for the order (callParam) with the chosen line state.
 */
public class GotoCallEvent {
    private String callParam;
    private int state;

    public GotoCallEvent(String callParam, int state) {
        this.callParam = callParam;
        this.state = state;
    }

    public String getCallParam() {
        return callParam;
    }

    public int getState() {
        return state;
    }
}
