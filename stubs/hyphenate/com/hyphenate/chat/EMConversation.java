/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMConversation): the served hyphenate-chat
 * 3.9.2 needs its native libraries and the vendor's server, so it cannot run here. The messages of
 * one conversation: every stored message in time order (the SDK's database, kept for the life of
 * this process) and those loaded into memory, which clear() empties and loadMoreMsgFromDB fills.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> stored = new ArrayList<>();
    private final List<EMMessage> loaded = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    /** Keeps a message in this conversation without sending it. */
    public void insertMessage(EMMessage message) {
        add(message);
    }

    /** Stores and loads message in time order; false when a message with its id is already there. */
    synchronized boolean add(EMMessage message) {
        if (indexOf(stored, message.getMsgId()) >= 0) {
            return false;
        }
        insertByTime(stored, message);
        insertByTime(loaded, message);
        return true;
    }

    private static void insertByTime(List<EMMessage> list, EMMessage message) {
        int i = list.size();
        while (i > 0 && list.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        list.add(i, message);
    }

    private static int indexOf(List<EMMessage> list, String msgId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }

    /** The messages loaded into memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(loaded);
    }

    /** Every stored message, loaded or not. */
    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.setUnread(false);
        }
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        int i = indexOf(stored, msgId);
        if (i < 0) {
            return null;
        }
        if (markAsRead) {
            stored.get(i).setUnread(false);
        }
        return stored.get(i);
    }

    /**
     * Loads up to pageSize stored messages older than startMsgId (the newest ones when it is null)
     * into memory and returns them, oldest first. An unknown id loads nothing.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = startMsgId == null ? stored.size() : indexOf(stored, startMsgId);
        List<EMMessage> page = new ArrayList<>();
        if (end < 0) {
            return page;
        }
        page.addAll(stored.subList(Math.max(0, end - pageSize), end));
        for (EMMessage message : page) {
            if (indexOf(loaded, message.getMsgId()) < 0) {
                insertByTime(loaded, message);
            }
        }
        return page;
    }

    public synchronized void removeMessage(String msgId) {
        int i = indexOf(stored, msgId);
        if (i >= 0) {
            stored.remove(i);
        }
        i = indexOf(loaded, msgId);
        if (i >= 0) {
            loaded.remove(i);
        }
    }

    /** Replaces the stored message with the same id; false when there is none. */
    public synchronized boolean updateMessage(EMMessage message) {
        int i = indexOf(stored, message.getMsgId());
        if (i < 0) {
            return false;
        }
        stored.set(i, message);
        int j = indexOf(loaded, message.getMsgId());
        if (j >= 0) {
            loaded.set(j, message);
        }
        return true;
    }

    /** Empties the memory; the stored messages stay. */
    public synchronized void clear() {
        loaded.clear();
    }
}
