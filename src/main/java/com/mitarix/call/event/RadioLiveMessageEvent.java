package com.mitarix.call.event;

import com.mitarix.call.entity.AudienceRadioMessage;

/**
 * A message of the audience in the radio room the user is in.
 */
public class RadioLiveMessageEvent {
    private AudienceRadioMessage message;

    public RadioLiveMessageEvent(AudienceRadioMessage message) {
        this.message = message;
    }

    public AudienceRadioMessage getMessage() {
        return message;
    }
}
