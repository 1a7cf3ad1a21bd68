package com.mitarix.call.event;

/**
 * Asks the radio list to load again.
 */
public class RadioRefreshListEvent {
}
