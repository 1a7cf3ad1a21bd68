/*
 * Builds one radio button per reason and, on save, sends the chosen reason's text with the uid and
 * groupNo extras to app/chatGroup/report. Code "0" toasts success and closes. Other codes show the
 * server's msg, and a failed request shows a retry toast.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 举报群组. Extras uid (the reporter) and groupNo; the chosen reason is sent to the server.
 */
public class GroupInformActivity extends RBaseActivity {
    /**
     * Order matters: each reason's index plus one becomes its radio button id, and submit maps the
     * id back through this array.
     */
    private static final String[] REASONS = {"色情低俗", "广告骚扰", "诈骗", "政治敏感", "其他"};

    private RadioGroup rgReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_inform);
        ((TextView) findViewById(R.id.tv_title)).setText("举报");
        rgReason = (RadioGroup) findViewById(R.id.rg_reason);
        for (int i = 0; i < REASONS.length; i++) {
            RadioButton reason = new RadioButton(this);
            // Ids start at 1 so none is zero or negative, which submit treats as nothing chosen;
            // index i gets id i+1, e.g. "诈骗" at index 2 gets id 3.
            reason.setId(i + 1);
            reason.setText(REASONS[i]);
            rgReason.addView(reason);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> submit());
    }

    private void submit() {
        int checked = rgReason.getCheckedRadioButtonId();
        // With nothing checked, getCheckedRadioButtonId returns -1, which falls in this branch.
        if (checked <= 0) {
            ToastHelper.show("请选择举报原因");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", getIntent().getStringExtra("uid"));
        params.put("groupNo", getIntent().getStringExtra("groupNo"));
        // Undoes the +1 from onCreate: checked id 3 gives REASONS[2].
        params.put("reason", REASONS[checked - 1]);
        addToSubscriptions(dataManager.reply("app/chatGroup/report", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        ToastHelper.show("举报成功");
                        finish();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("举报失败，请重试")));
    }
}
