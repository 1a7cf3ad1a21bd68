/*
 * Lets the user reply to a message. The start intent carries the author's uid, the message id and
 * the username shown in the title. The submit button hands the trimmed text, together with the uid
 * and message id, to the presenter, which is injected in setUpView and detached in onDestroy.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * Replies to one message of a zone's message board.
 */
public class WriteACommentActivity extends RBaseActivity {
    /**
     * Each extra key is prefixed with the full class name, so it cannot collide with shorter keys
     * in the same intent.
     */
    static final String PARAM_UID = "com.app.pinealgland.ui.mine.view.WriteACommentActivity.uid";
    static final String PARAM_COMMENT_ID = "com.app.pinealgland.ui.mine.view.WriteACommentActivity.commentId";
    private static final String PARAM_USERNAME = "com.app.pinealgland.ui.mine.view.WriteACommentActivity.username";

    @Inject
    WriteACommentActivityPresenter presenter;

    public static Intent getStartIntent(Context context, String uid, String commentId, String username) {
        return new Intent(context, WriteACommentActivity.class)
                .putExtra(PARAM_UID, uid)
                .putExtra(PARAM_COMMENT_ID, commentId)
                .putExtra(PARAM_USERNAME, username);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_consultant_reply);
        setTitle("回复" + getIntent().getStringExtra(PARAM_USERNAME));
    }

    @Override
    protected void setUpView() {
        // Injection comes first because the click listener and onDestroy both use presenter.
        getActivityComponent().injectWriteACommentActivity(this);
        EditText etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Whitespace-only input trims to empty, so it is rejected with a toast and no request
            // is sent.
            if (TextUtils.isEmpty(content)) {
                ToastHelper.show("回复内容不能为空");
            } else {
                presenter.reply(getIntent().getStringExtra(PARAM_UID), getIntent().getStringExtra(PARAM_COMMENT_ID), content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
