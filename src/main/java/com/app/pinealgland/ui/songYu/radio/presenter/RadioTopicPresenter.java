/*
 * Fetches the list of radio topics as soon as a page attaches and hands it over as plain strings.
 * Each attach sends a new request, kept with addToSubscriptions. The reply's data.list can hold
 * plain strings, objects with a title, or a mix. A missing data object or list gives an empty list
 * rather than an error, and only a failed request shows the failure toast.
 */
package com.app.pinealgland.ui.songYu.radio.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the topics a talker can ask to talk about on the radio.
 */
public class RadioTopicPresenter extends BasePresenter<RadioTopicView> {
    private final DataManager dataManager;

    @Inject
    public RadioTopicPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RadioTopicView view) {
        addToSubscriptions(dataManager.reply("app/radio/topicList", new HashMap<>()).subscribe(json -> {
            List<String> topics = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            // A missing data object leaves list null, and the loop condition then adds nothing, so
            // the page gets an empty list.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Non-object entries are read as strings and object entries by their title; for
                // example, ["A", {"title":"B"}] gives ["A", "B"].
                topics.add(item == null ? list.optString(i) : item.optString("title"));
            }
            // The list is built whether or not the page is still attached; it is only handed over
            // if it is.
            if (isViewAttached()) {
                getMvpView().showTopics(topics);
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().showToast("获取话题失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
