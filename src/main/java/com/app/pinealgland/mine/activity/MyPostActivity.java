package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.Map;

/**
 * The posts of a user (the "uid" extra); a tap opens the post.
 */
public class MyPostActivity extends RBaseActivity implements MvpView {

    private JsonListPresenter<MvpView> presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("我的发布");
    }

    @Override
    protected void setUpData() {
        PullRecycler pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        View emptyView = findViewById(R.id.tv_empty);
        presenter = new JsonListPresenter<MvpView>(dataManager, "app/topic/myTopicList", "content", "time") {
            @Override
            protected Map<String, String> params() {
                Map<String, String> params = super.params();
                params.put("uid", getIntent().getStringExtra("uid"));
                params.put("type", getIntent().getStringExtra("type"));
                return params;
            }

            @Override
            protected void onLoaded(boolean empty) {
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onRowClick(JSONObject row) {
                startActivity(new Intent(MyPostActivity.this, TopicDetailActivity.class).putExtra("topic_id", row.optString("topicId")));
            }
        };
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter.bindList(pullRecycler);
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
