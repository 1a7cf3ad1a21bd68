package com.app.pinealgland.ui.mine.workroom.view;

import android.view.View;

import com.base.pinealgland.ui.MvpView;

public interface WorkRoomMangerView extends MvpView {
    /**
     * Edits a member's working hours: isChecked "1" when the schedule is on, times as "HHmm",
     * weekState the days; type and position name the member row.
     */
    void showTimeMineDialog(String isChecked, String defaultStartTime, String defaultEndTime, String weekState, String type, int position);

    void showPopupWinow(String title, String subTitle, View v);
}
