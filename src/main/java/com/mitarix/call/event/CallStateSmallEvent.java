package com.mitarix.call.event;

/**
 * The call ended, so the chat controls kept off during the call come back.
 */
public class CallStateSmallEvent {
}
