/*
 * Talks to the room endpoints for LiveRoomActivity. loadRoom fetches room info, toggleFocus
 * follows or unfollows the host, and endLive closes the live, each through DataManager with its
 * subscription tracked by addToSubscriptions. Results reach the view only while it is attached,
 * and a code other than "0" shows the server's msg as a toast. loadRoom also rewrites the static
 * giftUrl, so that field always holds the value from the last room loaded.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A live room: its host, audience and gold, following the host, and the host ending the live.
 */
public class LiveRoomPresenter extends BasePresenter<LiveRoomPresenter.LiveRoomView> {
    /**
     * The gift page of the room being shown (from its info), opened by the audience heads.
     */
    public static String giftUrl = NetworkBase.getDOMAIN() + "html/gift/index.html";

    private final Activity activity;
    private final DataManager dataManager;

    public interface LiveRoomView extends MvpView {
        void showRoom(JSONObject room);

        void setFocus(boolean focus);

        void onLiveEnded(JSONObject result);
    }

    @Inject
    public LiveRoomPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(LiveRoomView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadRoom(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", roomId);
        params.put("uid", Account.getInstance().getUid());
        addToSubscriptions(dataManager.reply("app/radio/roomInfo", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // A late reply is dropped when the view is gone or the activity is finishing,
                    // without showing any toast.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    if ("0".equals(json.optString("code")) && data != null) {
                        // An empty or missing giftUrl resets the field to the default page, so the
                        // static field never keeps an earlier room's URL.
                        if (!data.optString("giftUrl").isEmpty()) {
                            giftUrl = data.optString("giftUrl");
                        } else {
                            giftUrl = NetworkBase.getDOMAIN() + "html/gift/index.html";
                        }
                        getMvpView().showRoom(data);
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("加载失败，请重试")));
    }

    /**
     * focused: whether the host is followed now; the request turns it over.
     */
    public void toggleFocus(String hostUid, boolean focused) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("fuid", hostUid);
        // focused selects the request inside focusUser. On code 0 the view receives the opposite
        // state, so a focused value of true comes back as false.
        addToSubscriptions(dataManager.focusUser(params, focused)
                .subscribe(json -> {
                    if (json.optInt("code") == 0 && isViewAttached()) {
                        getMvpView().setFocus(!focused);
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("操作失败，请重试")));
    }

    public void endLive(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", roomId);
        addToSubscriptions(dataManager.reply("app/radio/endLive", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code")) && isViewAttached()) {
                        JSONObject data = json.optJSONObject("data");
                        // A missing data object becomes an empty JSONObject, so onLiveEnded can
                        // call optString without a null check.
                        getMvpView().onLiveEnded(data == null ? new JSONObject() : data);
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("操作失败，请重试")));
    }
}
