/*
 * Adds a hidden message line to the layout that InputTextDialogEx builds. The constructor inserts
 * the line into the input field's parent. setMessage fills it and showMessage makes it visible, so
 * text set earlier stays unseen until showMessage runs.
 */
package com.app.pinealgland.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.widget.InputTextDialogEx;

/**
 * Input dialog ({@link InputTextDialogEx}) that can also show a message above the input field.
 */
public class InputTextDialog extends InputTextDialogEx {

    private final TextView messageView;

    public InputTextDialog(Context context, String title, ClickBtnCallBack callback) {
        super(context, title, callback);
        EditText edit = getContentEdit();
        ViewGroup parent = (ViewGroup) edit.getParent();
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        // Inserting at the field's own index places the message directly before it. The cast needs
        // the field to sit inside a ViewGroup.
        parent.addView(messageView, parent.indexOfChild(edit));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void showMessage() {
        messageView.setVisibility(View.VISIBLE);
    }
}
