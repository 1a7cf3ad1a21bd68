package com.app.pinealgland.utils;

import android.text.TextUtils;

import com.app.pinealgland.global.Account.Account;
import com.umeng.analytics.MobclickAgent;

/**
 * Funnel tracking: an event and its action, recorded as a statistics event. The entry that leads
 * to a chat is kept in {@link #BINGUO_COMMON_ACTION_HEAD} / {@link #BINGUO_COMMON_EVENT} so the
 * later steps of that chat (order, pay) are tracked under the same entry.
 */
public class BinGoUtils {

    public static String BINGUO_COMMON_ACTION_HEAD = "";
    public static String BINGUO_COMMON_EVENT = "";

    private static final BinGoUtils INSTANCE = new BinGoUtils();

    public static BinGoUtils getInstances() {
        return INSTANCE;
    }

    public static String getBinguoCommonActionIm() {
        return BINGUO_COMMON_ACTION_HEAD + "_IM";
    }

    public static String getBinguoCommonActionImCreater() {
        return BINGUO_COMMON_ACTION_HEAD + "_IM_下单";
    }

    public static String getBinguoCommonActionImComfirpay() {
        return BINGUO_COMMON_ACTION_HEAD + "_IM_确认支付";
    }

    public static String getBinguoCommonActionImSuccessPay() {
        return BINGUO_COMMON_ACTION_HEAD + "_IM_支付成功";
    }

    public void track(String event, String action) {
        track(event, action, "");
    }

    public void track(String event, String action, String label) {
        StatisticsUtils.getInstance().onEvent(event, action, label);
    }

    /** Ties the following events to the signed-in user. */
    public void identifyUser() {
        String uid = Account.getInstance().getUid();
        if (!TextUtils.isEmpty(uid)) {
            MobclickAgent.onProfileSignIn(uid);
        }
    }
}
