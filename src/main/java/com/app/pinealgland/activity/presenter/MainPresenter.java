package com.app.pinealgland.activity.presenter;

import android.content.Context;

import com.app.pinealgland.activity.model.MainModel;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

/**
 * MainActivity's presenter: the mine badge count, the account's sign-in and topics opened from a
 * push, through MainModel.
 */
public class MainPresenter {
    private final DataManager dataManager;
    private final MainModel mainModel = new MainModel();

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public int getNotificationCount() {
        return mainModel.getNotificationCount();
    }

    public void loginAccount(Context context) {
        mainModel.loginAccount(context);
    }

    public void loadTopicDetail(String topicId, MainModel.OnGetDataListener listener) {
        mainModel.loadTopicDetail(topicId, listener);
    }
}
