/*
 * Requests the about data and calls back with its data object only when the reply code is 0, data
 * is present and the activity is not finishing. Any other reply is dropped silently, and a failed
 * request shows a network toast.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the about text and the service phone the server gives.
 */
public class AboutUsActivityPresenter {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public AboutUsActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public Subscription loadAbout(Action1<JSONObject> onLoaded) {
        return dataManager.reply("app/index/aboutUs", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // optInt gives 0 for a missing code, so such a reply counts as success.
            if (reply.optInt("code") == 0 && data != null && !activity.isFinishing()) {
                onLoaded.call(data);
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
