package com.app.pinealgland.ui.mine.order.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

/**
 * View for the order list page, including batch delete controls.
 */

public interface RvView extends MvpView {
    /**
     * @return recyclerView
     */
    PullRecycler getPullRecycler();

    /**
     * control the deletion page check box display mode
     */
    void controlSelectDeleteView(boolean deletable);

    /**
     * Progress pop-up control
     */
    void showLoading(boolean showLoading);

}
