/*
 * Fetches a listener's reservation info through DataManager.reply and hands the data object to the
 * attached ReserveOrderView as it stands. On failure it shows the server's msg, or a fixed retry
 * toast for request errors. Results that arrive after the view has detached are dropped, and the
 * request is registered with addToSubscriptions.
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
 * What a reservation with a listener costs: the price and length of one time slot.
 */
public class ReserveOrderPresenter extends BasePresenter<ReserveOrderPresenter.ReserveOrderView> {
    private final DataManager dataManager;

    public interface ReserveOrderView extends MvpView {
        void showReserveInfo(JSONObject info);

        void showToast(String message);
    }

    @Inject
    public ReserveOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ReserveOrderView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadReserveInfo(String uid, String storeId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        // storeId is optional: when null it is left out of the request rather than sent as an
        // empty value.
        if (storeId != null) {
            params.put("storeId", storeId);
        }
        addToSubscriptions(dataManager.reply("app/appointment/reserveInfo", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // Success needs code "0" and a data object. The object is passed on unparsed,
                    // so the view reads its fields itself.
                    if ("0".equals(json.optString("code")) && data != null) {
                        getMvpView().showReserveInfo(data);
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Request errors show the toast only while a view is still attached.
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }
}
