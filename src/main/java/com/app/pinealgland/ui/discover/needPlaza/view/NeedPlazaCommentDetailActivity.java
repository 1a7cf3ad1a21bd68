/*
 * Shows one comment of a help request with its replies and lets the user reply, by filling the
 * hooks of BaseNeedDetailActivity. setUpView reads the comment id, and setUpData asks the
 * presenter to load that comment. The presenter returns it through showDetail. send forwards typed
 * text as a reply to the same id.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 评论详情: one comment of a help request (extra commentId) with its replies, and replying.
 */
public class NeedPlazaCommentDetailActivity extends BaseNeedDetailActivity {
    @Inject
    NeedPlazaCommentDetailPresenter presenter;
    @Inject
    Bus bus;

    private String commentId;

    public static Intent getStartIntent(Context context, String commentId) {
        Intent intent = new Intent(context, NeedPlazaCommentDetailActivity.class);
        intent.putExtra("commentId", commentId);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectNeedPlazaCommentDetailActivity(this);
        setContentView(R.layout.activity_need_detail);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        // Both setUpData and send use this id; if the extra is missing, it stays null.
        commentId = getIntent().getStringExtra("commentId");
        setUpDetail("评论详情", "请输入回复内容");
        // Closing comments does not apply to a single comment, so the control stays hidden.
        findViewById(R.id.tv_close).setVisibility(View.GONE);
    }

    @Override
    protected void send(String text) {
        presenter.reply(commentId, text);
    }

    @Override
    protected void setUpData() {
        presenter.loadComment(commentId);
    }

    @Override
    public void showDetail(JSONObject data) {
        showAnswers(data);
        // optString gives "" for a missing key, so a missing time shows as "name · ".
        tvInfo.setText(data.optString("username") + " · " + data.optString("time"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
