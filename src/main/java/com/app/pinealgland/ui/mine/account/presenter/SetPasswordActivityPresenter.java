/*
 * Keeps the DataManager and activity passed in by injection.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class SetPasswordActivityPresenter {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public SetPasswordActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }
}
