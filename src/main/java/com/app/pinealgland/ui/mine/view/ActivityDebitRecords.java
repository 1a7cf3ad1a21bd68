/*
 * Lists the user's debit records with a PullRecycler driven by ActivityDebitRecordsPresenter.
 * setUpView injects and finds the views. setUpData attaches this screen, gives the recycler the
 * presenter's adapter and refresh listener, and starts a refresh. The presenter reports through
 * showEmptyView, and onDestroy detaches it.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;

import javax.inject.Inject;

/**
 * The records of money debited from the user (for broken promises or refunds).
 */
public class ActivityDebitRecords extends RBaseActivity implements ActivityDebitRecordsView {

    @Inject
    ActivityDebitRecordsPresenter presenter;

    private PullRecycler pullRecycler;
    private View emptyView;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("扣款记录");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectActivityDebitRecords(this);
        pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        emptyView = findViewById(R.id.tv_empty);
    }

    @Override
    protected void setUpData() {
        // Attaching comes before the recycler is wired and refreshed, so the presenter has a view
        // when the first load reports back.
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        pullRecycler.setAdapter(presenter.getAdapter());
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setRefreshing();
    }

    /**
     * Not part of ActivityDebitRecordsView. It returns the recycler found in setUpView, or null if
     * called before that.
     */
    public PullRecycler getRecycleController() {
        return pullRecycler;
    }

    @Override
    public void showEmptyView(boolean empty) {
        // The empty text and the list are shown in turn: empty true shows tv_empty and hides the
        // recycler, false does the reverse.
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        pullRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // detachView runs before super.onDestroy, while this screen's fields are still set.
        presenter.detachView();
        super.onDestroy();
    }
}
