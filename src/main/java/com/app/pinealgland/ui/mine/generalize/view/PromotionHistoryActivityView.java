package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

public interface PromotionHistoryActivityView extends MvpView {
    PullRecycler getPullRecycler();

    /**
     * The list's heading shows only above records.
     */
    void setTitleVisible(boolean visible);
}
