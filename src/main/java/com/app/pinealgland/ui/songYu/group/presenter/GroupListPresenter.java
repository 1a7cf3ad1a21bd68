/*
 * Holds no state and does nothing on attach or detach. Any MvpView can be attached, and no data is
 * loaded.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the group list.
 */
public class GroupListPresenter extends BasePresenter<MvpView> {

    @Inject
    public GroupListPresenter() {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
