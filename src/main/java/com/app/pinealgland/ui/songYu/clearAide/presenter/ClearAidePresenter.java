/*
 * Presenter with no dependencies and no state of its own: attaching and detaching a view do
 * nothing, and the constructor takes no arguments.
 */
package com.app.pinealgland.ui.songYu.clearAide.presenter;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the assistant-clearing screen.
 */
public class ClearAidePresenter extends BasePresenter<MvpView> {

    @Inject
    public ClearAidePresenter() {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
