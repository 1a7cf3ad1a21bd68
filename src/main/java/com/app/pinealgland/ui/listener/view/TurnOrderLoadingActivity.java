package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.pinealgland.R;

/**
 * 转单等待: the order is being moved to another listener.
 */
public class TurnOrderLoadingActivity extends OrderLoadingActivity {
    private static final String EXTRA_ROUND = "round";
    private static final String EXTRA_THEME = "theme";
    private static final String EXTRA_SEX = "sex";

    /**
     * Goes on waiting for a turn already under way.
     *
     * @param round    the round of the turn
     * @param restTime milliseconds left (0: the whole time)
     */
    public static Intent getStartIntent(Context context, String orderId, int round, long restTime) {
        return new Intent(context, TurnOrderLoadingActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_ROUND, round).putExtra(EXTRA_WAIT, restTime);
    }

    /**
     * Starts moving the order to a listener of the theme and sex ("0" any).
     */
    public static Intent getStartIntent(Context context, String orderId, String theme, String sex) {
        return new Intent(context, TurnOrderLoadingActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId).putExtra(EXTRA_THEME, theme).putExtra(EXTRA_SEX, sex);
    }

    @Override
    protected void setUpData() {
        String theme = getIntent().getStringExtra(EXTRA_THEME);
        if (!TextUtils.isEmpty(theme)) {
            orderLoadingPresenter.turnOrder(getOrderId(), theme, getIntent().getStringExtra(EXTRA_SEX));
        }
        super.setUpData();
    }

    @Override
    protected int getTitleRes() {
        return R.string.turn_order_loading_title;
    }
}
