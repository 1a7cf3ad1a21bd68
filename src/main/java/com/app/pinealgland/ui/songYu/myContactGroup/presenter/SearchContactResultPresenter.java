/*
 * Presenter for the contact search result screen that Dagger constructs with a DataManager; its
 * attach and detach hooks take no action.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the contact search result.
 */
public class SearchContactResultPresenter extends BasePresenter<MvpView> {

    @Inject
    public SearchContactResultPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
