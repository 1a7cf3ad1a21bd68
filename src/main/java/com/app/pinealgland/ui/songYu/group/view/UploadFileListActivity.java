/*
 * Injects its UploadFileListActivityPresenter and attaches itself as a plain MvpView in setUpView,
 * then detaches before the base onDestroy runs.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Files to upload to a group.
 */
public class UploadFileListActivity extends RBaseActivity implements MvpView {
    @Inject
    UploadFileListActivityPresenter presenter;

    @Override
    protected void setUpView() {
        // Until this call the presenter field is null, so the inject call must come before
        // attachView.
        getActivityComponent().injectUploadFileListActivity(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
