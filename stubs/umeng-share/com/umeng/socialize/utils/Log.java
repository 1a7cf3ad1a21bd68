/*
 * Stand-in for the Umeng share SDK's log (com.umeng.socialize.utils.Log), which no registry serves:
 * writes to android.util.Log.
 */
package com.umeng.socialize.utils;

public final class Log {

    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
