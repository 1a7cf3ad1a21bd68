/*
 * On attach, requests the settlement for the year and month named by the view's intent and passes
 * the raw data object to the view. It toasts the server's message when the code is non-zero or
 * data is missing. The subscription is held by the base presenter, and both callbacks do nothing
 * once the view has detached.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.content.Intent;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsDetailsView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one month's settlement, named by the screen's "year" and "month" extras.
 */
public class EarningsDetailsPresenter extends BasePresenter<EarningsDetailsView> {

    private final DataManager dataManager;

    @Inject
    public EarningsDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(EarningsDetailsView mvpView) {
        Intent intent = mvpView.getIntent();
        Map<String, String> params = new HashMap<>();
        params.put("year", intent.getStringExtra("year"));
        params.put("month", intent.getStringExtra("month"));
        addToSubscriptions(dataManager.reply("app/property/settlementDetail", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            // Both conditions must hold: a code of 0 with no data object is handled as a failure
            // and toasts msg, which optString returns as empty text when absent.
            if (reply.optInt("code") == 0 && data != null) {
                getMvpView().setDetails(data);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    @Override
    public void onDetachView() {
    }
}
