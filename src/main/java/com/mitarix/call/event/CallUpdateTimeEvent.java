package com.mitarix.call.event;

/**
 * The elapsed call time as shown, e.g. "01:05".
 */
public class CallUpdateTimeEvent {
    private String time;

    public CallUpdateTimeEvent(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
