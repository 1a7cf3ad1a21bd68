/*
 * Handles moving an order to another listener in two calls. loadTurnInfo fetches the transfer
 * details through DataManager.reply and passes the data object to the view as it stands. turnOrder
 * performs the move through DataManager.transOrder and reports it with onOrderTurned. Both drop
 * results once the view has detached, and both show the server's msg or a fixed retry toast on
 * failure.
 */
package com.app.pinealgland.reservation.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Turning an order to another listener: what the new listener's service costs and the price
 * difference (settled by the server), then the transfer.
 */
public class TurnOrderPresenter extends BasePresenter<TurnOrderPresenter.TurnOrderView> {
    /**
     * Set by field injection (TurnOrderPresenter_MembersInjector) after the no-argument
     * constructor has run. It is null until then, so neither request method may be called before
     * injection.
     */
    @Inject
    DataManager dataManager;

    public interface TurnOrderView extends MvpView {
        void showTurnInfo(JSONObject info);

        void onOrderTurned();

        void showToast(String message);
    }

    @Inject
    public TurnOrderPresenter() {
    }

    @Override
    public void onAttachView(TurnOrderView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadTurnInfo(String orderId, String sellUid) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("sell_uid", sellUid);
        addToSubscriptions(dataManager.reply("app/newOrder/turnOrderInfo", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // Success needs code "0" as a string and a data object; the object reaches the
                    // view unparsed.
                    if ("0".equals(json.optString("code")) && data != null) {
                        getMvpView().showTurnInfo(data);
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }

    /**
     * Sends the order, the target listener's uid and username together; the response is read only
     * for code and msg.
     */
    public void turnOrder(String orderId, String sellUid, String username) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("sell_uid", sellUid);
        params.put("username", username);
        addToSubscriptions(dataManager.transOrder(params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The code is read with optInt here, so both a numeric 0 and the string "0"
                    // count as success.
                    if (json.optInt("code") == 0) {
                        getMvpView().onOrderTurned();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("转单失败，请重试");
                    }
                }));
    }
}
