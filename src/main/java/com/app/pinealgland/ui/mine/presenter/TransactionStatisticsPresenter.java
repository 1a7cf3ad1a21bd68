/*
 * Fetches transaction statistics with an empty parameter map and passes the reply's data.list
 * array to the caller's callback. Any other reply, or an error, only produces a toast. The caller
 * owns the returned Subscription.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the listener's transaction statistics: a list of {title, value} rows.
 */
public class TransactionStatisticsPresenter {

    private final DataManager dataManager;

    @Inject
    public TransactionStatisticsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Subscription loadStatistics(Action1<JSONArray> onLoaded) {
        return dataManager.reply("app/generalize/transactionStatistics", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // Success needs both code 0 and a data object. The list itself is read with
            // optJSONArray, so onLoaded gets null when data holds no list array.
            if (reply.optInt("code") == 0 && data != null) {
                onLoaded.call(data.optJSONArray("list"));
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
