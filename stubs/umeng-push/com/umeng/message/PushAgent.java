/*
 * Stand-in for the Umeng push SDK (com.umeng.message.PushAgent): the served
 * com.umeng.umsdk:push 6.0.1 is built for a device (its classes fail the JVM's bytecode verifier)
 * and binds aliases and tags on Umeng's push servers, which cannot be reached from here: every
 * request is answered as failed, on the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    static final String NO_SERVICE = "no push service on this machine";
    private static PushAgent instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager(main);

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        main.post(() -> callBack.onMessage(false, NO_SERVICE));
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        main.post(() -> callBack.onMessage(false, NO_SERVICE));
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
