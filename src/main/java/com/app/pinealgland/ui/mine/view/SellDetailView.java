/*
 * Callbacks a sell-detail screen implements: loading state on and off, then the detail rows with
 * the total money passed as a string.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.bean.SellDetailBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface SellDetailView extends MvpView {
    void showLoadingState();

    void hideLoadingState();

    void showDetails(List<SellDetailBean.SellDetailListBean> sellDetailListBeans, String totalMoney);
}
