/*
 * Lists the packages from app/popular/packageList, each row showing title and price. A tap opens
 * PaywayActivity for a result with the package's price, title, id and intro. When that returns
 * RESULT_OK for REQUEST_PAY, this screen passes RESULT_OK to its own caller and closes.
 */
package com.app.pinealgland.activity;

import android.content.Intent;

import com.base.pinealgland.util.MathUtils;

import org.json.JSONObject;

import java.util.HashMap;

import rx.Observable;

/**
 * 购买人气: the popularity packages; one is paid at the cashier, and a payment returns RESULT_OK.
 */
public class BuyPopularActivity extends SimpleListActivity {
    private static final int REQUEST_PAY = 1;

    @Override
    protected String getTitleText() {
        return "购买人气";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The keyword is ignored; the same empty-parameter request is made every time.
        return dataManager.reply("app/popular/packageList", new HashMap<>());
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("title") + "  ¥" + item.optString("price");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        Intent pay = new Intent(this, PaywayActivity.class);
        pay.putExtra(PaywayActivity.TYPE, PaywayActivity.TYPE_POPULAR);
        // TOTAL_PRICE gets the price as a float, while "danjia" keeps the original string, e.g.
        // "9.90" gives 9.9f and "9.90".
        pay.putExtra(PaywayActivity.TOTAL_PRICE, (float) MathUtils.toDouble(item.optString("price")));
        pay.putExtra("danjia", item.optString("price"));
        pay.putExtra("name", item.optString("title"));
        pay.putExtra("param", item.optString("id"));
        pay.putExtra("adIntro", item.optString("intro"));
        startActivityForResult(pay, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as backing out of payment, leaves the list open for another
        // choice.
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
