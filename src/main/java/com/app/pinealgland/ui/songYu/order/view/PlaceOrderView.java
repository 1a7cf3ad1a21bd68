/*
 * Declares the calls through which the order page's presenter sets what the page shows: VIP state,
 * whether coupons apply and which ones, a prompt, night mode, a quick-match deduction, ordering
 * tips, and the result of a friend-help check. Every method returns nothing, so data only flows
 * from presenter to page.
 */
package com.app.pinealgland.ui.songYu.order.view;

import com.app.pinealgland.data.entity.UsableCouponBean;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * The order page as its presenter fills it from the ordering conditions the server gives.
 */
public interface PlaceOrderView extends MvpView {

    void initVIPView(boolean isVip, boolean isVIPChatOpened);

    void updateCoupon(boolean isCoupon);

    void setUsableCouponBeans(List<UsableCouponBean> usableCouponBeen);

    void updateUsableCoupon();

    void setPrompt(PlaceOrderPresenter.PromptBean promptBean);

    void setNightMode(String nightMode);

    void quickMatchDeduction(String quickCoins, String quickYuan);

    void showPlaceOrderTips();

    void onCheckHelpFriendsSuccess();
}
