/*
 * Reuses JsonListPresenter's paging for app/gift/receivedList, with username as each row's title
 * and giftName as its second line. Each request carries the uid from the Activity's intent.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.view.GiftActivity;

import java.util.Map;

import javax.inject.Inject;

/**
 * The gifts a user received: who gave what, and when.
 */
public class GiftPresenter extends JsonListPresenter<GiftActivity> {
    private final Activity activity;

    @Inject
    public GiftPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/gift/receivedList", "username", "giftName");
        this.activity = activity;
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        // getStringExtra returns null when the extra is missing, so uid is then sent as null.
        params.put("uid", activity.getIntent().getStringExtra(GiftActivity.PARAM_UID));
        return params;
    }

    @Override
    protected void onLoaded(boolean empty) {
        // JsonListPresenter calls this only while the view is attached, so getMvpView is used
        // without a check.
        getMvpView().showEmpty(empty);
    }
}
