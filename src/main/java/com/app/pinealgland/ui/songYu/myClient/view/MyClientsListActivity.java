/*
 * Client list screen that injects its presenter in setUpView and attaches itself as the view,
 * detaching again in onDestroy.
 */
package com.app.pinealgland.ui.songYu.myClient.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myClient.presenter.MyClientsListPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The user's clients.
 */
public class MyClientsListActivity extends RBaseActivity implements MvpView {
    @Inject
    MyClientsListPresenter presenter;

    @Override
    protected void setUpView() {
        // Injection must come first: presenter is null until this call fills it.
        getActivityComponent().injectMyClientsListActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
