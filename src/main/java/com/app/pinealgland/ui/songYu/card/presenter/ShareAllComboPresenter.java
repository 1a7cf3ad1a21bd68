/*
 * An empty presenter: the DataManager given to the constructor is not kept, and neither
 * onAttachView nor onDetachView does anything, so attaching the share screen to it has no effect
 * here.
 */
package com.app.pinealgland.ui.songYu.card.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the screen that shares every package.
 */
public class ShareAllComboPresenter extends BasePresenter<MvpView> {

    @Inject
    public ShareAllComboPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
