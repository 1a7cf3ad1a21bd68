/*
 * Three static factories around AlertDialog.Builder. Each returns a created dialog that is not yet
 * shown. The short form delegates to the five-argument one with default labels. The title form
 * also takes a cancel listener.
 */
package com.app.pinealgland.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The system-style confirm dialogs: a message with a cancel button (which just closes) and a
 * confirm button.
 */
public class SysAlertDialog {

    public static AlertDialog create(Context context, String message, DialogInterface.OnClickListener confirmListener) {
        // Passes the default cancel and confirm labels to the overload that accepts custom labels.
        return create(context, message, confirmListener, "取消", "确定");
    }

    public static AlertDialog create(Context context, String message, DialogInterface.OnClickListener confirmListener,
                                     String cancelText, String confirmText) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(confirmText, confirmListener)
                .create();
    }

    public static AlertDialog create(Context context, String title, String message,
                                     DialogInterface.OnClickListener cancelListener,
                                     DialogInterface.OnClickListener confirmListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("确定", confirmListener)
                .create();
    }
}
