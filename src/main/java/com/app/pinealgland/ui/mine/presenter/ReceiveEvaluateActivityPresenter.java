/*
 * Requests the listener's score and passes the "score" string to a callback. This happens only
 * when the reply code is zero, a data object is present and the activity is not finishing. Any
 * other reply is dropped without a message, and a failed request only prints its stack trace. The
 * returned Subscription lets the caller cancel the request.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;

import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the listener's rating summary shown above the evaluations.
 */
public class ReceiveEvaluateActivityPresenter {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public ReceiveEvaluateActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public Subscription loadScore(Action1<String> onLoaded) {
        return dataManager.reply("app/comment/myScore", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // The isFinishing check stops the callback from running for an activity that is
            // already closing when a late reply arrives.
            if (reply.optInt("code") == 0 && data != null && !activity.isFinishing()) {
                onLoaded.call(data.optString("score"));
            }
        }, Throwable::printStackTrace);
    }
}
