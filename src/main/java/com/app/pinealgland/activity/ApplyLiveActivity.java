/*
 * On submit, title, introduction and time must be non-blank after trimming. They are then posted
 * with the account's uid to app/live/applyLive through dataManager. A reply with code "0" shows
 * the submitted notice and closes the screen. Any other code shows the server's msg, and a failed
 * request shows a retry toast.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 申请公开课: a listener proposes a live class (title, introduction, start time, price). Opened
 * from an activity page (extras fromHuodong, huodongId) the class belongs to that activity.
 */
public class ApplyLiveActivity extends RBaseActivity {
    private EditText etTitle;
    private EditText etContent;
    private EditText etTime;
    private EditText etPrice;

    /**
     * Result of paying for a live with 果币.
     */
    public interface ZhiboPayCallBack {
        void onPaySuccess();

        void onPayFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the screen's injected fields, among them the dataManager that submit posts
        // through, so it comes before any click can reach submit.
        getActivityComponent().injectApplyLiveActivity(this);
        setContentView(R.layout.activity_apply_live);
        etTitle = (EditText) findViewById(R.id.et_title);
        etContent = (EditText) findViewById(R.id.et_content);
        etTime = (EditText) findViewById(R.id.et_time);
        etPrice = (EditText) findViewById(R.id.et_price);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        String time = etTime.getText().toString().trim();
        // Price is not required here; it falls back to "0" below.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(time)) {
            ToastHelper.show("请填写完整的课程信息");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("title", title);
        params.put("content", content);
        params.put("startTime", time);
        // An empty price field sends "0"; otherwise the trimmed text is sent, e.g. " 19 " becomes
        // "19".
        params.put("price", TextUtils.isEmpty(etPrice.getText()) ? "0" : etPrice.getText().toString().trim());
        // huodongId is sent only when fromHuodong is true; a missing flag reads as false, so a
        // plain application carries no activity id.
        if (getIntent().getBooleanExtra("fromHuodong", false)) {
            params.put("huodongId", getIntent().getStringExtra("huodongId"));
        }
        addToSubscriptions(dataManager.reply("app/live/applyLive", params)
                .subscribe(json -> {
                    // Code "0" is the only success; the screen stays open on anything else so the
                    // user can correct and resend.
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("申请已提交，请等待审核");
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("提交失败，请重试")));
    }
}
