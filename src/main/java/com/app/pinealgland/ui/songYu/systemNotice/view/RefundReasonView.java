package com.app.pinealgland.ui.songYu.systemNotice.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The refund answer screen as its presenter sees it.
 */
public interface RefundReasonView extends MvpView {

    void onAnswered();

    void showLoading();

    void hideLoading();
}
