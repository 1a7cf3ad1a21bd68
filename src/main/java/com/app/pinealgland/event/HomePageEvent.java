/*
 * Carries one show flag, set only by the constructor.
 */
package com.app.pinealgland.event;

public class HomePageEvent {
    private boolean show;

    public HomePageEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
