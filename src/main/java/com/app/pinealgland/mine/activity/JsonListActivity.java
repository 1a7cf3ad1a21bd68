package com.app.pinealgland.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.Map;

/**
 * A screen that pages one list of the server into a PullRecycler (JsonListPresenter), with a word
 * when the list is empty; a tap on a row calls onRowClick.
 */
public abstract class JsonListActivity extends RBaseActivity implements MvpView {
    private final String title;
    private final String path;
    private final String titleKey;
    private final String detailKey;
    private JsonListPresenter<MvpView> presenter;

    /**
     * For a screen whose presenter is injected: it overrides createPresenter.
     */
    protected JsonListActivity(String title) {
        this(title, null, null, null);
    }

    protected JsonListActivity(String title, String path, String titleKey, String detailKey) {
        this.title = title;
        this.path = path;
        this.titleKey = titleKey;
        this.detailKey = detailKey;
    }

    /**
     * Extra parameters of the request, besides the page.
     */
    protected void putParams(Map<String, String> params) {
    }

    protected void onRowClick(JSONObject row) {
    }

    /**
     * The presenter that pages the list: by default, the rows of path shown by titleKey and detailKey.
     */
    protected JsonListPresenter<MvpView> createPresenter() {
        View emptyView = findViewById(R.id.tv_empty);
        return new JsonListPresenter<MvpView>(dataManager, path, titleKey, detailKey) {
            @Override
            protected Map<String, String> params() {
                Map<String, String> params = super.params();
                putParams(params);
                return params;
            }

            @Override
            protected void onLoaded(boolean empty) {
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onRowClick(JSONObject row) {
                JsonListActivity.this.onRowClick(row);
            }
        };
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle(title);
    }

    @Override
    protected void setUpData() {
        PullRecycler pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        presenter = createPresenter();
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
