package com.base.pinealgland.ui;

/**
 * Told when a dialog fragment has gone.
 */
public interface OnDismissListener {
    void onDismiss();
}
