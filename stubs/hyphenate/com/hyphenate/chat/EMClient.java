/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMClient): the served hyphenate-chat 3.9.2
 * needs its native libraries and the vendor's server, so it cannot run here. The one client of the
 * process. Without the vendor's server a password cannot be checked: a login with a user name and
 * a password connects that user.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    /** Error codes of this stand-in. */
    public static final int ERROR_NOT_LOGGED_IN = 1;
    public static final int ERROR_INVALID_USER = 2;
    public static final int ERROR_FILE_NOT_FOUND = 3;
    public static final int ERROR_ATTRIBUTE = 4;

    private static final EMClient INSTANCE = new EMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private volatile Context context;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
    }

    /** The application context given to init, or null before it. */
    public Context getContext() {
        return context;
    }

    public void login(final String userName, String password, final EMCallBack callback) {
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            mainHandler.post(() -> callback.onError(ERROR_INVALID_USER, "user name or password is empty"));
            return;
        }
        currentUser = userName;
        mainHandler.post(() -> {
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
