/*
 * Carries a status text that the call states post through EventBus for the call screen.
 */
package com.mitarix.call.event;

public class CallStatusLableEvent {
    private String label;

    public CallStatusLableEvent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
