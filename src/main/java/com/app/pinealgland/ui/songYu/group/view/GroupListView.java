/*
 * Contract a group-list presenter drives: it hands over the groups to show, toggles a loading
 * state and shows short tips.
 */
package com.app.pinealgland.ui.songYu.group.view;

import com.app.pinealgland.data.entity.GroupEntity;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * A screen that lists groups.
 */
public interface GroupListView extends MvpView {

    void showGroups(List<GroupEntity> groups);

    void showLoading();

    void hideLoading();

    void showToast(String tip);
}
