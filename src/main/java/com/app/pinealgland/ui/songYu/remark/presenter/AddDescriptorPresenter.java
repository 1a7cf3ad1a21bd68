/*
 * Presenter with no behaviour of its own: the constructor keeps nothing it is given, and attaching
 * or detaching a view does nothing.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the client description screen.
 */
public class AddDescriptorPresenter extends BasePresenter<MvpView> {

    @Inject
    public AddDescriptorPresenter(Activity activity) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
