/*
 * A list of current activities read from the server, one title per row. Tapping a row opens the
 * item's url in the in-app web screen.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.tools.web.SimpleWebActivity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 活动列表: the current activities; a row opens its page.
 */
public class HuodongActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "活动";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The request sends an empty parameter map and ignores the keyword.
        Map<String, String> params = new HashMap<>();
        return dataManager.reply("app/huodong/list", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("title");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // The url is passed on as returned; an item without one gives an empty string.
        startActivity(SimpleWebActivity.getStartIntent(this, item.optString("url")));
    }
}
