package com.mitarix.socket.event;

import java.util.List;

/**
 * Listeners to take off the home list.
 */
public class ListenerRemoveEvent {
    private List<?> listeners;

    public ListenerRemoveEvent(List<?> listeners) {
        this.listeners = listeners;
    }

    public List<?> getListeners() {
        return listeners;
    }
}
