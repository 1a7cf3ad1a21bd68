package com.app.pinealgland.ui.songYu.radio.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A radio talk page as its presenter sees it.
 */
public interface RadioLiveView extends MvpView {

    void showState(String state);

    /**
     * The talk cannot go on (the application failed).
     */
    void onTalkEnded();
}
