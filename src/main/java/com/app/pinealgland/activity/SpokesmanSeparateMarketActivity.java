/*
 * Read-only list of distribution orders, loaded once from app/spokesman/orderList with no
 * parameters; rows have no tap action.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 代言人分销订单: the orders that brought the spokesman a share.
 */
public class SpokesmanSeparateMarketActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "分销订单";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        return dataManager.reply("app/spokesman/orderList", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // Money "20" renders as "20元" between the username and the time.
        return item.optString("username") + "  " + item.optString("money") + "元  " + item.optString("time");
    }
}
