/*
 * Screen that fills its presenter field by injection in setUpView and ties the presenter's view to
 * the activity's life: attach on setup, detach on destroy.
 */
package com.app.pinealgland.ui.songYu.clearAide.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The screen that clears a chat assistant.
 */
public class ClearAideActivity extends RBaseActivity implements MvpView {
    @Inject
    ClearAidePresenter presenter;

    @Override
    protected void setUpView() {
        // Must run first, because presenter stays null until this call and attachView would throw.
        getActivityComponent().injectClearAideActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
