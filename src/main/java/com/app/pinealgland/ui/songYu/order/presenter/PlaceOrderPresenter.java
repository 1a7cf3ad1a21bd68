/*
 * Sends two requests through DataManager. checkInfo posts the listener id; when the reply arrives
 * and a view is still attached, it pushes each ordering flag and figure to PlaceOrderView in turn.
 * checkHelpFriend posts the listener id with a phone number behind a loading overlay on the
 * injected activity, and calls the view back only on a zero code. Both subscriptions are handed to
 * addToSubscriptions. Flags from the server are strings, and only the exact value "1" counts as
 * true.
 */
package com.app.pinealgland.ui.songYu.order.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.UsableCouponBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads what ordering from a listener depends on (membership, coupons, gold deductions, the
 * recharge prompt) and checks a friend's number before the user orders for a friend.
 */
public class PlaceOrderPresenter extends BasePresenter<PlaceOrderView> {
    private final DataManager dataManager;
    /**
     * Used only as the host for the loading overlay.
     */
    private final Activity activity;

    @Inject
    public PlaceOrderPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(PlaceOrderView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * The ordering conditions for the listener serveUid.
     */
    public void checkInfo(String serveUid) {
        Map<String, String> params = new HashMap<>();
        params.put("serve_uid", serveUid);
        addToSubscriptions(dataManager.post("app/newOrder/placeOrderInfo", params, PlaceOrderInfo.class)
                .subscribe(info -> {
                    // The reply can arrive after the view has detached; in that case it is
                    // dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    PlaceOrderView view = getMvpView();
                    // Any value other than "1" reads as false, for example "0", null or a missing
                    // field.
                    view.initVIPView("1".equals(info.isVip), "1".equals(info.isVIPChatOpened));
                    view.updateCoupon("1".equals(info.isCoupon));
                    // A missing coupon list becomes an empty list, so the view always receives a
                    // list.
                    view.setUsableCouponBeans(info.usableCoupons == null ? new ArrayList<>() : info.usableCoupons);
                    view.updateUsableCoupon();
                    view.setPrompt(info.prompt);
                    view.setNightMode(info.nightMode);
                    view.quickMatchDeduction(info.quickCoins, info.quickYuan);
                    // The tips show only for "1"; any other value leaves the view as it was.
                    if ("1".equals(info.isInternOrdered)) {
                        view.showPlaceOrderTips();
                    }
                }, throwable -> ToastHelper.show("获取下单信息失败")));
    }

    /**
     * Checks that the friend's number can be called for the listener uid; the order goes on only
     * when it can.
     */
    public void checkHelpFriend(String uid, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("serve_uid", uid);
        params.put("mobile", mobile);
        // The overlay goes up before subscribing and comes down in both the success and the error
        // callback.
        LoadingUtils.setLoading(true, activity);
        addToSubscriptions(dataManager.reply("app/newOrder/checkHelpFriend", params)
                .subscribe(json -> {
                    LoadingUtils.setLoading(false, activity);
                    // optInt falls back to -1, so a reply without a code counts as a failure and
                    // toasts its msg, which is an empty string if absent.
                    if (json.optInt("code", -1) == 0) {
                        if (isViewAttached()) {
                            getMvpView().onCheckHelpFriendsSuccess();
                        }
                    } else {
                        // This toast shows even after the view has detached, since it does not go
                        // through the view.
                        ToastHelper.show(json.optString("msg"));
                    }
                }, throwable -> {
                    LoadingUtils.setLoading(false, activity);
                    ToastHelper.show("网络异常");
                }));
    }

    /**
     * The server's reason to send the user to recharge before paying.
     */
    public static class PromptBean {
        private String isShow;
        private String prompt;

        /**
         * Example: isShow "1" with prompt "" gives false; isShow "1" with any non-empty text gives
         * true.
         */
        public boolean shouldPrompt() {
            return "1".equals(isShow) && !TextUtils.isEmpty(prompt);
        }

        public String getPrompt() {
            return prompt;
        }
    }

    /**
     * Target type passed to post for the placeOrderInfo reply; any field the reply lacks stays
     * null.
     */
    private static class PlaceOrderInfo {
        String isVip;
        String isVIPChatOpened;
        String isCoupon;
        List<UsableCouponBean> usableCoupons;
        PromptBean prompt;
        String nightMode;
        String quickCoins;
        String quickYuan;
        String isInternOrdered;
    }
}
