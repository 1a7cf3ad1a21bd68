package com.app.pinealgland.ui.mine.view;

import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The income earned through shared links.
 */
public class ShareIncomeActivity extends RBaseActivity implements MvpView {

    @Inject
    NewCustomerRechargeActivityPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("分享收益明细");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().inject(this);
        PullRecycler pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        presenter.setPath("app/property/shareIncome");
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
