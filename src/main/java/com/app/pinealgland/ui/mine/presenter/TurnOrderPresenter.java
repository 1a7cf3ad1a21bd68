/*
 * Holds only a DataManager, which the constructor sets and its members injector sets again.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class TurnOrderPresenter {
    @Inject
    DataManager dataManager;

    @Inject
    public TurnOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
