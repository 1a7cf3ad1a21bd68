/*
 * Sharing screen that gets its presenter by injection in setUpView and detaches it in onDestroy,
 * before the base teardown.
 */
package com.app.pinealgland.ui.songYu.combo.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Shares a package.
 */
public class ShareComboActivity extends RBaseActivity implements MvpView {
    @Inject
    ShareComboPresenter presenter;

    @Override
    protected void setUpView() {
        // The presenter is null until this call, so this must come before attachView.
        getActivityComponent().injectShareComboActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
