/*
 * Lets a presenter show a message or a success dialog.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.base.pinealgland.ui.MvpView;

public interface DispatchStopView extends MvpView {
    void showToast(String message);

    void showSuccessDialog();
}
