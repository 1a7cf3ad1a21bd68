/*
 * Read-only list of the users the spokesman brought in, loaded once from app/spokesman/offlineList
 * with no parameters; taps are ignored because onItemClick is not overridden.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 代言人下线: the users the spokesman brought in.
 */
public class SpokesmanOfflineActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "我的下线";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        return dataManager.reply("app/spokesman/offlineList", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // Each row pairs the username with the time field, two spaces apart.
        return item.optString("username") + "  " + item.optString("time");
    }
}
