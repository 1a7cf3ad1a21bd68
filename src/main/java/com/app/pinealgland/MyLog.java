package com.app.pinealgland;

import android.util.Log;

/**
 * Short logging helpers under one tag.
 */
public class MyLog {
    /**
     * Every helper logs under this tag: e and logException at error level, debug at debug, log at
     * info.
     */
    private static final String TAG = "MyLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * The whole stack trace becomes one string, so it lands in a single error entry.
     */
    public static void logException(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
