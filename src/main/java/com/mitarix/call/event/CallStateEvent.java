package com.mitarix.call.event;

/**
 * The call state changed; the screens read the new state from SGCall_V2.
 */
public class CallStateEvent {
}
