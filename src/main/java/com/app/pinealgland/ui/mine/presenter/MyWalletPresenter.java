/*
 * Asks the data layer for the user's money. On code 0 with a data object, it parses the money
 * string to a float, stores it in the shared Account and has the view show it; otherwise it shows
 * the server message. Replies and errors that arrive after the view has detached are ignored.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Loads the user's balance from the server and keeps the account's copy in step.
 */
public class MyWalletPresenter extends BasePresenter<MyWalletActivity> {

    @Inject
    DataManager dataManager;

    @Inject
    public MyWalletPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(MyWalletActivity mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadBalance() {
        addToSubscriptions(dataManager.getUserMoney().subscribe(reply -> {
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") == 0 && data != null) {
                float money = MathUtils.toFloat(data.optString("money"));
                // The account copy changes only on a successful reply, so a failed load keeps the
                // old value.
                Account.getInstance().setMoney(money);
                getMvpView().showBalance(money);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }
}
