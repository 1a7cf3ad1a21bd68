package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pinealgland.mine.activity.NewZoneActivity;

import org.json.JSONObject;

import java.util.HashMap;

import rx.Observable;

/**
 * 我的助理: the user's assistants; a row opens the assistant's zone, the title button invites one.
 */
public class MyZhuLiActivity extends SimpleListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvRight.setText("邀请助理");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(v -> startActivity(new Intent(this, YaoqingDetailActivity.class)));
    }

    @Override
    protected String getTitleText() {
        return "我的助理";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        return dataManager.reply("app/zhuli/myAssistant", new HashMap<>());
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("username");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        startActivity(NewZoneActivity.newStartIntent(this, item.optString("uid")));
    }
}
