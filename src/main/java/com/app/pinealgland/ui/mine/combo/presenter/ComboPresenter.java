/*
 * Talks to the server for the package settings screen. When a ComboActivity attaches, it fetches
 * the combo info and pushes it to that view. It also posts the three on-sale switches and closes
 * the screen once the server accepts them. Both requests go through dataManager.reply and are kept
 * with addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the listener's packages and saves which kinds are on sale.
 */
public class ComboPresenter extends BasePresenter<ComboActivity> {

    private final DataManager dataManager;

    @Inject
    public ComboPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ComboActivity mvpView) {
        loadComboInfo();
    }

    @Override
    public void onDetachView() {
    }

    public void loadComboInfo() {
        addToSubscriptions(dataManager.reply("app/package/comboInfo", new HashMap<>()).subscribe(reply -> {
            // The reply may arrive after the activity has gone, so nothing touches the view unless
            // it is still attached.
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            // Success needs code 0 and a data object; any other reply shows the server's msg.
            if (reply.optInt("code") == 0 && data != null) {
                getMvpView().showComboInfo(data);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    public void saveSwitches(boolean callOn, boolean textOn, boolean shareOn) {
        Map<String, String> params = new HashMap<>();
        // Each switch is sent as "1" or "0"; for example, call on, text off and share on give
        // isCallOn=1, isTextOn=0, isShareOn=1.
        params.put("isCallOn", callOn ? "1" : "0");
        params.put("isTextOn", textOn ? "1" : "0");
        params.put("isShareOn", shareOn ? "1" : "0");
        addToSubscriptions(dataManager.reply("app/package/saveSwitch", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0 && isViewAttached()) {
                getMvpView().finish();
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
