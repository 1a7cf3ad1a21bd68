package com.app.pinealgland.mine.activity;

import org.json.JSONObject;

/**
 * The gifts the user has won or been given.
 */
public class GainMyGiftActivity extends JsonListActivity {

    public GainMyGiftActivity() {
        super("我的礼物", "app/gift/myGiftList", "giftName", "time");
    }

    @Override
    protected void onRowClick(JSONObject row) {
        startActivity(NewZoneActivity.newStartIntent(this, row.optString("uid")));
    }
}
