package com.mitarix.call.event;

/**
 * The voice changer mode picked: 0 none, 1 deep, 2 bright.
 */
public class ChangeVoiceEvent {
    private int voiceMode;

    public ChangeVoiceEvent(int voiceMode) {
        this.voiceMode = voiceMode;
    }

    public int getVoiceMode() {
        return voiceMode;
    }
}
