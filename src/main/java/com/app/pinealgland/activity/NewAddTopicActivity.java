package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布话题: writes a new mood topic.
 */
public class NewAddTopicActivity extends RBaseActivity {
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewAddTopicActivity(this);
        setContentView(R.layout.activity_group_edit);
        ((TextView) findViewById(R.id.tv_title)).setText("发布话题");
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastHelper.show("内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("content", text);
        addToSubscriptions(dataManager.reply("app/topic/newAddTopic", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("保存成功");
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("保存失败，请重试")));
    }
}
