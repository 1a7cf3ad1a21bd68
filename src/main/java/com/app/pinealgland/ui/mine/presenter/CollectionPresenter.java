/*
 * Sends the collection list and delete requests through DataManager.reply and reads each JSON
 * reply's code, msg and data fields. Results go to the callbacks the caller passes in. Both
 * methods return the Subscription, which the caller holds to unsubscribe.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The user's collections: pages of them, and removing one.
 */
public class CollectionPresenter {
    /**
     * The number of items asked for per page, sent as pageSize with each loadPage request
     * alongside the caller's page number.
     */
    public static final int PAGE_SIZE = 20;

    private final DataManager dataManager;

    @Inject
    public CollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Subscription loadPage(int page, Action1<List<CollectionMsgBean>> onLoaded, Action0 onFailed) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        return dataManager.reply("app/collection/list", params).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // data and list may each be absent; optJSONObject and optJSONArray then give null
            // instead of throwing.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // A nonzero code shows the server's msg and calls onFailed. onLoaded is not called in
            // that case.
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                onFailed.call();
                return;
            }
            // The TypeToken keeps the List<CollectionMsgBean> element type, which erasure would
            // otherwise lose. A code-0 reply without a list gives an empty list, so onLoaded never
            // gets null.
            List<CollectionMsgBean> items = list == null ? new ArrayList<>() : new Gson().fromJson(list.toString(),
                    new TypeToken<List<CollectionMsgBean>>() {
                    }.getType());
            onLoaded.call(items);
        }, throwable -> {
            ToastHelper.show("网络错误");
            onFailed.call();
        });
    }

    /**
     * Sends the item's id and type. The server's msg is shown on every reply, and onDeleted runs
     * only when code is 0. A failed request shows a toast and calls nothing back.
     */
    public Subscription delete(String id, String type, Action0 onDeleted) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        return dataManager.reply("app/collection/delete", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                onDeleted.call();
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
