package com.mitarix.call.event;

/**
 * Shows or hides the network notice on the call screen.
 */
public class CallNetStatusEvent {
    private boolean show;
    private String message;

    public CallNetStatusEvent(boolean show, String message) {
        this.show = show;
        this.message = message;
    }

    public boolean isShow() {
        return show;
    }

    public String getMessage() {
        return message;
    }
}
