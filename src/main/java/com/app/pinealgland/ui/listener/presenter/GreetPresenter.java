/*
 * Backs the greeting screen with two independent calls. refreshListeners fetches a batch of
 * listeners, turns each JSON entry into a ListenerBean with Gson and hands the list to
 * GreetContract.View. greet sends the chosen listeners' uids in one request and, on success, posts
 * a sticky GreetInToImEvent. The two calls share no state, so greet needs only a list of beans,
 * not a prior refresh.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.text.TextUtils;

import com.app.mitarix.data.entity.ListenerBean;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.event.GreetInToImEvent;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.GreetContract;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 一键问候: fetches another set of listeners to greet, and greets the chosen ones at once (the
 * server sends the greeting to each).
 */
public class GreetPresenter extends BasePresenter<GreetContract.View> {
    private final DataManager dataManager;

    @Inject
    public GreetPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GreetContract.View view) {
    }

    @Override
    public void onDetachView() {
    }

    public void refreshListeners() {
        addToSubscriptions(dataManager.reply("app/chat/greetListeners", new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // A reply that arrives after the view is gone is dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = reply.optJSONObject("data");
                    JSONArray list = data == null ? null : data.optJSONArray("list");
                    // A non-zero code or a reply without data.list shows the server message, and
                    // showListeners is not called.
                    if (reply.optInt("code") != 0 || list == null) {
                        getMvpView().showToast(reply.optString("msg"));
                        return;
                    }
                    List<ListenerBean> listeners = new ArrayList<>();
                    // One Gson instance serves the whole loop. Each entry is reparsed from its
                    // JSON text into a ListenerBean, keeping the server's order.
                    Gson gson = new Gson();
                    for (int i = 0; i < list.length(); i++) {
                        listeners.add(gson.fromJson(list.optJSONObject(i).toString(), ListenerBean.class));
                    }
                    getMvpView().showListeners(listeners);
                }, throwable -> {
                    // Transport failures show the exception message, again only while the view is
                    // attached.
                    if (isViewAttached()) {
                        getMvpView().showToast(throwable.getMessage());
                    }
                }));
    }

    /**
     * The greeted listeners' chats count as opened by a greeting (GreetInToImEvent).
     */
    public void greet(List<ListenerBean> listeners) {
        // The uids are joined with commas, so beans with uids "12" and "34" send uids=12,34. An
        // empty list sends an empty string.
        List<String> uids = new ArrayList<>();
        for (ListenerBean listener : listeners) {
            uids.add(listener.getUid());
        }
        Map<String, String> params = new HashMap<>();
        params.put("uids", TextUtils.join(",", uids));
        // The reply touches no view, only EventBus, so no main-thread switch or attach check is
        // made for it.
        dataManager.reply("app/chat/oneKeyGreet", params)
                .subscribe(reply -> {
                    if (reply.optInt("code") == 0) {
                        // Because the event is sticky, it also reaches a subscriber that registers
                        // after it was posted. Any other code, or a failure, posts nothing.
                        EventBus.getDefault().postSticky(new GreetInToImEvent(true));
                    }
                }, Throwable::printStackTrace);
    }
}
