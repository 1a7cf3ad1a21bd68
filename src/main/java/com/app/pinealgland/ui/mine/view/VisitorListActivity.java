/*
 * Shows a pull-to-refresh, load-more list of visitors for one user, and swaps in an empty-state
 * area when showEmptyState is called with true. setUpData resolves the user id, injects and
 * attaches the presenter, then wires the list to it. The presenter acts as the refresh listener
 * and supplies the adapter, and setRefreshing puts the list into the refreshing state at once.
 * getUid3 and getPullRecycler expose the id and the list to callers.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;

import javax.inject.Inject;

/**
 * desc:访客列表页
 */

public class VisitorListActivity extends RBaseActivity implements VisitorListActivityView {


    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecycler pullRecycler;
    @BindView(R.id.empty_fan_area)
    View emptyFanArea;


    /**
     * Extra key for the user id; a missing or empty id falls back to the logged-in account's uid.
     */
    private static final String PARAM_UID_KEY = "com.app.pinealgland.ui.mine.view.VisitorListActivity.PARAM_UID";
    private String uid;//用户uid

    public static Intent getStartIntent(Context context, String uid) {
        Intent intent = new Intent(context, VisitorListActivity.class);
        intent.putExtra(PARAM_UID_KEY, uid);
        return intent;
    }

    @Inject
    VisitorListActivityPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_visitor, R.string.title_activityvisitor);
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected void setUpData() {


        if (getIntent() != null) {
            uid = getIntent().getStringExtra(PARAM_UID_KEY);
            if (TextUtils.isEmpty(uid)) {
                uid = Account.getInstance().getUid();
            }
        }

        // Injection must come before the list setup below, which passes presenter as the refresh
        // listener and takes its adapter.
        getActivityComponent().injectVisitorListActivity(this);
        presenter.attachView(this);

        pullRecycler.enablePullToRefresh(true);
        pullRecycler.enableLoadMore(true);
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.addItemDecoration(new DividerItemDecorationLinearLayout(this, 1));
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        pullRecycler.setAdapter(presenter.getAdapter());
        // Starts the list in the refreshing state instead of waiting for the user to pull.
        pullRecycler.setRefreshing();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void showEmptyState(boolean active) {
        if (active) {
            pullRecycler.setVisibility(View.GONE);
            emptyFanArea.setVisibility(View.VISIBLE);
        } else {
            emptyFanArea.setVisibility(View.GONE);
            pullRecycler.setVisibility(View.VISIBLE);
        }
    }

    public String getUid3() {
        return uid;
    }

    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }
}
