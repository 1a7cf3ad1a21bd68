/*
 * Reads and sets the listener's peak-hour price over DataManager.reply. When a request does not
 * succeed, the server's msg or a fixed network toast is shown. Results go to caller callbacks, and
 * the returned Subscription lets the caller cancel.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The peak-hour (fast channel) price: what it is and whether it passed review, and setting a new
 * one, which the server reviews before peak mode may be used.
 */
public class FastServicePresenter {

    private final DataManager dataManager;

    @Inject
    public FastServicePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends an empty parameter map. onLoaded gets the data object only when code is 0 and data is
     * present; otherwise the msg is shown and no callback runs.
     */
    public Subscription loadFastInfo(Action1<JSONObject> onLoaded) {
        return dataManager.reply("app/listener/fastInfo", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") == 0 && data != null) {
                onLoaded.call(data);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }

    /**
     * The price string is sent unchanged. msg is shown on every reply, and onSaved runs only for
     * code 0.
     */
    public Subscription setFastPrice(String price, Action0 onSaved) {
        Map<String, String> params = new HashMap<>();
        params.put("price", price);
        return dataManager.reply("app/listener/setFastPrice", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                onSaved.call();
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
