/*
 * Fetches the listener's personal-info rows from the server through DataManager and hands the
 * "list" array to a callback supplied by the caller. A non-zero code or a missing data object
 * shows the server's msg as a toast instead, and a failed request shows a fixed toast. The caller
 * keeps the returned Subscription and can unsubscribe it to drop a late reply.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the listener's personal information as the server keeps it: rows of {title, value}.
 */
public class PersonalInfoPresenter {

    /**
     * Besides the constructor, this field is also written by field injection, so an instance built
     * through the factory gets dataManager set a second time by the members injector.
     */
    @Inject
    DataManager dataManager;

    @Inject
    public PersonalInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Subscription loadPersonalInfo(Action1<JSONArray> onLoaded) {
        return dataManager.reply("app/listener/personalInfo", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") == 0 && data != null) {
                // onLoaded can receive null, because optJSONArray returns null when data has no
                // "list" array.
                onLoaded.call(data.optJSONArray("list"));
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
