/*
 * Fetches radio recordings from recordList and reports plays to addPlayNum, both through
 * DataManager, with subscriptions tracked by the base presenter.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Radio recordings: one user's (uid), or the one of recordId; each play is counted.
 */
public class MediaPlayerActivityPresenter extends BasePresenter<MediaPlayerActivityPresenter.MediaPlayerView> {
    private final DataManager dataManager;
    private final Activity activity;

    public interface MediaPlayerView extends MvpView {
        void showRecords(JSONArray records);
    }

    @Inject
    public MediaPlayerActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(MediaPlayerView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * A null filter is left out of the request. Both set sends both; neither set sends an empty
     * parameter map.
     */
    public void loadRecords(String uid, String recordId) {
        Map<String, String> params = new HashMap<>();
        if (uid != null) {
            params.put("uid", uid);
        }
        if (recordId != null) {
            params.put("id", recordId);
        }
        addToSubscriptions(dataManager.reply("app/radio/recordList", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // A reply arriving after detach or while the activity is finishing is dropped
                    // silently.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    if ("0".equals(json.optString("code")) && data != null) {
                        // A missing list is shown as an empty array, so on success the view always
                        // gets a non-null JSONArray.
                        getMvpView().showRecords(data.optJSONArray("list") == null ? new JSONArray() : data.optJSONArray("list"));
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("加载失败，请重试")));
    }

    public void addPlayNum(String recordId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", recordId);
        // The reply is ignored and errors are only printed, so the user never sees a failed play
        // count.
        addToSubscriptions(dataManager.reply("app/radio/addPlayNum", params)
                .subscribe(json -> {
                }, Throwable::printStackTrace));
    }
}
