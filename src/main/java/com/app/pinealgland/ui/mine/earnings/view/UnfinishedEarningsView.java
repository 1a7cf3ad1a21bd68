package com.app.pinealgland.ui.mine.earnings.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

public interface UnfinishedEarningsView extends MvpView {
    /**
     * type is the visibility of the explanation entry.
     */
    void showExplain(int type);

    /**
     * type is the visibility of the empty text.
     */
    void showEmpty(int type);

    PullRecycler getPullRecycler();
}
