package com.app.pinealgland.ui.mine.generalize.view;

import com.base.pinealgland.ui.MvpView;

public interface GreenAisleView extends MvpView {
    void showLoading();

    void hideLoading();

    /**
     * Submitting needs at least one uploaded certificate.
     */
    void setSubmitEnabled(boolean enabled);

    void onSubmitSuccess();
}
