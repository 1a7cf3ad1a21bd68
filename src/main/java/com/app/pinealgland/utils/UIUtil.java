package com.app.pinealgland.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Common dialogs.
 */
public class UIUtil {

    public static ProgressDialog createProgressDialog(Context context) {
        return createProgressDialog(context, "加载中...");
    }

    /** A spinner with the message that the user cannot dismiss by a touch outside. */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
