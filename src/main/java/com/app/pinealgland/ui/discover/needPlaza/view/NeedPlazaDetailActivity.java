/*
 * Shows a help request with its comments and lets the user act on it, by filling the hooks of
 * BaseNeedDetailActivity. setUpView reads the request id and wires the controls, and setUpData
 * asks the presenter to load the request. The presenter returns it through showDetail, which
 * writes the header line, decides which controls show and records the comment ids. Typed text goes
 * to the presenter as a comment, the close button asks it to close comments, and tapping a comment
 * opens NeedPlazaCommentDetailActivity for that comment's id.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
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
public class NeedPlazaDetailActivity extends BaseNeedDetailActivity {
    @Inject
    NeedPlazaDetailActivityPresenter presenter;
    @Inject
    Bus bus;

    /**
     * Comment ids in row order. A tapped row's position is used directly as the index, so this
     * list must follow the order of the rows showAnswers builds.
     */
    private final List<String> commentIds = new ArrayList<>();
    private TextView tvClose;
    private View llInput;
    private String needId;

    /**
     * Unlike the comment screen's starter, the id comes before the context here.
     */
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
        setUpDetail("求助详情", "请输入评论内容");
        tvClose = (TextView) findViewById(R.id.tv_close);
        llInput = findViewById(R.id.ll_input);
        lvComments.setOnItemClickListener((parent, view, position, id) ->
                startActivity(NeedPlazaCommentDetailActivity.getStartIntent(this, commentIds.get(position))));
        tvClose.setOnClickListener(v -> presenter.closeComment(needId));
    }

    @Override
    protected void send(String text) {
        presenter.comment(needId, text);
    }

    @Override
    protected void setUpData() {
        presenter.loadDetail(needId);
    }

    @Override
    public void showDetail(JSONObject data) {
        // Only isSolve "0" means comments are open; any other value, or a missing key, counts as
        // closed.
        boolean open = "0".equals(data.optString("isSolve"));
        boolean mine = Account.getInstance().getUid().equals(data.optString("uid"));
        tvInfo.setText(data.optString("username") + " · " + data.optString("topic") + " · "
                + data.optString("price") + "果币 · " + (open ? "开放评论" : "关闭评论"));
        // On an open request, its author sees the close button and others see the input; on a
        // closed request both are hidden. For example, isSolve "0" with a matching uid shows only
        // the close button, and isSolve "1" shows neither and labels the request 关闭评论.
        tvClose.setVisibility(open && mine ? View.VISIBLE : View.GONE);
        llInput.setVisibility(open && !mine ? View.VISIBLE : View.GONE);
        // Cleared before refilling, so a reload does not append to the old ids and shift every
        // position.
        commentIds.clear();
        JSONArray list = showAnswers(data);
        // A null list from showAnswers leaves the ids empty.
        for (int i = 0; list != null && i < list.length(); i++) {
            commentIds.add(list.optJSONObject(i).optString("id"));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
