/*
 * Client search screen that injects its presenter in setUpView, attaches itself as that
 * presenter's view, and detaches it before the activity is destroyed.
 */
package com.app.pinealgland.ui.songYu.myClient.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myClient.presenter.SearchClientPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Searches the user's clients.
 */
public class SearchClientActivity extends RBaseActivity implements MvpView {
    @Inject
    SearchClientPresenter presenter;

    @Override
    protected void setUpView() {
        getActivityComponent().injectSearchClientActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach in setUpView.
        presenter.detachView();
        super.onDestroy();
    }
}
