package com.app.mitarix.data.entity;

import java.util.List;

/**
 * A ten-people group chat: its listeners, who can be @-mentioned, whether messages may be sent
 * (groupStatus "1", else noticeMsg tells why) and the guest's uid.
 */
public class TenPeopleGroupEntity {
    private List<Listener> listenerList;
    private String groupStatus;
    private String noticeMsg;
    private String guestUid;

    public String getGroupStatus() {
        return groupStatus;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public String getGuestUid() {
        return guestUid;
    }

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
