package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.R;

/**
 * 一键倾诉等待: the confide order is offered to the listeners on duty.
 */
public class ConfideLoadingActivity extends OrderLoadingActivity {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ROUND = "round";
    private static final String EXTRA_RIGHT_NOW = "rightNow";

    /**
     * @param type     "1" text, "2" voice
     * @param round    how many times the order has been offered
     * @param rightNow a confide (一键聊) rather than a moved order
     */
    public static Intent getStartIntent(Context context, String orderId, int type, int round, long waitMillis, boolean rightNow) {
        return new Intent(context, ConfideLoadingActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ROUND, round)
                .putExtra(EXTRA_WAIT, waitMillis)
                .putExtra(EXTRA_RIGHT_NOW, rightNow);
    }

    @Override
    protected int getTitleRes() {
        return getIntent().getBooleanExtra(EXTRA_RIGHT_NOW, true) ? R.string.confide_loading_title : R.string.order_loading_title;
    }
}
