/*
 * Sends the talker's content and type to the order endpoint, then passes three values to the
 * attached ConfideActivity: the order id, the type as a number and how long to wait. A loading
 * state is shown while the request runs and is cleared on a reply or on a failure. The view is
 * checked for attachment only when the reply arrives, so confide must be called while the view is
 * attached.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 一键倾诉: sends what the talker wants to talk about; the server makes the order and offers it to
 * the listeners on duty.
 */
public class ConfidePresenter extends BasePresenter<ConfideActivity> {
    /**
     * How long the talker waits for a listener when the server gives no time.
     */
    public static final long DEFAULT_WAIT_MILLIS = 2 * 60 * 1000;

    /**
     * Source of the request observable, injected through the constructor.
     */
    private final DataManager dataManager;

    @Inject
    public ConfidePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ConfideActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param type "1" text, "2" voice
     */
    public void confide(String content, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("type", type);
        getMvpView().showMainLoading(true);
        // The reply is observed on the main thread because both callbacks touch the view, and the
        // subscription is handed to the base presenter's list.
        addToSubscriptions(dataManager.reply("app/newOrder/rightNowTalk", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // The view may have gone while the request ran; in that case the reply is
                    // dropped and nothing is shown.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showMainLoading(false);
                    JSONObject data = reply.optJSONObject("data");
                    if (reply.optInt("code") == 0 && data != null) {
                        // waitTime comes in seconds and is turned into milliseconds, so a value
                        // that converts to 90 gives 90000. A result of 0 or less falls back to
                        // DEFAULT_WAIT_MILLIS, which is 120000.
                        long wait = MathUtils.toLong(data.optString("waitTime")) * 1000;
                        getMvpView().onOrderCreated(data.optString("orderId"), MathUtils.toInt(type), wait > 0 ? wait : DEFAULT_WAIT_MILLIS);
                    } else {
                        // A non-zero code or a missing data object shows the server's message, and
                        // onOrderCreated is not called.
                        ToastHelper.show(reply.optString("msg"));
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().showMainLoading(false);
                        ToastHelper.show(throwable.getMessage());
                    }
                }));
    }
}
