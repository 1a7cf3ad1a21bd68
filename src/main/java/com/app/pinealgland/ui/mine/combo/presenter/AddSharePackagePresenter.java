/*
 * Presenter that dependency injection builds around one DataManager, which it keeps in a final
 * field.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class AddSharePackagePresenter {
    private final DataManager dataManager;

    @Inject
    public AddSharePackagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
