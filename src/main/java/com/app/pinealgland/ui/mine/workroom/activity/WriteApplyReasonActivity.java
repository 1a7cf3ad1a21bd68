/*
 * Takes a reason and sends a join request for the store id in its start intent through
 * WriteApplyReasonPresenter.applyJoin. A reply with code 0 sets RESULT_OK and finishes, which
 * makes WorkRoomSpaceActivity reload. Any other reply shows its message and keeps the screen open
 * so the user can try again.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.workroom.presenter.WriteApplyReasonPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * Applying to join a studio: the listener says why; the studio owner decides.
 */
public class WriteApplyReasonActivity extends RBaseActivity {
    private static final String EXTRA_STORE_ID = "storeId";

    @Inject
    WriteApplyReasonPresenter presenter;

    public static Intent getStartIntent(Context context, String storeId) {
        return new Intent(context, WriteApplyReasonActivity.class).putExtra(EXTRA_STORE_ID, storeId);
    }

    @Override
    protected void setUpContentView() {
        // Uses the activity_consultant_reply layout; the hint is replaced in setUpView.
        setContentView(R.layout.activity_consultant_reply);
        setTitle("申请加入工作室");
    }

    @Override
    protected void setUpView() {
        // Injection happens before any click can reach the presenter.
        getActivityComponent().injectWriteApplyReasonActivity(this);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        etContent.setHint("请填写申请理由");
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed, so a reason made only of spaces counts as empty and is never
            // sent.
            String reason = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastHelper.show("请填写申请理由");
                return;
            }
            // The store id is read from the intent at tap time; if the extra is missing, it is
            // null.
            addToSubscriptions(presenter.applyJoin(getIntent().getStringExtra(EXTRA_STORE_ID), reason).subscribe(reply -> {
                // The server message is shown for success and failure alike.
                ToastHelper.show(reply.optString("msg"));
                if (reply.optInt("code") == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }, throwable -> ToastHelper.show("网络错误")));
        });
    }
}
