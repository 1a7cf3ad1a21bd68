/*
 * findAccount sends the uid to the find-account endpoint and shows the activity's loading
 * indicator while it waits. Either outcome hides the indicator: a reply shows its msg as a toast
 * and closes the activity when code is 0, and an error shows a network-error toast.
 */
package com.app.pinealgland.ui.mine.account.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Asks the server to restore a logged-out (cancelled) account.
 */
public class FindAccountActivityPresenter {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FindAccountActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    /**
     * Returns the subscription so the caller can tie the request to the screen's lifetime.
     */
    public Subscription findAccount(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        LoadingUtils.setLoading(true, activity);
        return dataManager.reply("app/newUser/findAccount", params).subscribe(reply -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(reply.optString("msg"));
            // Only code 0 closes the screen; any other code leaves it open so the user can try
            // again.
            if (reply.optInt("code") == 0) {
                activity.finish();
            }
        }, throwable -> {
            // Loading is hidden on failure too, otherwise the indicator would stay up.
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("网络错误");
        });
    }
}
