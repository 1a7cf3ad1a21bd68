package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface SendOrderView extends MvpView {
    /**
     * The dispatch service is now open or closed as the server confirmed.
     */
    void onSendOrderChanged(boolean open);
}
