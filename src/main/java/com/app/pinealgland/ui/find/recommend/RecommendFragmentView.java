package com.app.pinealgland.ui.find.recommend;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * The recommend page as its presenter fills it.
 */
public interface RecommendFragmentView extends MvpView {

    PullRecyclerExtends getPullRecycler();

    /**
     * Lays the dividers again after the rows changed.
     */
    void refreshItemDecoration();
}
