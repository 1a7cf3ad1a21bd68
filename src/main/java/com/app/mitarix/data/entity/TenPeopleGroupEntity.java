package com.app.mitarix.data.entity;

import java.util.List;

/**
 * A ten-people group chat: its listeners, who can be @-mentioned.
 */
public class TenPeopleGroupEntity {
    private List<Listener> listenerList;

    public List<Listener> getListenerList() {
        return listenerList;
    }

    public static class Listener {
        private String uid;
        private String username;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }
    }
}
