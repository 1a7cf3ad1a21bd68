/*
 * Keeps the DataManager and Activity it receives through constructor injection in final fields; no
 * method here uses them yet.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class RadioPostListFragmentPresenter {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public RadioPostListFragmentPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }
}
