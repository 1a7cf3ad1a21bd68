package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Money records: the balance payments of the new-customer rewards, or (after setPath) the income
 * of shared links. Each row: what it was and how much.
 */
public class NewCustomerRechargeActivityPresenter extends JsonListPresenter<MvpView> {

    @Inject
    public NewCustomerRechargeActivityPresenter(DataManager dataManager) {
        super(dataManager, "app/property/balanceDetail", "title", "money");
    }
}
