/*
 * Posts the listener's chosen topic string to the server. Success is silent, while a refusal or a
 * network failure is reported by a toast. The injected Activity is used only to read the network
 * error text from resources.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Saves the topics a listener is good at.
 */
public class FragmentListenerTagPresenter extends BasePresenter<FragmentListenerTag> {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FragmentListenerTagPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(FragmentListenerTag view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param tags the chosen titles joined with "、"
     */
    public void saveTags(String tags) {
        Map<String, String> params = new HashMap<>();
        params.put("tags", tags);
        // Both callbacks only show toasts and never touch the view, so no attach check is made.
        // The subscription is registered with the base presenter.
        addToSubscriptions(dataManager.reply("app/newUser/saveTags", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // Only a non-zero code is reported, and the toast shows the server's own
                    // message.
                    if (reply.optInt("code") != 0) {
                        ToastHelper.show(reply.optString("msg"));
                    }
                }, throwable -> ToastHelper.show(activity.getString(R.string.tv_network_error))));
    }
}
