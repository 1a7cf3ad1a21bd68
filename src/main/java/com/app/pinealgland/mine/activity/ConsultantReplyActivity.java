/*
 * Sends the listener's reply to one comment and, when the server accepts it, returns the reply
 * text and the caller's row position as the activity result.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The listener answers a comment ("reply_id", written for "serve_uid"); the reply goes back to
 * the list with the row's "position".
 */
public class ConsultantReplyActivity extends RBaseActivity {

    private EditText etContent;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_consultant_reply);
        setTitle("回复评价");
    }

    @Override
    protected void setUpView() {
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed first, so a reply of only spaces counts as empty and no request is sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.show("回复内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("reply_id"));
        params.put("serveUid", getIntent().getStringExtra("serve_uid"));
        params.put("content", content);
        showLoading();
        // Both the success and the error path hide the loading indicator before showing their
        // toast.
        addToSubscriptions(dataManager.reply("app/comment/reply", params).subscribe(reply -> {
            hideLoading();
            ToastHelper.show(reply.optString("msg"));
            // Only code 0 closes the screen; any other code shows the server's msg and leaves the
            // text in place for another try.
            if (reply.optInt("code") == 0) {
                // position falls back to -1 when the caller gave none, and the reply sent back is
                // the trimmed text.
                setResult(RESULT_OK, new Intent()
                        .putExtra("position", getIntent().getIntExtra("position", -1))
                        .putExtra("reply", content));
                finish();
            }
        }, throwable -> {
            hideLoading();
            ToastHelper.show("网络错误");
        }));
    }
}
