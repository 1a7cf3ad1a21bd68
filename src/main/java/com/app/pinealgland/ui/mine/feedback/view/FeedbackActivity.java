/*
 * Feedback screen: sets the layout and title, injects the presenter, and on submit checks that the
 * trimmed content is non-empty before passing content and contact to the presenter.
 */
package com.app.pinealgland.ui.mine.feedback.view;

import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * Feedback to the service: what the user wants to say, and optionally how to reach the user.
 */
public class FeedbackActivity extends RBaseActivity {

    @Inject
    FeedbackPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_feedback);
        setTitle("意见反馈");
    }

    @Override
    protected void setUpView() {
        // Injection must run before any click can reach the handler, because presenter stays null
        // until injectFeedbackActivity fills it.
        getActivityComponent().injectFeedbackActivity(this);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        EditText etContact = (EditText) findViewById(R.id.et_contact);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Whitespace-only text trims to "" and is stopped here with a toast. The contact may
            // be empty and is passed on as "".
            if (TextUtils.isEmpty(content)) {
                ToastHelper.show("请填写反馈内容");
                return;
            }
            // The result of submit is registered through addToSubscriptions.
            addToSubscriptions(presenter.submit(content, etContact.getText().toString().trim()));
        });
    }
}
