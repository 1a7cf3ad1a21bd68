/*
 * Fetches the listener application's progress steps and feeds them to one adapter that the
 * presenter owns and that the screen gets through getAdapter. A bad reply shows the server's msg
 * as a toast, and a failed request shows a network toast.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.BalanceProgressBean;
import com.app.pinealgland.ui.mine.earnings.adapter.BalanceProgressAdapter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads the steps of the user's application to become a listener.
 */
public class ApplyListenerProgressPresenter {

    private final Activity activity;
    private final DataManager dataManager;
    /**
     * Created with the presenter, so every getAdapter call returns this same instance.
     */
    private final BalanceProgressAdapter adapter = new BalanceProgressAdapter();

    @Inject
    public ApplyListenerProgressPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    public BalanceProgressAdapter getAdapter() {
        return adapter;
    }

    public Subscription loadProgress() {
        return dataManager.reply("app/newUser/applyProgress", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // A non-zero code, or no list under data, stops here without touching the adapter.
            if (reply.optInt("code") != 0 || list == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // The anonymous TypeToken subclass keeps the List element type at runtime, which Gson
            // needs to build BalanceProgressBean items rather than maps.
            List<BalanceProgressBean> steps = new Gson().fromJson(list.toString(),
                    new TypeToken<List<BalanceProgressBean>>() {
                    }.getType());
            adapter.setData(steps);
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
