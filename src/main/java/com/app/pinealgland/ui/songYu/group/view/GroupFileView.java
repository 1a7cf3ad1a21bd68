package com.app.pinealgland.ui.songYu.group.view;

import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.List;

/**
 * The file list of a group as its presenter sees it.
 */
public interface GroupFileView extends MvpView {

    String getGroupNo();

    void showFiles(List<JSONObject> files);

    void showLoading();

    void hideLoading();

    void showToast(String tip);
}
