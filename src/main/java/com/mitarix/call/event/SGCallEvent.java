package com.mitarix.call.event;

import com.mitarix.call.entity.model.CallModel;

/**
 * Events that SGCall_V2 subscribes to.
 */
public class SGCallEvent {

    /**
     * The paid time of the call is running out: type 0 warns, type 1 means it is used up.
     */
    public static class TimeOutEvent {
        private int type;

        public TimeOutEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * An invite to a call arrived.
     */
    public static class InviteEvent {
        private CallModel callModel;

        public InviteEvent(CallModel callModel) {
            this.callModel = callModel;
        }

        public CallModel getCallModel() {
            return callModel;
        }
    }
}
