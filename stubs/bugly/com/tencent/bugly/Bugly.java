/*
 * Stand-in for Tencent Bugly (com.tencent.bugly.Bugly): the served crashreport_upgrade 1.3.5 is
 * built for a device (its classes fail the JVM's bytecode verifier) and reports to Bugly's
 * servers, which cannot be reached from here. The user id crash reports would carry is kept.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String userId;

    public static void setUserId(Context context, String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }
}
