/*
 * Asks the server to turn order dispatch on or off, and tells the view about the new state only
 * when the reply code is zero. The request itself is built by the static switchSendOrder, which
 * SendOrderSwitchPresenter also calls, so both send the same endpoint and parameter.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.SendOrderView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Opens or closes the order dispatch service.
 */
public class SendOrderPresenter extends BasePresenter<SendOrderView> {

    private final DataManager dataManager;

    @Inject
    public SendOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(SendOrderView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * The view hears about the requested state only after the server accepts it. A refusal toasts
     * the server's msg and leaves the view as it was.
     */
    public void switchSendOrder(boolean open) {
        addToSubscriptions(switchSendOrder(dataManager, open).subscribe(reply -> {
            if (!isViewAttached()) return;
            if (reply.optInt("code") == 0) {
                getMvpView().onSendOrderChanged(open);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    /**
     * Static and package-visible, and also used by SendOrderSwitchPresenter. open=true sends
     * isSendOrder=1 and open=false sends isSendOrder=0.
     */
    static rx.Observable<org.json.JSONObject> switchSendOrder(DataManager dataManager, boolean open) {
        Map<String, String> params = new HashMap<>();
        params.put("isSendOrder", open ? "1" : "0");
        return dataManager.reply("app/newUser/switchSendOrder", params);
    }
}
