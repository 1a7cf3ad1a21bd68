/*
 * Lists the ad packages the user bought as title, price and status rows.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 人气订单: the popularity (ad) packages the user bought.
 */
public class PopularOrderListActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "人气订单";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        // An empty parameter map is sent; the keyword is not used.
        return dataManager.reply("app/popular/orderList", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // For example, title "Top", price "30" and status "paid" give "Top  ¥30  paid".
        return item.optString("title") + "  ¥" + item.optString("price") + "  " + item.optString("status");
    }
}
