/*
 * Sends the edited nickname and introduction to the profile-update endpoint while a loading
 * indicator covers the activity, then reacts to the reply. A reply with code 0 copies the new
 * name, and only the name, into the shared Account, then finishes the activity with RESULT_OK. Any
 * other code only shows the server's message. On success, on rejection and on a network error
 * alike, the indicator is turned off before anything else happens.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Saves the user's nickname and introduction; the screen returns RESULT_OK once they are saved.
 */
public class MineCenterPresenter {

    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public MineCenterPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    /**
     * Returns the subscription so the caller can unsubscribe; the presenter itself keeps no
     * reference to it.
     */
    public Subscription saveProfile(String username, String introduce) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("introduce", introduce);
        LoadingUtils.setLoading(true, activity);
        return dataManager.reply("app/newUser/updateProfile", params).subscribe(reply -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                // The local name changes only after the server accepts, so a rejected save leaves
                // Account as it was.
                Account.getInstance().setUsername(username);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("保存失败");
        });
    }
}
