/*
 * Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Log, in the app's own variant with
 * initXlog), which no registry serves and whose native file logger cannot run here: every line goes
 * to android.util.Log.
 */
package com.tencent.mars.xlog;

public final class Log {

    private Log() {
    }

    /** Would open the log files named after namePrefix; here the lines already go to android.util.Log. */
    public static void initXlog(String namePrefix) {
        android.util.Log.i("xlog", "log opened: " + namePrefix);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }
}
