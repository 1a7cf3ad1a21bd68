/*
 * Shows the figures for one ad, given as the AD_ID extra, as "name：value" rows.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 人气数据: the figures of one bought ad (extra AD_ID).
 */
public class PopularDataActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "人气数据";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        // A missing AD_ID extra puts a null value into the parameters.
        params.put("adId", getIntent().getStringExtra("AD_ID"));
        return dataManager.reply("app/popular/adData", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // For example, name "views" and value "120" give the row "views：120".
        return item.optString("name") + "：" + item.optString("value");
    }
}
