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
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.squareup.otto.Bus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 求助详情: a help request (extra id) with its comments; others comment, its author closes the
 * comments. A comment opens its replies.
 */
public class NeedPlazaDetailActivity extends RBaseActivity implements NeedDetailView {
    @Inject
    NeedPlazaDetailActivityPresenter presenter;
    @Inject
    Bus bus;

    private final List<String> commentIds = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvContent;
    private TextView tvInfo;
    private TextView tvClose;
    private EditText etComment;
    private View llInput;
    private String needId;

    public static Intent getStartIntent(String needId, Context context) {
        Intent intent = new Intent(context, NeedPlazaDetailActivity.class);
        intent.putExtra("id", needId);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectNeedPlazaDetailActivity(this);
        setContentView(R.layout.activity_need_detail);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        needId = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title)).setText("求助详情");
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        tvClose = (TextView) findViewById(R.id.tv_close);
        etComment = (EditText) findViewById(R.id.et_comment);
        llInput = findViewById(R.id.ll_input);
        ListView lvComments = (ListView) findViewById(R.id.lv_comments);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvComments.setAdapter(adapter);
        lvComments.setOnItemClickListener((parent, view, position, id) ->
                startActivity(NeedPlazaCommentDetailActivity.getStartIntent(this, commentIds.get(position))));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvClose.setOnClickListener(v -> presenter.closeComment(needId));
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastHelper.show("请输入评论内容");
            } else {
                presenter.comment(needId, text);
            }
        });
    }

    @Override
    protected void setUpData() {
        presenter.loadDetail(needId);
    }

    @Override
    public void showDetail(JSONObject data) {
        boolean open = "0".equals(data.optString("isSolve"));
        boolean mine = Account.getInstance().getUid().equals(data.optString("uid"));
        tvContent.setText(data.optString("content"));
        tvInfo.setText(data.optString("username") + " · " + data.optString("topic") + " · "
                + data.optString("price") + "果币 · " + (open ? "开放评论" : "关闭评论"));
        tvClose.setVisibility(open && mine ? View.VISIBLE : View.GONE);
        llInput.setVisibility(open && !mine ? View.VISIBLE : View.GONE);
        commentIds.clear();
        List<String> rows = new ArrayList<>();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject comment = list.optJSONObject(i);
            commentIds.add(comment.optString("id"));
            rows.add(comment.optString("username") + "：" + comment.optString("content"));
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
