package com.app.pinealgland.ui.discover.needPlaza.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.squareup.otto.Bus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 评论详情: one comment of a help request (extra commentId) with its replies, and replying.
 */
public class NeedPlazaCommentDetailActivity extends RBaseActivity implements NeedDetailView {
    @Inject
    NeedPlazaCommentDetailPresenter presenter;
    @Inject
    Bus bus;

    private ArrayAdapter<String> adapter;
    private TextView tvContent;
    private TextView tvInfo;
    private EditText etComment;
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
        commentId = getIntent().getStringExtra("commentId");
        ((TextView) findViewById(R.id.tv_title)).setText("评论详情");
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        etComment = (EditText) findViewById(R.id.et_comment);
        findViewById(R.id.tv_close).setVisibility(View.GONE);
        ListView lvComments = (ListView) findViewById(R.id.lv_comments);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvComments.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastHelper.show("请输入回复内容");
            } else {
                presenter.reply(commentId, text);
            }
        });
    }

    @Override
    protected void setUpData() {
        presenter.loadComment(commentId);
    }

    @Override
    public void showDetail(JSONObject data) {
        tvContent.setText(data.optString("content"));
        tvInfo.setText(data.optString("username") + " · " + data.optString("time"));
        List<String> rows = new ArrayList<>();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject reply = list.optJSONObject(i);
            rows.add(reply.optString("username") + "：" + reply.optString("content"));
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    @Override
    public void onSent() {
        etComment.setText("");
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
