package com.app.pinealgland.event;

/**
 * Shows the loading indicator with the text what, or hides it.
 */
public class LoadingShowEvent {
    public final boolean show;
    public final String what;

    public LoadingShowEvent(boolean show, String what) {
        this.show = show;
        this.what = what;
    }
}
