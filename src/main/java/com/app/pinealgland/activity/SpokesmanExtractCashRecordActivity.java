/*
 * Read-only list of the spokesman's cash-outs, loaded once from app/spokesman/withdrawRecord with
 * no parameters; tapping a row does nothing.
 */
package com.app.pinealgland.activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 代言人提现记录: the spokesman's cash-outs.
 */
public class SpokesmanExtractCashRecordActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "提现记录";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        return dataManager.reply("app/spokesman/withdrawRecord", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        // Money "50" gives a row starting with "50元", followed by the time and the status, each
        // two spaces apart.
        return item.optString("money") + "元  " + item.optString("time") + "  " + item.optString("status");
    }
}
