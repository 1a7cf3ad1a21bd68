package com.app.pinealgland.utils;

import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.MathUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * Pays with pine coins (果币), six to the yuan; a shortfall may be paid from the balance.
 */
public class GuobiPayHelper {

    /** Coins and balance together do not cover the price: the user must top up. */
    private static final int PAY_TOP_UP = 0;
    /** The coins cover the price. */
    private static final int PAY_COINS = 1;
    /** The coins fall short and the balance pays the rest. */
    private static final int PAY_COINS_AND_BALANCE = 2;

    private static final int COINS_PER_YUAN = 6;
    /** A balance under 2 yuan is not used for coin payments. */
    private static final float MIN_USABLE_BALANCE = 2;

    private static final GuobiPayHelper INSTANCE = new GuobiPayHelper();

    public static GuobiPayHelper getInstance() {
        return INSTANCE;
    }

    /** How a price in coins can be paid: one of PAY_TOP_UP, PAY_COINS, PAY_COINS_AND_BALANCE. */
    public int hudgePay(float price) {
        int coins = MathUtils.parseInt(Account.getInstance().getGoldNum());
        if (coins >= price) {
            return PAY_COINS;
        }
        float balance = Account.getInstance().getMoney();
        float available = (balance < MIN_USABLE_BALANCE ? 0 : balance * COINS_PER_YUAN) + coins;
        return available > price ? PAY_COINS_AND_BALANCE : PAY_TOP_UP;
    }

    /** Creates and pays the order on the server; the callback hears whether it was paid. */
    public void createOrder(Map<String, String> params, final ApplyLiveActivity.ZhiboPayCallBack callBack) {
        new HttpClient().postAsync(HttpUrl.PURCHASE_CREATE_ORDER, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                callBack.onPaySuccess();
            }

            @Override
            protected void onFail(Throwable throwable, String code, String msg) {
                callBack.onPayFail();
            }
        });
    }
}
