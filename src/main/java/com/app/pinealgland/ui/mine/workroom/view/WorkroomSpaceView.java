package com.app.pinealgland.ui.mine.workroom.view;

import com.base.pinealgland.ui.MvpView;

public interface WorkroomSpaceView extends MvpView {
    /**
     * Whether the user is a member of the studio shown.
     */
    void isJoin(boolean join);

    void showLoading();

    void hideLoading();
}
