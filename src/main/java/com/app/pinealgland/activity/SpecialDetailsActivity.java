/*
 * Lists the lives of one special: the id extra is sent to app/live/specialDetail, and the reply
 * may replace the title. A tapped row is turned into a LiveHomeEntity by Gson from its JSON and
 * handed to PublicClassSingleViewBinder.clickItem.
 */
package com.app.pinealgland.activity;

import android.text.TextUtils;

import com.app.pinealgland.entity.LiveHomeEntity;
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassSingleViewBinder;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 专题详情: the lives of one special (extra id); a row opens the live.
 */
public class SpecialDetailsActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        String title = getIntent().getStringExtra("title");
        return TextUtils.isEmpty(title) ? "专题详情" : title;
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        return dataManager.reply("app/live/specialDetail", params);
    }

    @Override
    protected void onDataLoaded(JSONObject data) {
        // The reply's title replaces the one set in onCreate only when it is non-empty, so a blank
        // title keeps the earlier one.
        if (data != null && !TextUtils.isEmpty(data.optString("title"))) {
            tvTitle.setText(data.optString("title"));
        }
    }

    @Override
    protected String getRowText(JSONObject item) {
        String price = item.optString("price");
        // A price of "" or "0" reads 免费, while "9.9" reads "9.9果币".
        return item.optString("title") + "  " + (TextUtils.isEmpty(price) || "0".equals(price) ? "免费" : price + "果币");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        PublicClassSingleViewBinder.clickItem(new Gson().fromJson(item.toString(), LiveHomeEntity.class), this);
    }
}
