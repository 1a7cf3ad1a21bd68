/*
 * Injects itself through the activity component and attaches to its presenter in setUpView. In
 * onDestroy it detaches before the base class tears down.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The contacts a search found.
 */
public class SearchContactResultActivity extends RBaseActivity implements MvpView {
    @Inject
    SearchContactResultPresenter presenter;

    @Override
    protected void setUpView() {
        // Injection must come first, or presenter is still null on the next line.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
