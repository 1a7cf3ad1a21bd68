/*
 * A JsonListActivity titled with a fixed heading whose list logic comes from an injected
 * presenter, returned from createPresenter; newIntent builds the intent that opens it.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.mine.activity.JsonListActivity;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The balance payments of the new-customer rewards.
 */
public class NewCustomerRechargeActivity extends JsonListActivity {

    @Inject
    NewCustomerRechargeActivityPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, NewCustomerRechargeActivity.class);
    }

    public NewCustomerRechargeActivity() {
        super("余额收支明细");
    }

    @Override
    protected JsonListPresenter<MvpView> createPresenter() {
        // Injection runs first because presenter is null until then and would otherwise be
        // returned as null.
        getActivityComponent().injectNewCustomerRechargeActivity(this);
        return presenter;
    }
}
