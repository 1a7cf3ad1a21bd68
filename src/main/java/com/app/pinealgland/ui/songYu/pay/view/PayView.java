package com.app.pinealgland.ui.songYu.pay.view;

import com.app.pinealgland.entity.OrderEntity;
import com.base.pinealgland.ui.MvpView;

/**
 * The pay page as its presenter sees it.
 */
public interface PayView extends MvpView {

    void onOrderCreated(OrderEntity createOrderEntity);

    /**
     * The balance part was taken: the shown balance goes down by it.
     */
    void checkMoney();

    void paySuccess();

    void showLoading();

    void hideLoading();
}
