/*
 * Keeps the DataManager passed to its @Inject constructor in a final field, set once.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class FriendSharePresenter {
    private final DataManager dataManager;

    @Inject
    public FriendSharePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
