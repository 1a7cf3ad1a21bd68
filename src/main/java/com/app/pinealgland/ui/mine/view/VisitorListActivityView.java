/*
 * Lets the presenter switch the visitor list's empty state.
 */
package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface VisitorListActivityView extends MvpView {
    void showEmptyState(boolean active);
}
