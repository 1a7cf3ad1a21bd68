package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface RefundDetailsView extends MvpView {
    /**
     * Shows the refund with the time the server gives for it.
     */
    void updateView(String time);
}
