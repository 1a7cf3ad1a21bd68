package com.app.pinealgland.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog of the group screens: a message, a cancel and a confirm button.
 */
public class PGAlertDialog {

    public static AlertDialog buildAlert(Context context, String message,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener confirmListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("确定", confirmListener)
                .create();
    }
}
