/*
 * Waits for a listener to take an order. setUpView wires the back, cancel and title views,
 * attaches the presenter and registers for EventBus events, then setUpData starts the presenter's
 * countdown with the wait from the intent. showRemaining and onTimeout are the view's side of that
 * countdown, while a FinishConfideEvent for this order stops it and sets answered so a later
 * timeout cannot overwrite the answered text. onDestroy undoes both the registration and the
 * attach.
 */
package com.app.pinealgland.ui.listener.view;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.FinishConfideEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;
import com.base.pinealgland.ui.MvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 等待倾听者响应: the order is offered to listeners; the screen counts down until one takes it (the
 * IM answer opens ConfideTalkerDialog, which closes this screen) or the time is up.
 */
public class OrderLoadingActivity extends RBaseActivity implements MvpView {
    protected static final String EXTRA_ORDER_ID = "orderId";
    protected static final String EXTRA_WAIT = "waitMillis";

    @Inject
    OrderLoadingPresenter orderLoadingPresenter;

    private TextView stateTv;
    private TextView countdownTv;
    /**
     * Set once a matching answer arrives and never cleared; onTimeout checks it.
     */
    private boolean answered;

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_order_loading);
    }

    @Override
    protected void setUpView() {
        stateTv = findViewById(R.id.tv_state);
        countdownTv = findViewById(R.id.tv_countdown);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleRes());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Cancel tells the presenter before the screen closes; the back arrow only closes the
            // screen without cancelling the order.
            orderLoadingPresenter.cancel(getOrderId());
            finish();
        });
        stateTv.setText(R.string.order_loading_waiting);
        orderLoadingPresenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpData() {
        // A missing, zero or negative wait falls back to ConfidePresenter.DEFAULT_WAIT_MILLIS; for
        // example an extra of 0 gives the default, while 30000 is used as is.
        long wait = getIntent().getLongExtra(EXTRA_WAIT, 0L);
        orderLoadingPresenter.startCountdown(wait > 0 ? wait : ConfidePresenter.DEFAULT_WAIT_MILLIS);
    }

    /**
     * Overridable, so a subclass can show this screen under another title.
     */
    protected int getTitleRes() {
        return R.string.order_loading_title;
    }

    protected String getOrderId() {
        return getIntent().getStringExtra(EXTRA_ORDER_ID);
    }

    public void showRemaining(long seconds) {
        // The seconds value is formatted into the countdown string as given, with no further
        // conversion.
        countdownTv.setText(getString(R.string.order_loading_countdown, seconds));
    }

    public void onTimeout() {
        // After an answer the timeout text is suppressed, so the answered message stays.
        if (!answered) {
            stateTv.setText(R.string.order_loading_timeout);
        }
    }

    /**
     * A listener took the order (the dialog opens the chat).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswered(FinishConfideEvent event) {
        // With no order id in the intent any answer is accepted; otherwise only an event carrying
        // the same order id counts, and answers for other orders leave the wait running.
        if (TextUtils.isEmpty(getOrderId()) || getOrderId().equals(event.getOrderId())) {
            answered = true;
            orderLoadingPresenter.stopCountdown();
            stateTv.setText(getString(R.string.order_loading_answered, event.getUsername()));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in setUpView; without it the destroyed activity would stay
        // registered and keep receiving events.
        EventBus.getDefault().unregister(this);
        orderLoadingPresenter.detachView();
        super.onDestroy();
    }
}
