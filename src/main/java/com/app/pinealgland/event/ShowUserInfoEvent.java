/*
 * Carries a single show flag, fixed once constructed.
 */
package com.app.pinealgland.event;

public class ShowUserInfoEvent {
    private boolean show;

    public ShowUserInfoEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
