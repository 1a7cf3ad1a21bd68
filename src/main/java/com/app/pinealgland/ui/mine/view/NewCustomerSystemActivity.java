package com.app.pinealgland.ui.mine.view;

import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The new customers the listener won and what each brought.
 */
public class NewCustomerSystemActivity extends RBaseActivity implements MvpView {

    @Inject
    NewCustomerSystemActivityViewPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("新客收益");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectNewCustomerSystemActivity(this);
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
