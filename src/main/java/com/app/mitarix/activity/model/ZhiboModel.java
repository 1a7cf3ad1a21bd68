/*
 * Posts the live id to app/live/liveDetail and reports the reply through OnRefreshView. A reply
 * without a "data" object goes to onNoData. A reply with one is parsed by Gson into a
 * LiveHomeEntity and passed to onRefreshSuccess. A failed request calls onRefreshFail.
 */
package com.app.mitarix.activity.model;

import com.app.pinealgland.entity.LiveHomeEntity;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播相关的model: the detail of one live course.
 */
public class ZhiboModel {

    public void loadLiveHome(final OnRefreshView listener, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        new HttpClient().postAsync("app/live/liveDetail", params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                JSONObject data = jo.optJSONObject("data");
                if (data == null) {
                    listener.onNoData();
                } else {
                    listener.onRefreshSuccess(new Gson().fromJson(data.toString(), LiveHomeEntity.class));
                }
                listener.onFinish();
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                listener.onRefreshFail();
                listener.onFinish();
            }
        });
    }

    /**
     * Each request ends in exactly one of onNoData, onRefreshSuccess or onRefreshFail, followed by
     * onFinish, so onFinish is the place to end loading state.
     */
    public interface OnRefreshView {
        void onFinish();

        void onNoData();

        void onRefreshFail();

        void onRefreshSuccess(LiveHomeEntity liveHomeEntity);
    }
}
