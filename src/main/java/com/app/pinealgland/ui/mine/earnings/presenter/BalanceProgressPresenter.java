/*
 * Fetches the progress of one settlement application when the view attaches. The request is keyed
 * by the intent's id extra. The summary fields go straight to the view, and the step list is
 * parsed with Gson into the adapter that the view obtains from getAdapter. The subscription is
 * registered with the base presenter, and each callback checks that the view is still attached
 * before using it.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.BalanceProgressBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.earnings.adapter.BalanceProgressAdapter;
import com.app.pinealgland.ui.mine.earnings.view.BalanceProgressView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the steps of one settlement application (the screen's "id" extra).
 */
public class BalanceProgressPresenter extends BasePresenter<BalanceProgressView> {

    private final DataManager dataManager;
    private final Activity activity;
    /**
     * Built together with the presenter, so the view can take it before the load finishes; setData
     * fills it in place later.
     */
    private final BalanceProgressAdapter adapter = new BalanceProgressAdapter();

    @Inject
    public BalanceProgressPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public BalanceProgressAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(BalanceProgressView mvpView) {
        // Loading starts in onAttachView, so every attach sends a fresh request.
        loadProgress(mvpView.getIntent().getStringExtra("id"));
    }

    @Override
    public void onDetachView() {
    }

    private void loadProgress(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addToSubscriptions(dataManager.reply("app/property/balanceProgress", params).subscribe(reply -> {
            // The view may have detached while the request ran; getMvpView must not be used after
            // that.
            if (!isViewAttached()) return;
            // optInt gives 0 when code is absent, so a reply without a code is handled as success.
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            JSONObject data = reply.optJSONObject("data");
            // With no data object nothing is shown and no message appears.
            if (data == null) return;
            getMvpView().showSummary(data.optString("month"), data.optString("money"), data.optString("time"));
            JSONArray list = data.optJSONArray("list");
            // Without a list the summary is still shown and the adapter keeps whatever rows it
            // had.
            if (list != null) {
                // Going through the array's JSON text lets Gson build typed beans; the anonymous
                // TypeToken keeps the List element type that erasure would otherwise lose.
                List<BalanceProgressBean> steps = new Gson().fromJson(list.toString(),
                        new TypeToken<List<BalanceProgressBean>>() {
                        }.getType());
                adapter.setData(steps);
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }
}
