/*
 * Lists gift bags from app/gift/giftBagList with name and price per row. A tap asks for
 * confirmation, and only the positive button gives the bag. give posts the account uid, the toUid
 * extra and the bag id to app/gift/giveGiftBag. Code "0" toasts, sets RESULT_OK and closes; other
 * codes show the server's msg and keep the list.
 */
package com.app.pinealgland.activity;

import android.app.AlertDialog;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 礼包赠送: the gift bags the user can give to extra toUid; giving one returns RESULT_OK.
 */
public class GiftBagActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return "赠送礼包";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The keyword is not used; every call asks for the whole bag list with empty parameters.
        return dataManager.reply("app/gift/giftBagList", new HashMap<>());
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("name") + "  ¥" + item.optString("price");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        new AlertDialog.Builder(this)
                .setMessage("赠送" + item.optString("name") + "（¥" + item.optString("price") + "）？")
                .setNegativeButton("取消", null)
                .setPositiveButton("赠送", (dialog, which) -> give(item))
                .show();
    }

    private void give(JSONObject item) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        // toUid is taken from the extra as is, null when the caller passed none.
        params.put("toUid", getIntent().getStringExtra("toUid"));
        params.put("giftBagId", item.optString("id"));
        addToSubscriptions(dataManager.reply("app/gift/giveGiftBag", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("赠送成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("赠送失败，请重试")));
    }
}
