/*
 * Injects itself through the component's inject(this) in setUpView, attaches the presenter, and
 * detaches it in onDestroy before calling the base class.
 */
package com.app.pinealgland.ui.songYu.card.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Shares all of the listener's packages.
 */
public class ShareAllComboActivity extends RBaseActivity implements MvpView {
    @Inject
    ShareAllComboPresenter presenter;

    @Override
    protected void setUpView() {
        // Must run before attachView, which would otherwise find presenter null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
