/*
 * Injects through the component's injectMyListenerActivity method during setUpView and attaches as
 * the presenter's view. It detaches in onDestroy before the base teardown.
 */
package com.app.pinealgland.ui.songYu.myListener.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The listeners the user has talked to.
 */
public class MyListenerActivity extends RBaseActivity implements MvpView {
    @Inject
    MyListenerPresenter presenter;

    @Override
    protected void setUpView() {
        // This must come before attachView, which would otherwise run on a null presenter.
        getActivityComponent().injectMyListenerActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
