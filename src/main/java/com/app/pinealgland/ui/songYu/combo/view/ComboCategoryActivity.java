/*
 * Category screen that injects its presenter in setUpView and keeps the presenter attached from
 * setup until the activity is destroyed.
 */
package com.app.pinealgland.ui.songYu.combo.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The package categories.
 */
public class ComboCategoryActivity extends RBaseActivity implements MvpView {
    @Inject
    ComboCategoryPresenter presenter;

    @Override
    protected void setUpView() {
        // Injection has to come before attachView, because the presenter field is null until this
        // call.
        getActivityComponent().injectComboCategoryActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
