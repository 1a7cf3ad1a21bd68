/*
 * Keeps the DataManager passed to its @Inject constructor in a final field.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class BlackOrderPresenter {
    private final DataManager dataManager;

    @Inject
    public BlackOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
