package com.app.pinealgland.ui.songYu.group.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The course page of a group as its presenter sees it.
 */
public interface GroupCourseInfoView extends MvpView {

    String getGroupNo();

    void showCourseInfo(String info);
}
