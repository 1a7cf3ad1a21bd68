/*
 * Wraps one int voice mode; no range check is made here.
 */
package com.app.pinealgland.event;

public class ShowLineHintEvent {
    private int voiceMode;

    public ShowLineHintEvent(int voiceMode) {
        this.voiceMode = voiceMode;
    }

    public int getVoiceMode() {
        return voiceMode;
    }
}
