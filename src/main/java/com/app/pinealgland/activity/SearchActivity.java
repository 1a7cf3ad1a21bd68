/*
 * Search screen for users, built on SimpleListActivity: the typed keyword goes to
 * app/search/searchUser, and each reply row shows the username and uid. The isWhiteList extra is
 * read again at each use and switches both the title and what a row tap does. In whitelist mode a
 * tap posts the signed-in uid together with the row's uid, and the screen closes once the server
 * answers code "0".
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 搜索用户. With extra isWhiteList a row adds the user to the whitelist; otherwise it opens his
 * zone.
 */
public class SearchActivity extends SimpleListActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getBooleanExtra("isWhiteList", false) ? "添加白名单" : "搜索用户";
    }

    @Override
    protected boolean hasSearch() {
        return true;
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        return dataManager.reply("app/search/searchUser", params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("username") + "  " + item.optString("uid");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // Without the extra, a tap only opens the zone, and the return keeps the whitelist request
        // from being sent.
        if (!getIntent().getBooleanExtra("isWhiteList", false)) {
            startActivity(NewZoneActivity.newStartIntent(this, item.optString("uid")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("whiteUid", item.optString("uid"));
        addToSubscriptions(dataManager.reply("app/whiteList/add", params)
                .subscribe(json -> {
                    // Only a code "0" reply closes the screen; any other code leaves it open and
                    // shows the server's msg.
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("已添加到白名单");
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("添加失败，请重试")));
    }
}
