/*
 * Read-only list of daily income, loaded once from app/spokesman/incomeStatistics with an empty
 * parameter map; tapping a row does nothing.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 代言人收益统计: the spokesman's income by day.
 */
public class SpokesmanIncomeStatisticsActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "收益统计";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        return dataManager.reply("app/spokesman/incomeStatistics", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // Income "12.5" shows after the date and two spaces as "12.5元".
        return item.optString("date") + "  " + item.optString("income") + "元";
    }
}
