/*
 * Shows toasts from any thread. Every text variant ends in showToast(context, text, longer), which
 * drops a null context or empty text; showView drops a null context or view. The toast is then
 * built on the main thread: at once when the caller is already there, otherwise posted. Variants
 * without a Context use BaseEnv's context. CharSequence variants turn the text into a String, and
 * null stays null so it is dropped.
 */
package com.base.pinealgland.util.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.base.pinealgland.BaseEnv;

/**
 * Short toasts from any thread; empty text shows nothing.
 */
public class ToastHelper {
    /**
     * A Handler on the main Looper, so toasts requested from worker threads are created and shown
     * on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastHelper() {
    }

    public static void show(final String text) {
        showWithContext(BaseEnv.getContext(), text);
    }

    public static void show(CharSequence text) {
        // A null CharSequence is passed on as null, so the empty check drops it instead of showing
        // the text "null".
        show(text == null ? null : text.toString());
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void toast(String text) {
        show(text);
    }

    public static void showToast(Context context, String text) {
        showWithContext(context, text);
    }

    public static void show(Context context, CharSequence text) {
        showWithContext(context, text == null ? null : text.toString());
    }

    public static void showWithContext(Context context, String text) {
        // The two-argument form always uses the short duration.
        showToast(context, text, false);
    }

    /**
     * longer: shown for the long duration.
     */
    public static void showToast(final Context context, final String text, final boolean longer) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The toast is built with the application context, so a posted toast keeps no
                // reference to the caller's Activity.
                Toast.makeText(context.getApplicationContext(), text, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a custom view as a centred toast.
     */
    public static void showView(final Context context, final View view) {
        if (context == null || view == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(context.getApplicationContext());
                toast.setView(view);
                // The view is shown only for the short duration and is placed at the screen centre
                // with no offset.
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Same main-thread rule as ThreadHelper.runOnUiThread, so a caller on the main thread gets its
     * toast before returning.
     */
    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
