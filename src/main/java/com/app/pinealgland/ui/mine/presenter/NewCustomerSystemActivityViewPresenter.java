package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The new customers the listener won, with the reward each brought; a tap opens the customer's
 * zone.
 */
public class NewCustomerSystemActivityViewPresenter extends JsonListPresenter<MvpView> {
    private final Activity activity;

    @Inject
    public NewCustomerSystemActivityViewPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/property/newCustomerList", "username", "money");
        this.activity = activity;
    }

    @Override
    protected void onRowClick(JSONObject row) {
        activity.startActivity(NewZoneActivity.newStartIntent(activity, row.optString("uid")));
    }
}
