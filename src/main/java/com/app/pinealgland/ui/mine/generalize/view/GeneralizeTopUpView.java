package com.app.pinealgland.ui.mine.generalize.view;

import com.app.pinealgland.entity.OrderEntity;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONArray;

public interface GeneralizeTopUpView extends MvpView {
    void showLoading();

    void showLoading(String msg);

    void hideLoading();

    /**
     * The top-up packages the server offers.
     */
    void setTopUpInfo(JSONArray array);

    /**
     * The order for the chosen package is created: pay it.
     */
    void pay(OrderEntity entity);

    void paySuccess();

    void updateBalance(String balance);
}
