/*
 * Sends the price map built by the price screen to the given server path and shows a loading state
 * while waiting. It closes the screen with RESULT_OK only when the reply's code is 0.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.app.Activity;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Saves the prices of the text or the call service; the price screen closes once they are saved.
 */
public class PriceSettingPresenter {
    static final String PATH_TEXT_PRICE = "app/listener/setTextPrice";
    static final String PATH_CALL_PRICE = "app/listener/setCallPrice";

    @Inject
    DataManager dataManager;

    private final Activity activity;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public PriceSettingPresenter(Activity activity) {
        this.activity = activity;
        // dataManager is filled by this injection, so savePrices works only after the constructor
        // has run it.
        AppApplication.getComponent().inject(this);
    }

    public void savePrices(String path, Map<String, String> params) {
        LoadingUtils.setLoading(true, activity);
        subscriptions.add(dataManager.reply(path, params).subscribe(reply -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(reply.optString("msg"));
            // Any non-zero code keeps the screen open after the server's message is shown.
            if (reply.optInt("code") == 0) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("网络错误");
        }));
    }

    public void detach() {
        // Unsubscribes every pending save, so a reply arriving after this no longer runs its
        // callbacks.
        subscriptions.unsubscribe();
    }
}
