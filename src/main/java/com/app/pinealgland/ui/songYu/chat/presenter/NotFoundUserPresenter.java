package com.app.pinealgland.ui.songYu.chat.presenter;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the not-found page, which only shows what it was given.
 */
public class NotFoundUserPresenter extends BasePresenter<MvpView> {

    @Inject
    public NotFoundUserPresenter() {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
