package com.app.pinealgland.ui.topic.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

/**
 * The mood detail screen as its presenter drives it.
 */
public interface TopicDetailView extends MvpView {

    PullRecycler getPullRecycler();
}
