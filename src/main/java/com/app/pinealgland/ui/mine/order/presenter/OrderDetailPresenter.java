/*
 * Fetches one order through DataManager.getOrderInfo and hands the result to a callback supplied
 * by the caller, showing an error toast on failure. The caller keeps the returned Subscription to
 * manage the request.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.mitarix.data.entity.OrderViewBean;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads one order's details; type is 1 for an order the user bought, 2 for one the user served.
 */
public class OrderDetailPresenter {

    private final DataManager dataManager;

    @Inject
    public OrderDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Subscription loadOrder(String orderId, int type, Action1<OrderViewBean> onLoaded) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // type goes out as text, e.g. 2 becomes "2", and is not checked to be 1 or 2.
        params.put("type", String.valueOf(type));
        return dataManager.getOrderInfo(params).subscribe(onLoaded, throwable -> ToastHelper.show("获取订单数据失败"));
    }
}
