/*
 * Carries one flag, read through isMuted, saying whether video is muted.
 */
package com.mitarix.call.event;

public class MuteVideoEvent {
    private boolean muted;

    public MuteVideoEvent(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
