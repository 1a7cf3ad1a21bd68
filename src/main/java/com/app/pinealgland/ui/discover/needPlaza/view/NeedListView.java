package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * A pulled list of help requests.
 */
public interface NeedListView extends MvpView {
    PullRecyclerExtends getRecyclerView();
}
