package com.app.pinealgland.ui.custom.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

/**
 * 定制倾听者: the same experts, for the custom listener list.
 */
public class CustomListenerPresenter extends CustomPresenter {

    @Inject
    public CustomListenerPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
