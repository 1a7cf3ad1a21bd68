/*
 * Keeps the activity and DataManager passed in by injection.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class SNSInfoActivityPresenter {
    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public SNSInfoActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }
}
