/*
 * Keeps a ProgressDialog per activity: setLoading finds the activity behind the context, creates
 * the dialog on the first show and reuses it after that, and forgets it on hide. The message is
 * reset on every show call, and all the aliases route to the three-argument setLoading.
 */
package com.base.pinealgland.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One modal loading indicator per activity. Contexts that are no activity (a service, the
 * application) show nothing.
 */
public class LoadingUtils {
    /**
     * Weak keys let an activity that is garbage-collected drop its entry even if no hide call ever
     * comes.
     */
    private static final Map<Activity, ProgressDialog> DIALOGS = new WeakHashMap<>();

    private LoadingUtils() {
    }

    public static void setLoading(boolean show, Context context) {
        setLoading(show, context, null);
    }

    public static void setLoading(boolean show, Context context, String message) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        ProgressDialog dialog = DIALOGS.get(activity);
        if (!show) {
            if (dialog != null) {
                // Dismissing is skipped once the activity is destroyed; the entry is removed
                // either way, so the next show builds a fresh dialog.
                if (dialog.isShowing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
                DIALOGS.remove(activity);
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            // Back can cancel the dialog but touches outside cannot; a cancelled dialog stays in
            // the map, and the next show reopens it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DIALOGS.put(activity, dialog);
        }
        dialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void setLoadingWithMessage(boolean show, Context context, String message) {
        setLoading(show, context, message);
    }

    public static void show(boolean show, Context context, String message) {
        setLoading(show, context, message);
    }

    public static void showLoading(boolean show, Context context) {
        setLoading(show, context, null);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers such as theme wrappers until an Activity appears; an Application's base
        // context is not a wrapper, so the search ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
