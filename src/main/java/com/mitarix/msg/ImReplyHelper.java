package com.mitarix.msg;

import android.os.Handler;
import android.os.Looper;

import com.mitarix.msg.event.Reply_Urge_Event;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches single chats for a peer that does not reply. When URGE_WAIT passes after this account's
 * message with no answer, Reply_Urge_Event is posted and shouldShowUrge answers true once.
 */
public class ImReplyHelper {
    public static final long URGE_WAIT = 3 * 60 * 1000;
    private static ImReplyHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** uid -> time of this account's first message that is still unanswered */
    private final Map<String, Long> waitingSince = new HashMap<>();
    private final Map<String, Runnable> checks = new HashMap<>();

    public static synchronized ImReplyHelper getInstance() {
        if (instance == null) {
            instance = new ImReplyHelper();
        }
        return instance;
    }

    public synchronized void onMessageSent(final String uid) {
        if (uid == null || waitingSince.containsKey(uid)) {
            return;
        }
        waitingSince.put(uid, System.currentTimeMillis());
        Runnable check = new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new Reply_Urge_Event(uid));
            }
        };
        checks.put(uid, check);
        handler.postDelayed(check, URGE_WAIT);
    }

    public synchronized void onMessageReceived(String uid) {
        waitingSince.remove(uid);
        Runnable check = checks.remove(uid);
        if (check != null) {
            handler.removeCallbacks(check);
        }
    }

    /**
     * True once per unanswered wait that has lasted URGE_WAIT.
     */
    public synchronized boolean shouldShowUrge(String uid) {
        Long since = waitingSince.get(uid);
        if (since == null || System.currentTimeMillis() - since < URGE_WAIT) {
            return false;
        }
        waitingSince.remove(uid);
        checks.remove(uid);
        return true;
    }

    public synchronized void clear() {
        for (Runnable check : checks.values()) {
            handler.removeCallbacks(check);
        }
        checks.clear();
        waitingSince.clear();
    }
}
