/*
 * Injects its GroupListPresenter and attaches itself as a plain MvpView in setUpView, then
 * detaches before the base onDestroy runs.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * A list of groups.
 */
public class GroupListActivity extends RBaseActivity implements MvpView {
    @Inject
    GroupListPresenter presenter;

    @Override
    protected void setUpView() {
        // The presenter is null until this inject call, so this call must come before attachView.
        getActivityComponent().injectGroupListActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
