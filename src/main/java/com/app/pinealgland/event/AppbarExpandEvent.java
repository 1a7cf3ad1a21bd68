/*
 * Carries one flag fixed by the constructor; no setter lets it change later.
 */
package com.app.pinealgland.event;

public class AppbarExpandEvent {
    private boolean expanded;

    public AppbarExpandEvent(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
