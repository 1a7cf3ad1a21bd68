/*
 * Receives a DataManager by constructor injection and keeps it in a final field; it has no other
 * members.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class AddExperiencePresenter {
    private final DataManager dataManager;

    @Inject
    public AddExperiencePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
