/*
 * Sends one add request per save and reports back through the view. A loading state shows while
 * the request runs, then a toast and onRemarkChanged follow on success.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.remark.view.RemarkView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Saves a remark about a client (its text and tags), for the order it was written after.
 */
public class RemarkPresenter extends BasePresenter<RemarkView> {
    private final DataManager dataManager;

    @Inject
    public RemarkPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RemarkView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void saveRemark(String uid, String orderId, String remark, String tags) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // A null order id is sent as an empty string; the other values go into the map as given.
        params.put("orderId", orderId == null ? "" : orderId);
        params.put("remark", remark);
        params.put("tag", tags);
        getMvpView().showLoading();
        addToSubscriptions(dataManager.reply("app/remark/add", params).subscribe(json -> {
            // A reply that arrives after the view detached is ignored entirely, toast included.
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            // Any code but 0, or none at all (read as -1), shows the server's msg instead.
            if (json.optInt("code", -1) == 0) {
                ToastHelper.show("保存成功");
                getMvpView().onRemarkChanged();
            } else {
                ToastHelper.show(json.optString("msg"));
            }
        }, throwable -> {
            // Network errors always show a toast, but loading is hidden only on an attached view.
            if (isViewAttached()) {
                getMvpView().hideLoading();
            }
            ToastHelper.show("网络异常");
        }));
    }
}
