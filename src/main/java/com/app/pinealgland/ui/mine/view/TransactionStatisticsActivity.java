package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;

import javax.inject.Inject;

/**
 * The listener's transaction statistics (orders, conversion, service level), which decide how
 * promotions rank.
 */
public class TransactionStatisticsActivity extends KeyValueListActivity {

    @Inject
    TransactionStatisticsPresenter presenter;

    public TransactionStatisticsActivity() {
        super("交易数据");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectTransactionStatisticsActivity(this);
        addToSubscriptions(presenter.loadStatistics(this::showRows));
    }
}
