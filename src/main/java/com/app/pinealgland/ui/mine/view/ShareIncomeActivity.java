/*
 * Shows share income as a JSON list through the JsonListActivity base. createPresenter injects
 * this activity, points the injected presenter at the "app/property/shareIncome" path, and returns
 * it as the list's presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.mine.activity.JsonListActivity;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The income earned through shared links.
 */
public class ShareIncomeActivity extends JsonListActivity {

    @Inject
    NewCustomerRechargeActivityPresenter presenter;

    public ShareIncomeActivity() {
        super("分享收益明细");
    }

    @Override
    protected JsonListPresenter<MvpView> createPresenter() {
        // The presenter field is null until this injection, so it must run before setPath.
        getActivityComponent().inject(this);
        // The path is set before the presenter is returned, so the base class only ever receives a
        // configured presenter.
        presenter.setPath("app/property/shareIncome");
        return presenter;
    }
}
