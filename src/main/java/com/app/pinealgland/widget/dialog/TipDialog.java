/*
 * Stores the title, message and single-button flag in the fragment's arguments, and keeps the
 * listeners in fields set by chainable setters. onCreateDialog builds an AlertDialog whose buttons
 * read those fields at click time. A listener set after newInstance but before the click therefore
 * still runs.
 */
package com.app.pinealgland.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Tip with a confirm button and, unless single, a cancel button. Confirm runs the click listener
 * (or closes); cancel runs the cancel listener (or closes).
 */
public class TipDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_SINGLE = "single";

    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnCancelListener onCancelListener;

    public static TipDialog newInstance(String message, boolean singleButton) {
        return newInstance(null, message, singleButton);
    }

    public static TipDialog newInstance(String title, String message) {
        // Omitting the flag gives the two-button form.
        return newInstance(title, message, false);
    }

    public static TipDialog newInstance(String title, String message, boolean singleButton) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_SINGLE, singleButton);
        TipDialog dialog = new TipDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public TipDialog setOnClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public TipDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog dismisses after this click whether or not a listener ran.
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }
                    }
                });
        // A missing flag reads as false, which gives two buttons.
        if (!args.getBoolean(ARG_SINGLE)) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The cancel listener is called only from this button. It is not registered on
                    // the dialog, so the back key or an outside tap closes the dialog without
                    // reaching it.
                    if (onCancelListener != null) {
                        onCancelListener.onCancel(dialog);
                    }
                }
            });
        }
        return builder.create();
    }
}
