/*
 * Activity that declares only an injected presenter field, assigned by its members injector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;

import javax.inject.Inject;

public class ActivityWorkRoomMemberStatistics extends RBaseActivity {
    @Inject
    ActivityWorkRoomMemberStatisticsPresenter presenter;
}
