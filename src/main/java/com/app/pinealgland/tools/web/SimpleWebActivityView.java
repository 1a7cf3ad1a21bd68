package com.app.pinealgland.tools.web;

import com.base.pinealgland.ui.MvpView;

/**
 * The web screen as its presenter sees it.
 */
public interface SimpleWebActivityView extends MvpView {

    void showMainLoading(boolean isShow, String content);
}
