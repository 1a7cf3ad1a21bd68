/*
 * Lets a presenter report a saved group or show a message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.base.pinealgland.ui.MvpView;

public interface EditGroupView extends MvpView {
    void onSaveSuccess();

    void showToast(String message);
}
