package com.app.pinealgland.ui.base.tab;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * A list page of psychology tests or voice classes.
 */
public interface BaseTabView extends MvpView {

    PullRecyclerExtends getPullRecycler();

    void openWebPage(String url);
}
