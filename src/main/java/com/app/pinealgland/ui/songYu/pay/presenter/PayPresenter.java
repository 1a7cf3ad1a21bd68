/*
 * Runs the two server calls of paying for an item through dataManager.reply. createOrder posts the
 * caller's params to the reward endpoint and hands the parsed OrderEntity to the page.
 * payWithBalance settles an order id from the balance, then tells the page to lower the shown
 * balance and report success. Each request is kept with addToSubscriptions, and any reply that
 * comes back after the page has detached is dropped. Server-side failures become a toast with the
 * server's msg, and onError handles a failed request for both calls.
 */
package com.app.pinealgland.ui.songYu.pay.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.pay.view.PayView;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Creates the order of a fixed-price item and, when the balance covers it, pays it from the
 * balance; a third-party part is paid by the page.
 */
public class PayPresenter extends BasePresenter<PayView> {
    private final DataManager dataManager;

    @Inject
    public PayPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(PayView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Turns null into an empty string so it can go straight into a TextView; any other text comes
     * back unchanged.
     */
    public String formatText(String text) {
        return text == null ? "" : text;
    }

    public void createOrder(Map<String, String> params) {
        // The loading indicator stays up on success; only the failure branches below and onError
        // hide it here, so the page's onOrderCreated takes over from there.
        getMvpView().showLoading();
        addToSubscriptions(dataManager.reply(HttpUrl.REWARD_, params).subscribe(json -> {
            // The reply can arrive after the page is gone, and getMvpView would then have no page
            // to call.
            if (!isViewAttached()) {
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // A missing code reads as -1, so a reply without one counts as failure, as does a
            // success code with no data object.
            if (json.optInt("code", -1) != 0 || data == null) {
                getMvpView().hideLoading();
                ToastHelper.show(json.optString("msg", "创建订单失败"));
                return;
            }
            OrderEntity order = new OrderEntity();
            // parse may throw on malformed data; catching it gives the same failure toast instead
            // of crashing the subscriber.
            try {
                order.parse(data);
            } catch (Exception e) {
                getMvpView().hideLoading();
                ToastHelper.show("创建订单失败");
                return;
            }
            getMvpView().onOrderCreated(order);
        }, this::onError));
    }

    /**
     * Pays the order from the balance alone.
     */
    public void payWithBalance(String orderId) {
        // Only the order id is sent. Unlike createOrder this does not call showLoading, but it
        // still hides loading on every reply.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        addToSubscriptions(dataManager.reply(HttpUrl.ORDER_FINISH_QINGSU, params).subscribe(json -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            if (json.optInt("code", -1) == 0) {
                // checkMoney runs before paySuccess so the balance is lowered before the page
                // reacts to success.
                getMvpView().checkMoney();
                getMvpView().paySuccess();
            } else {
                ToastHelper.show(json.optString("msg", "支付失败"));
            }
        }, this::onError));
    }

    /**
     * Shared error handler for both requests: loading is hidden only if a page is attached, but
     * the network toast is shown either way.
     */
    private void onError(Throwable throwable) {
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
        ToastHelper.show("网络异常");
    }
}
