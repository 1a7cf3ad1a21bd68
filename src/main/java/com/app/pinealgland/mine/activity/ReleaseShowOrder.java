/*
 * Shows an order summary built from the "username", "money", "serviceTime" and "time" extras. On
 * submit it posts those same four values, the typed text and the signed-in account's username and
 * uid to RETURN_SHOW_ORDER under the current domain. Code 0 returns RESULT_OK and closes; any
 * other code keeps the text in place after showing the server's message.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows off a finished order (with whom, the price, how long, when) with a few words.
 */
public class ReleaseShowOrder extends RBaseActivity {

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_release_show_order);
        setTitle("晒单");
    }

    @Override
    protected void setUpView() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_order)).setText(String.format("%s  %s元  %s分钟\n%s",
                intent.getStringExtra("username"), intent.getStringExtra("money"),
                intent.getStringExtra("serviceTime"), intent.getStringExtra("time")));
        EditText etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Blank or all-space text trims to empty and is refused with a prompt.
            if (TextUtils.isEmpty(content)) {
                ToastHelper.show("说点什么吧");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("username", intent.getStringExtra("username"));
            params.put("money", intent.getStringExtra("money"));
            params.put("serviceTime", intent.getStringExtra("serviceTime"));
            params.put("time", intent.getStringExtra("time"));
            params.put("content", content);
            // The signed-in account fills the sell_ fields, while "username" is sent as the intent
            // gave it.
            params.put("sell_username", Account.getInstance().getUsername());
            params.put("sell_uid", Account.getInstance().getUid());
            // The full address is built from the domain current at each submit.
            addToSubscriptions(dataManager.showOrder(NetworkBase.getDOMAIN() + HttpUrl.RETURN_SHOW_ORDER, params).subscribe(reply -> {
                ToastHelper.show(reply.optString("msg"));
                if (reply.optInt("code") == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }, throwable -> ToastHelper.show("网络错误")));
        });
    }
}
