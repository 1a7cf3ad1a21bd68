/*
 * Keeps the Activity and DataManager given to its @Inject constructor, in final fields set once.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class EarningActivityPresenter {
    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public EarningActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }
}
