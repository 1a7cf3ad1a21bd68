/*
 * Hosts a ReservationListenerFragment in fl_content. The two getIntent factories differ in which
 * boolean extra they set, and the turn-order one also carries the order id.
 */
package com.app.pinealgland.reservation.activity;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * Hosts ReservationListenerFragment: the listeners an order can be turned to (with an order id),
 * or the listeners open for reservation.
 */
public class TurnOrderListenerActivity extends RBaseActivity {

    public static Intent getIntent(Context context, String orderId) {
        Intent intent = new Intent(context, TurnOrderListenerActivity.class);
        intent.putExtra(ReservationListenerFragment.IS_TURN_ORDER_ACTIVITY, true);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, TurnOrderListenerActivity.class);
        intent.putExtra(ReservationListenerFragment.IS_RESERVATION_ACTIVITY, true);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_turn_order_listener);
    }

    @Override
    protected void setUpView() {
        // After recreation the fragment manager already holds the fragment, so adding it again
        // would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new ReservationListenerFragment())
                    .commit();
        }
    }
}
