package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A list of users (fans, or a studio's articles) with an empty state.
 */
public interface MyFansView extends MvpView {
    void showEmptyData(boolean isShow);
}
