/*
 * A list of coin top-up packages. The title bar shows the account's coin balance. Tapping a
 * package opens PaywayActivity with order type "17" and the package's price, name and id.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.MathUtils;

import org.json.JSONObject;

import java.util.HashMap;

import rx.Observable;

/**
 * 果币充值: the coin packages; one is paid at the cashier (its coin order type "17").
 */
public class GuoBiTopUpActivity extends SimpleListActivity {
    private static final String PAY_TYPE_COIN = "17";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The balance is read once when the screen is created; nothing here refreshes it after a
        // purchase.
        tvRight.setText("余额 " + Account.getInstance().getGoldNum());
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected String getTitleText() {
        return "果币充值";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The keyword is ignored, since the package list takes no parameters.
        return dataManager.reply("app/guobi/packageList", new HashMap<>());
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("num") + "果币  ¥" + item.optString("price");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        Intent pay = new Intent(this, PaywayActivity.class);
        pay.putExtra(PaywayActivity.TYPE, PAY_TYPE_COIN);
        // The price string is parsed to a double, then narrowed to float, e.g. "6.00" becomes
        // 6.0f.
        pay.putExtra(PaywayActivity.TOTAL_PRICE, (float) MathUtils.toDouble(item.optString("price")));
        // The unparsed price string is sent as well, so the cashier gets both forms.
        pay.putExtra("danjia", item.optString("price"));
        pay.putExtra("name", item.optString("num") + "果币");
        // The package id goes to the cashier as its param, tying the payment to this package.
        pay.putExtra("param", item.optString("id"));
        startActivity(pay);
    }
}
