package com.app.pinealgland.ui.topic.article.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The article list screen; its presenter fills the screen's list (prvContent).
 */
public interface ArticleListView extends MvpView {
}
