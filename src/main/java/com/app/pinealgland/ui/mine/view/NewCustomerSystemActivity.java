/*
 * A JsonListActivity with a fixed title whose rows come from an injected presenter, which
 * createPresenter injects and then returns.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.mine.activity.JsonListActivity;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The new customers the listener won and what each brought.
 */
public class NewCustomerSystemActivity extends JsonListActivity {

    @Inject
    NewCustomerSystemActivityViewPresenter presenter;

    public NewCustomerSystemActivity() {
        super("新客收益");
    }

    @Override
    protected JsonListPresenter<MvpView> createPresenter() {
        // The call must precede the return, or createPresenter would hand back a null presenter.
        getActivityComponent().injectNewCustomerSystemActivity(this);
        return presenter;
    }
}
