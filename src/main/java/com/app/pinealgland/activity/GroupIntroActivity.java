package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;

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
        send("app/chatGroup/updateGroup", params, json -> setResult(RESULT_OK, new Intent().putExtra("intro", intro)));
    }
}
