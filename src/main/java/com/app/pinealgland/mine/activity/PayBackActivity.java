/*
 * Takes a refund reason in the shared reply layout and posts it to app/newOrder/applyRefund, along
 * with the intent's "orderId" and "type" and an optional "isTaste". A loading indicator covers the
 * request. On code 0 the screen posts RefreshBalanceEvent, returns RESULT_OK and closes; otherwise
 * it stays open with the server's message shown.
 */
package com.app.pinealgland.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies for the refund of an order ("orderId"); the server and the listener decide it.
 */
public class PayBackActivity extends RBaseActivity {

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_consultant_reply);
        String title = getIntent().getStringExtra("title");
        // An empty or missing "title" extra falls back to the default refund heading.
        setTitle(TextUtils.isEmpty(title) ? "申请退款" : title);
    }

    @Override
    protected void setUpView() {
        // Injection fills dataManager here, before the submit handler can run.
        getActivityComponent().inject(this);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        etContent.setHint("请填写退款原因");
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String reason = etContent.getText().toString().trim();
            // A blank or all-space reason trims to empty and is refused before any request is
            // made.
            if (TextUtils.isEmpty(reason)) {
                ToastHelper.show("请填写退款原因");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("orderId", getIntent().getStringExtra("orderId"));
            params.put("type", getIntent().getStringExtra("type"));
            params.put("reason", reason);
            // isTaste is sent only when the caller put that extra in; otherwise the key is left
            // out of the request.
            if (getIntent().hasExtra("isTaste")) {
                params.put("isTaste", getIntent().getStringExtra("isTaste"));
            }
            showLoading();
            addToSubscriptions(dataManager.reply("app/newOrder/applyRefund", params).subscribe(reply -> {
                // Both the reply and the error paths hide the loading indicator first, so it does
                // not stay up after either outcome.
                hideLoading();
                ToastHelper.show(reply.optString("msg"));
                if (reply.optInt("code") == 0) {
                    EventBus.getDefault().post(new RefreshBalanceEvent());
                    setResult(RESULT_OK);
                    finish();
                }
            }, throwable -> {
                hideLoading();
                ToastHelper.show("网络错误");
            }));
        });
    }
}
