/*
 * Shows the gifts a user received in a pull-to-refresh list whose loading the presenter drives.
 * The presenter is injected in setUpView, attached and bound to the list in setUpData, and
 * detached in onDestroy; showEmpty toggles the empty-state label.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The gifts a user received.
 */
public class GiftActivity extends RBaseActivity implements MvpView {
    /**
     * Public key for the uid extra; this class only writes it, in getStartIntent.
     */
    public static final String PARAM_UID = "com.app.pinealgland.ui.mine.view.GiftActivity.PARAM_UID";

    @Inject
    GiftPresenter presenter;

    private PullRecycler pullRecycler;
    private View emptyView;

    public static Intent getStartIntent(Context context, String uid) {
        return new Intent(context, GiftActivity.class).putExtra(PARAM_UID, uid);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("收到的礼物");
    }

    @Override
    protected void setUpView() {
        // presenter stays null until this runs, and setUpData dereferences it.
        getActivityComponent().injectGiftActivity(this);
        pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        emptyView = findViewById(R.id.tv_empty);
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter.bindList(pullRecycler);
        // Called after bindList, so the refresh runs on a list already wired to the presenter.
        pullRecycler.setRefreshing();
    }

    public void showEmpty(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
