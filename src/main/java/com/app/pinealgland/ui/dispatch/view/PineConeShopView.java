package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.PineConeShopBean;
import com.base.pinealgland.ui.MvpView;

public interface PineConeShopView extends MvpView {
    void showToast(String msg);

    /**
     * json is the shop as received, kept for the next start.
     */
    void showPineConeShop(PineConeShopBean bean, String json, boolean isShowTip);

    void showDataLoading();

    void hideDataLoading();
}
