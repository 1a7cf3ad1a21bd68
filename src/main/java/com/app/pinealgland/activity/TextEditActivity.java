package com.app.pinealgland.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * The screens that edit one text (layout activity_group_edit): a title, the text, back and save.
 */
public abstract class TextEditActivity extends RBaseActivity {
    protected EditText etContent;

    /**
     * Shows the text; one that may not edit it sees no save button.
     */
    protected void setUpEdit(String title, String text, boolean editable) {
        setContentView(R.layout.activity_group_edit);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setText(text);
        etContent.setEnabled(editable);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        View save = findViewById(R.id.tv_save);
        save.setVisibility(editable ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> save());
    }

    protected String text() {
        return etContent.getText().toString().trim();
    }

    protected abstract void save();

    /**
     * Sends the text, when there is one, as key with the user's uid; saved, the screen says so and
     * closes.
     */
    protected void saveText(String path, String key) {
        String text = text();
        if (TextUtils.isEmpty(text)) {
            ToastHelper.show("内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put(key, text);
        send(path, params, json -> ToastHelper.show("保存成功"));
    }

    /**
     * Posts the form; when the server takes it, onSaved gets the reply and the screen closes.
     */
    protected void send(String path, Map<String, String> params, Action1<JSONObject> onSaved) {
        addToSubscriptions(dataManager.reply(path, params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        onSaved.call(json);
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("保存失败，请重试")));
    }
}
