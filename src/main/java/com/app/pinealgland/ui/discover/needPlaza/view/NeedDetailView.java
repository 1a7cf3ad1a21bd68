package com.app.pinealgland.ui.discover.needPlaza.view;

import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

/**
 * A request (or one of its comments) with the answers under it.
 */
public interface NeedDetailView extends MvpView {
    /**
     * data holds the text and its author, and "list", the answers.
     */
    void showDetail(JSONObject data);

    void onSent();

    void showToast(String tip);
}
