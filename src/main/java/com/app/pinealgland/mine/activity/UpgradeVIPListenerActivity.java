/*
 * Shows the conditions for upgrading to the V level named by the ACT_STATE extra and sends the
 * application. setUpView reads the level and wires the submit button, and setUpData loads the
 * condition text for that level into tv_order. Both requests go through the same presender, and
 * their subscriptions are added to the screen's subscriptions.
 */
package com.app.pinealgland.mine.activity;

import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

/**
 * Upgrading to the V level "ACT_STATE" (1 or 2): the conditions, and applying; the server reviews
 * the application.
 */
public class UpgradeVIPListenerActivity extends RBaseActivity {

    private final BPresender.BaseUpgradeVipListenerPresender presender = new BPresender.BaseUpgradeVipListenerPresender();
    private int level;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_release_show_order);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectUpgradeVipListenerActivity(this);
        // A missing extra gives level 1, so the title reads 升级V1倾听者.
        level = getIntent().getIntExtra("ACT_STATE", 1);
        setTitle("升级V" + level + "倾听者");
        findViewById(R.id.et_content).setVisibility(TextView.GONE);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setText("申请升级");
        // The reply's msg is shown for every reply, and only code 0 closes the screen, so a
        // refused application leaves it open for another try.
        tvSubmit.setOnClickListener(v -> addToSubscriptions(presender.applyUpgrade(level).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                finish();
            }
        }, throwable -> ToastHelper.show("网络错误"))));
    }

    @Override
    protected void setUpData() {
        TextView tvCondition = (TextView) findViewById(R.id.tv_order);
        // Uses the level read from the intent in setUpView.
        addToSubscriptions(presender.loadUpgradeInfo(level).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // A reply with no data object shows its msg in place of the conditions.
            tvCondition.setText(data == null ? reply.optString("msg") : data.optString("content"));
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
