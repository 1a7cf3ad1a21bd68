package com.app.pinealgland.ui.dispatch.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A screen that adds items to the shop's recommendations or removes them.
 */
public interface RecommendManagerView extends MvpView {
    void updateAdded();

    void removeData();

    void showToast(String message);
}
