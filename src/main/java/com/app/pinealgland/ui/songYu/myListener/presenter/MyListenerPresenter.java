/*
 * Presenter that MyListenerActivity attaches to. Dagger builds it through its @Inject constructor
 * from a DataManager, and its attach and detach hooks take no action of their own.
 */
package com.app.pinealgland.ui.songYu.myListener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the user's listeners.
 */
public class MyListenerPresenter extends BasePresenter<MvpView> {

    @Inject
    public MyListenerPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
