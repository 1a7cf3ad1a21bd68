package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The balance payments of the new-customer rewards.
 */
public class NewCustomerRechargeActivity extends RBaseActivity implements MvpView {

    @Inject
    NewCustomerRechargeActivityPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, NewCustomerRechargeActivity.class);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("余额收支明细");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectNewCustomerRechargeActivity(this);
        PullRecycler pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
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
