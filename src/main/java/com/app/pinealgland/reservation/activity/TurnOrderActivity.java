/*
 * Confirms moving an order to another listener. setUpView takes the order id, the listener's uid
 * and his name from the extras and shows his avatar. setUpData asks the presenter for the turn
 * details, which showTurnInfo fills in. A confirm tap asks the presenter to turn the order, and
 * onOrderTurned ends the flow in that listener's chat.
 */
package com.app.pinealgland.reservation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.FinishReservationListenerEvent;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.reservation.presenter.TurnOrderPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 确认转单: the order (extra orderId) moves to the listener of extras sellUid and username; the
 * screen shows his price, duration, promotion and the price difference first.
 */
public class TurnOrderActivity extends RBaseActivity implements TurnOrderPresenter.TurnOrderView {
    @Inject
    TurnOrderPresenter presenter;

    ImageView ivAvatar;
    TextView tvUsername;
    View bgPrice;
    TextView tvPrice;
    View bgDuration;
    TextView tvDuration;
    View bgPromo;
    TextView tvPromo;
    TextView tvPriceDiff;
    TextView tvTurnOrderConfirm;
    TextView tvTips;

    private String orderId;
    private String sellUid;
    private String username;

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_turn_order);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        orderId = getIntent().getStringExtra("orderId");
        sellUid = getIntent().getStringExtra("sellUid");
        username = getIntent().getStringExtra("username");
        tvUsername.setText(username);
        PicUtils.loadCircleHead(ivAvatar, 2, sellUid);
    }

    @Override
    protected void setUpData() {
        presenter.loadTurnInfo(orderId, sellUid);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_turn_order_confirm) {
            presenter.turnOrder(orderId, sellUid, username);
        } else if (id == R.id.bg_promo) {
            // Shows the tips text filled in by showTurnInfo, so it is empty before the details
            // arrive.
            ToastHelper.show(tvTips.getText().toString());
        } else {
            // Any other id closes the screen.
            finish();
        }
    }

    @Override
    public void showTurnInfo(JSONObject info) {
        // Absent keys give empty strings, so a missing price shows just 元.
        tvPrice.setText(info.optString("price") + "元");
        tvDuration.setText(info.optString("duration") + "分钟");
        tvPromo.setText(info.optString("promo"));
        tvPriceDiff.setText(info.optString("priceDiff"));
        tvTips.setText(info.optString("tips"));
    }

    @Override
    public void onOrderTurned() {
        ToastHelper.show("转单成功");
        // The event is posted before the chat opens. sellUid, username and "1022" are passed on as
        // they are.
        EventBus.getDefault().post(new FinishReservationListenerEvent());
        ActivityIntentHelper.toChatActivityFrom(this, sellUid, username, "1022");
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
