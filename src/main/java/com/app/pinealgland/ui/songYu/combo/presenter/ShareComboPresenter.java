/*
 * Presenter that takes a DataManager at construction without storing it. Its attach and detach
 * hooks are empty, so it holds no state.
 */
package com.app.pinealgland.ui.songYu.combo.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the package sharing screen.
 */
public class ShareComboPresenter extends BasePresenter<MvpView> {

    @Inject
    public ShareComboPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
