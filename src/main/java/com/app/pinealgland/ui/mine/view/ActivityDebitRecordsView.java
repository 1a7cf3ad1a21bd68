/*
 * The single callback the debit records presenter uses: whether the loaded list was empty.
 */
package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface ActivityDebitRecordsView extends MvpView {
    void showEmptyView(boolean empty);
}
