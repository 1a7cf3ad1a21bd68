/*
 * Presenter for the client search screen that Dagger constructs from a SearchClientAdapter and the
 * current activity; SearchClientActivity attaches it in setUpView and detaches it in onDestroy.
 */
package com.app.pinealgland.ui.songYu.myClient.presenter;

import android.app.Activity;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.myClient.adapter.SearchClientAdapter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the client search.
 */
public class SearchClientPresenter extends BasePresenter<MvpView> {

    @Inject
    public SearchClientPresenter(SearchClientAdapter adapter, Activity activity) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
