package com.app.pinealgland.ui.mine.earnings.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The monthly earnings screen, normal or early-settlement mode.
 */
public interface EarningsView extends MvpView {
    void showLoading(String msg);

    void hideLoading();

    void onYearSelected(String year);

    /**
     * state is the visibility of the empty panel (View.VISIBLE when no month is chosen).
     */
    void showContentState(int state);

    void setCanForward();

    void setCanWithdraw(boolean canWithdraw);

    void openEarningsDetails(String month, String id);

    void openBalanceProgress(String id);

    void openOrderList(int month, String id);

    void showSettleConfirm(String amount, String note);

    void openWithdraw();
}
