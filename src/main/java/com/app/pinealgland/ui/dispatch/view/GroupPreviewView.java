/*
 * Lets a presenter report that the group was saved, or show a message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.base.pinealgland.ui.MvpView;

public interface GroupPreviewView extends MvpView {
    void onGroupSaved();

    void showToast(String message);
}
