/*
 * Holds no state of its own. The constructor discards its DataManager argument, which exists only
 * so Dagger can build it, and both view hooks have empty bodies.
 */
package com.app.pinealgland.ui.songYu.card.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the card list.
 */
public class CardListPresenter extends BasePresenter<MvpView> {

    @Inject
    public CardListPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
