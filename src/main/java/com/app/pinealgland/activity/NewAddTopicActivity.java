package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布话题: writes a new mood topic.
 */
public class NewAddTopicActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewAddTopicActivity(this);
        setUpEdit("发布话题", null, true);
    }

    @Override
    protected void save() {
        String text = text();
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
