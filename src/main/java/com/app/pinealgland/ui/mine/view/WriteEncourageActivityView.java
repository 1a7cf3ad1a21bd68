package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface WriteEncourageActivityView extends MvpView {
    /**
     * Empties the text once it has been sent, so no draft is kept.
     */
    void clearContent();
}
