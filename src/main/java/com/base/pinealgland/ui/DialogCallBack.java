package com.base.pinealgland.ui;

/**
 * The buttons of a DialogBuilder dialog. The confirm button calls onConfirm(value) (value is the
 * dialog's input or ""), which by default calls onConfirm(); the other button calls onCancel().
 */
public class DialogCallBack {

    public void onConfirm(String value) {
        onConfirm();
    }

    public void onConfirm() {
    }

    public void onCancel() {
    }
}
