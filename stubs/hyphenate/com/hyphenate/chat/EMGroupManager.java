/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMGroupManager): the served hyphenate-chat
 * 3.9.2 needs its native libraries and the vendor's server, so it cannot run here. The app's groups
 * live on its own server, so each group id asked for is a group here, and its message block flag
 * is kept in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMGroupManager {

    private final EMClient client;
    private final Map<String, EMGroup> groups = new HashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId);
            groups.put(groupId, group);
        }
        return group;
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, false);
    }

    private void setBlocked(String groupId, boolean blocked) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMClient.ERROR_NOT_LOGGED_IN, "not logged in");
        }
        getGroup(groupId).msgBlocked = blocked;
    }
}
