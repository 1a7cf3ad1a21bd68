/*
 * Posts the feedback text and contact to the server while a loading indicator covers the activity.
 * The indicator is cleared on both success and error. The server's message is toasted, and only a
 * zero code finishes the activity. The Subscription is returned rather than stored, so only the
 * caller can unsubscribe it if the screen goes away first.
 */
package com.app.pinealgland.ui.mine.feedback.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Sends the user's feedback; the screen closes once the server has it.
 */
public class FeedbackPresenter {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FeedbackPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public Subscription submit(String content, String contact) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        LoadingUtils.setLoading(true, activity);
        // The message is toasted for failure codes too, so the user sees why the feedback was
        // rejected while the screen stays open for another try.
        return dataManager.reply("app/newUser/feedback", params).subscribe(reply -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("提交失败");
        });
    }
}
