/*
 * Presenter for the client list screen that Dagger constructs from the current activity, the data
 * manager and a client list adapter; MyClientsListActivity attaches and detaches it.
 */
package com.app.pinealgland.ui.songYu.myClient.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.myClient.adapter.MyClientsListAdapter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Presenter of the user's client list.
 */
public class MyClientsListPresenter extends BasePresenter<MvpView> {

    @Inject
    public MyClientsListPresenter(Activity activity, DataManager dataManager, MyClientsListAdapter adapter) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }
}
