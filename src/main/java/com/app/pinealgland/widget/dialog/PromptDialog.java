/*
 * Builds a title, a message and a button row in code and reports presses through CallBack. The
 * setters return the dialog, so calls can be chained before show. The title row is visible only
 * while titleVisible is true and its text is non-empty; updateTitle recomputes this after either
 * one changes.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Question dialog: a title, a message and two buttons. The pressed button closes the dialog and
 * is reported to the CallBack (if any): confirm or cancel.
 */
public class PromptDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final Button cancelButton;
    private final Button confirmButton;
    /**
     * Defaults to true, so setTitle alone is enough to show a non-empty title.
     */
    private boolean titleVisible = true;

    public PromptDialog(Context context, CallBack callBack) {
        this(context, callBack, true);
    }

    public PromptDialog(Context context, final CallBack callBack, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        // 16dp converted to pixels, for example 48px at density 3. It is used as the outer padding
        // and as the spacing above and below the message.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Starts hidden because there is no title text yet.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, padding, 0, padding);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        cancelButton.setText("取消");
        confirmButton.setText("确定");
        // Zero width with weight 1 splits the row evenly between the two buttons. When the cancel
        // button is GONE, the confirm button takes the whole row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed. A null CallBack just closes the dialog.
                dismiss();
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    public PromptDialog setTitle(String title) {
        titleView.setText(title);
        updateTitle();
        return this;
    }

    public PromptDialog setTitleVisible(boolean visible) {
        titleVisible = visible;
        updateTitle();
        return this;
    }

    private void updateTitle() {
        // For example, setTitle("") keeps the title hidden even while visible is true, and
        // setTitleVisible(false) hides a non-empty title.
        titleView.setVisibility(titleVisible && !TextUtils.isEmpty(titleView.getText()) ? View.VISIBLE : View.GONE);
    }

    public PromptDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public PromptDialog setConfirmText(String text) {
        // Null or empty text keeps the current label, which starts as the constructor's default.
        if (!TextUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
        return this;
    }

    public PromptDialog setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            cancelButton.setText(text);
        }
        return this;
    }

    public PromptDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public interface CallBack {
        void onConfirm();

        void onCancel();
    }
}
