/*
 * Presenter built through its injectable constructor from a data layer and an activity, both kept
 * in final fields for the presenter's lifetime.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import com.app.pinealgland.data.DataManager;

import javax.inject.Inject;

public class ActivityWorkRoomMemberStatisticsPresenter {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public ActivityWorkRoomMemberStatisticsPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }
}
