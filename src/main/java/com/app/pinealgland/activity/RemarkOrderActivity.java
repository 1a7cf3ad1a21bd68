/*
 * An edit screen for the remark name and description the user keeps about another user. It opens
 * with the current values from the extras. On save it posts the trimmed values for the account uid
 * and the target uid. Only when the server answers code "0" does it post a RemarkSuccessEvent and
 * close; any other code or an error keeps the screen open with a message.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.RemarkSuccessEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置备注: the remark name and description the user keeps about the chat partner (extras uid,
 * remarkName, describe, originalName).
 */
public class RemarkOrderActivity extends RBaseActivity {
    private EditText etRemark;
    private EditText etDescribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the layout and the save button exist, so dataManager is ready
        // before any tap.
        getActivityComponent().injectRemarkOrderActivity(this);
        setContentView(R.layout.activity_remark_order);
        ((TextView) findViewById(R.id.tv_original)).setText("昵称：" + getIntent().getStringExtra("originalName"));
        etRemark = (EditText) findViewById(R.id.et_remark);
        etDescribe = (EditText) findViewById(R.id.et_describe);
        etRemark.setText(getIntent().getStringExtra("remarkName"));
        etDescribe.setText(getIntent().getStringExtra("describe"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        // The logged-in account's uid goes as uid and the partner from the extra as toUid.
        params.put("uid", Account.getInstance().getUid());
        params.put("toUid", getIntent().getStringExtra("uid"));
        // Both values are trimmed, so whitespace-only input is sent as an empty string.
        params.put("remarkName", etRemark.getText().toString().trim());
        params.put("describe", etDescribe.getText().toString().trim());
        // The subscription is handed to the base class so it can be tracked with the screen.
        addToSubscriptions(dataManager.reply("app/remark/setRemark", params)
                .subscribe(json -> {
                    // optString turns a numeric 0 into "0" as well, so both forms count as
                    // success.
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("备注成功");
                        // The event carries the trimmed values read back from params, matching
                        // what was sent.
                        EventBus.getDefault().post(new RemarkSuccessEvent(params.get("remarkName"), params.get("describe")));
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("保存失败，请重试")));
    }
}
