/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatManager): the served hyphenate-chat
 * 3.9.2 needs its native libraries and the vendor's server, so it cannot run here. Sent messages
 * are stored in this process's conversations; the only user reachable is the one logged in here, so
 * a chat message sent to that user is received instead: stored, unread, in the sender's
 * conversation and handed to the message listeners. Results and listeners are called on the main
 * thread, as the SDK calls them after the call returns.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type = EMConversation.EMConversationType.valueOf(message.getChatType().name());
        return getConversation(message.conversationId(), type, true);
    }

    public void sendMessage(EMMessage message) {
        final EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                mainHandler.post(() -> callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "not logged in"));
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        // A chat message to the logged-in user comes back to it as a received message.
        boolean toSelf = message.getChatType() == EMMessage.ChatType.Chat && user.equals(message.getTo());
        if (!toSelf && message.getType() != EMMessage.Type.CMD) {
            conversationOf(message).add(message);
        }
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
        if (toSelf) {
            receive(copyOf(message));
        }
    }

    private static EMMessage copyOf(EMMessage message) {
        Parcel parcel = Parcel.obtain();
        try {
            message.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return EMMessage.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private void receive(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        final List<EMMessage> received = Collections.singletonList(message);
        final boolean cmd = message.getType() == EMMessage.Type.CMD;
        if (!cmd) {
            conversationOf(message).add(message);
        }
        mainHandler.post(() -> {
            for (EMMessageListener listener : listeners) {
                if (cmd) {
                    listener.onCmdMessageReceived(received);
                } else {
                    listener.onMessageReceived(received);
                }
            }
        });
    }

    /** Replaces the stored message with the same id; false when none is stored. */
    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    /** Fetches the attachment of a file message: here, checks its file is on this machine. */
    public void downloadAttachment(final EMMessage message) {
        final EMCallBack callback = message.getMessageStatusCallback();
        final boolean found = message.getBody() instanceof EMFileMessageBody && ((EMFileMessageBody) message.getBody()).download();
        mainHandler.post(() -> {
            if (callback != null) {
                if (found) {
                    callback.onSuccess();
                } else {
                    callback.onError(EMClient.ERROR_FILE_NOT_FOUND, "attachment not found");
                }
            }
            for (EMMessageListener listener : listeners) {
                listener.onMessageChanged(message, null);
            }
        });
    }

    /** Fetches the thumbnail of an image message: the thumbnail is the image file itself. */
    public void downloadThumbnail(EMMessage message) {
        downloadAttachment(message);
    }
}
