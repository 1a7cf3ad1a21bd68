/*
 * Sends the dispatch switch change through the request shared with SendOrderPresenter. When the
 * server accepts, the new state is recorded in the Account singleton. A refusal or a failed
 * request shows a toast and sets the button back to the opposite of the requested state. The
 * caller keeps the returned Subscription.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.widget.CompoundButton;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Changes the dispatch switch of the settings screen; a refused change turns the switch back.
 */
public class SendOrderSwitchPresenter {

    private final DataManager dataManager;

    @Inject
    public SendOrderSwitchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Account is written only on success, so it keeps the last accepted state. setChecked notifies
     * the button's change listener, so a listener that calls this method must tell a revert apart
     * from a change made by the user.
     */
    public Subscription switchSendOrder(CompoundButton button, boolean open) {
        return SendOrderPresenter.switchSendOrder(dataManager, open).subscribe(reply -> {
            if (reply.optInt("code") == 0) {
                Account.getInstance().setIsSendOrder(open);
            } else {
                ToastHelper.show(reply.optString("msg"));
                button.setChecked(!open);
            }
        }, throwable -> {
            ToastHelper.show("网络错误");
            button.setChecked(!open);
        });
    }
}
