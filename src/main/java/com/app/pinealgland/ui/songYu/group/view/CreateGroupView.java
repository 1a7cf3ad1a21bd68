package com.app.pinealgland.ui.songYu.group.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The create-group form as its presenter sees it.
 */
public interface CreateGroupView extends MvpView {

    void showPrice(String price);

    void showToast(String tip);
}
