/*
 * Callbacks the order presenter uses to drive its screen; MY_BUY and MY_SELL are the two
 * order-side values.
 */
package com.app.pinealgland.ui.mine.order.view;

import com.base.pinealgland.ui.MvpView2;

public interface MyOrderView extends MvpView2 {
    int MY_BUY = 1;


    int MY_SELL = 2;

    void onTurnOrdering(String orderId, int status, long orderStartTime);

    void showCancelReserveDialog(String orderId, String reserveId);

    void showEditReserveDialog(String orderId, String reserveId, String uid);

    void notifyAdapter();

    void onMatchListenerSucceed(String transOrderId);
}
