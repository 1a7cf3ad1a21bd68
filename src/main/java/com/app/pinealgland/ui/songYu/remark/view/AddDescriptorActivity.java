/*
 * Screen backed by AddDescriptorPresenter. It injects itself in setUpView, then attaches as the
 * presenter's view, and detaches before the base onDestroy runs.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.remark.presenter.AddDescriptorPresenter;
import com.base.pinealgland.ui.MvpView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Describes a client in a few words.
 */
public class AddDescriptorActivity extends RBaseActivity implements MvpView {
    @Inject
    AddDescriptorPresenter presenter;
    @Inject
    Bus bus;

    @Override
    protected void setUpView() {
        // Injection has to come before attachView, which uses the injected presenter.
        getActivityComponent().injectAddDescriptorActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
