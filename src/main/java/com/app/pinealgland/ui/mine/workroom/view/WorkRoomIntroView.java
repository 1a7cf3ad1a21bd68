/*
 * Studio intro screen view, with loading shown plain or with a message.
 */
package com.app.pinealgland.ui.mine.workroom.view;

import com.base.pinealgland.ui.MvpView;

public interface WorkRoomIntroView extends MvpView {
    void showLoading();

    void showLoading(String msg);

    void hideLoading();
}
