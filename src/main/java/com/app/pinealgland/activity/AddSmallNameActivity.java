package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加小名: the name (小名) the user is called by in chats.
 */
public class AddSmallNameActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectAddSmallNameActivity(this);
        setUpEdit("添加小名", null, true);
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
        params.put("smallName", text);
        addToSubscriptions(dataManager.reply("app/user/addSmallName", params)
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
