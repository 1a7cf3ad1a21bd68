/*
 * Builds the encouragement request from the screen's intent extras plus the typed content and
 * labels, and posts it to app/comment/addEncourage. On success it clears the input and closes the
 * screen. A loading indicator tied to the activity wraps the request.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivityView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends the words of encouragement the listener writes to the buyer of an order (the screen's
 * "orderId" and "buy_uid" extras).
 */
public class WriteEncourageActivityPresenter extends BasePresenter<WriteEncourageActivityView> {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public WriteEncourageActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(WriteEncourageActivityView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void submitEncourage(String content, String labels) {
        // The extras are read on every submit from the activity's current intent. A missing extra
        // puts a null value into the map.
        Intent intent = activity.getIntent();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", intent.getStringExtra("orderId"));
        // The buyer's id arrives as the buy_uid extra but is sent under toUid.
        params.put("toUid", intent.getStringExtra("buy_uid"));
        params.put("content", content);
        params.put("label", labels);
        LoadingUtils.setLoading(true, activity);
        addToSubscriptions(dataManager.reply("app/comment/addEncourage", params).subscribe(reply -> {
            // Loading goes through the activity rather than the view, so it is cleared in both
            // callbacks whether or not a view is still attached.
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(reply.optString("msg"));
            // The server's msg is shown in every case. Clearing and finishing need both code 0 and
            // an attached view, so a reply that arrives after detach leaves the screen open.
            if (reply.optInt("code") == 0 && isViewAttached()) {
                getMvpView().clearContent();
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("提交失败");
        }));
    }
}
