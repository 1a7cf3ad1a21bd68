package com.app.pinealgland.ui.mine.earnings.view;

import android.content.Intent;

import com.base.pinealgland.ui.MvpView;

public interface BalanceProgressView extends MvpView {
    /**
     * The screen's intent; its "id" extra names the settlement application.
     */
    Intent getIntent();

    void showSummary(String month, String money, String time);
}
