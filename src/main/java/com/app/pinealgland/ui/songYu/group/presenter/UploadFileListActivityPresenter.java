/*
 * Holds no state. Attaching or detaching any MvpView does nothing and loads no data.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;
import android.app.Activity;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the files that can be uploaded to a group.
 */
public class UploadFileListActivityPresenter extends BasePresenter<MvpView> {

    @Inject
    public UploadFileListActivityPresenter(DataManager dataManager, Activity activity) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
