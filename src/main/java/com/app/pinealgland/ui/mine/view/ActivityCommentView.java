package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

public interface ActivityCommentView extends MvpView {
    PullRecycler getRecycleController();

    void showEmptyView(boolean empty);

    /**
     * After a message is sent: empties the input (when clear) and drops its focus.
     */
    void clearEditFocus(boolean clear);
}
