package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.List;

/**
 * The members of a contact group as their presenter gives them.
 */
public interface ContactGroupDetailView extends MvpView {

    String getGroupId();

    void showContacts(List<JSONObject> contacts);

    void showLoading();

    void hideLoading();

    void showToast(String tip);
}
