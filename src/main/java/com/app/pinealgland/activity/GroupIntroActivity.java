package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;

import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 群介绍. Extras isOwner, intro and groupNo; only the owner edits, and the saved text is returned as
 * "intro".
 */
public class GroupIntroActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpEdit("群介绍", getIntent().getStringExtra("intro"), getIntent().getBooleanExtra("isOwner", false));
    }

    @Override
    protected void save() {
        final String intro = text();
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", getIntent().getStringExtra("groupNo"));
        params.put("groupDescription", intro);
        addToSubscriptions(dataManager.reply("app/chatGroup/updateGroup", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        setResult(RESULT_OK, new Intent().putExtra("intro", intro));
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("保存失败，请重试")));
    }
}
