package com.app.pinealgland.ui.songYu.group.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The detail page of a group file as its presenter sees it.
 */
public interface GroupFileDetailView extends MvpView {

    void showFile(String name, String info);
}
