/*
 * The user's assistant list, one username per row. A row opens that user's zone. The title button
 * opens the invite screen with the current system-assistant switch value. That value is kept from
 * the list reply and updated from whatever the invite screen returns.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.pinealgland.mine.activity.NewZoneActivity;

import org.json.JSONObject;

import java.util.HashMap;

import rx.Observable;

/**
 * 我的助理: the user's assistants; a row opens the assistant's zone, the title button invites one
 * (the invite screen shows and sets the system-assistant switch, and hands its state back).
 */
public class MyZhuLiActivity extends SimpleListActivity {
    /**
     * Request code used to recognise the invite screen's result.
     */
    private static final int REQUEST_INVITE = 1;

    /**
     * The switch is held as the string the server or the invite screen gives. It stays null until
     * the list loads or the invite screen answers.
     */
    private String systemAssistOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvRight.setText("邀请助理");
        tvRight.setVisibility(View.VISIBLE);
        // The value is read when the button is tapped, so the invite screen gets the latest known
        // state.
        tvRight.setOnClickListener(v -> startActivityForResult(new Intent(this, YaoqingDetailActivity.class)
                .putExtra("systemAssistOn", systemAssistOn), REQUEST_INVITE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any returned intent updates the switch, and a missing
        // isOpen extra sets it to null.
        if (requestCode == REQUEST_INVITE && data != null) {
            systemAssistOn = data.getStringExtra("isOpen");
        }
    }

    @Override
    protected void onDataLoaded(JSONObject data) {
        // A null reply clears the stored switch, so the next invite opens without it.
        systemAssistOn = data == null ? null : data.optString("systemAssistOn");
    }

    @Override
    protected String getTitleText() {
        return "我的助理";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The keyword is ignored; the endpoint takes no parameters.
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
