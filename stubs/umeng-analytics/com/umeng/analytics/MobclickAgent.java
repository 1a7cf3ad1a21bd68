/*
 * Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): the served
 * com.umeng.umsdk:common 9.8.9 is built for a device (its classes fail the JVM's bytecode
 * verifier) and reports to Umeng's servers, which cannot be reached from here. Events and
 * page visits are written to the log instead.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
    }

    public static void onProfileSignIn(String uid) {
        Log.i(TAG, "sign in " + uid);
    }
}
