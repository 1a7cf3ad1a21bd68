/*
 * Screen contract whose one method hands out its PullRecyclerExtends list widget.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

public interface PromotionBackView extends MvpView {
    PullRecyclerExtends getRecyclerView();
}
