/*
 * Receives its DataManager through the constructor and as an @Inject field, so field injection
 * sets it a second time.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class GuoBiTopUpRecordPresenter {
    @Inject
    DataManager dataManager;

    @Inject
    public GuoBiTopUpRecordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
