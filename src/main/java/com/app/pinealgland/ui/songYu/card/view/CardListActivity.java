/*
 * Injects its presenter in setUpView and attaches to it, then detaches in onDestroy before the
 * base class tears down.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The cards the user can send.
 */
public class CardListActivity extends RBaseActivity implements MvpView {
    @Inject
    CardListPresenter presenter;

    @Override
    protected void setUpView() {
        // Injection must come first; attachView on the still-null field would throw.
        getActivityComponent().injectCardListActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
