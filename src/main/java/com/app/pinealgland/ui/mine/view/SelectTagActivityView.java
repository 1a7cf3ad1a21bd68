package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface SelectTagActivityView extends MvpView {
    /**
     * Shows the server's hint above the tags; an empty one changes nothing.
     */
    void isShowPrompt(String info);

    void showPsychologyDialog();
}
