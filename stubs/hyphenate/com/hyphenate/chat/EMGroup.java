/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroup): the served hyphenate-chat 3.9.2
 * needs its native libraries and the vendor's server, so it cannot run here.
 */
package com.hyphenate.chat;

public class EMGroup {

    private final String groupId;
    volatile boolean msgBlocked;

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }
}
