/*
 * Sends the rest-time schedule to the server through DataManager. Only when the reply's code is 0
 * does it copy the same values into the Account singleton and then run the caller's onSaved. The
 * caller keeps the returned Subscription and decides when to drop it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;

/**
 * Saves the listener's rest time; the account keeps the saved schedule.
 */
public class TimeSettingPresenter {

    private final DataManager dataManager;

    @Inject
    public TimeSettingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Times as "HHmm", weekFlags as seven "1"/"0" joined by "_" (Monday first).
     */
    public Subscription saveRestTime(boolean restOn, String start, String end, String weekFlags, Action0 onSaved) {
        // restOn goes out as "1" or "0". For example, restOn true with start "2300", end "0700"
        // and weekFlags "1_1_1_1_1_0_0" sends "1", "2300", "0700", "1_1_1_1_1_0_0".
        return dataManager.postUserSleepTime(restOn ? "1" : "0", start, end, weekFlags).subscribe(reply -> {
            // The server's msg is shown whether the save worked or not.
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                Account account = Account.getInstance();
                account.setRestOn(restOn);
                account.setRestStartTime(start);
                account.setRestEndTime(end);
                account.setRestWeek(weekFlags);
                onSaved.call();
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
