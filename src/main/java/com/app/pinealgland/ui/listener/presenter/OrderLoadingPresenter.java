/*
 * Drives the waiting screen of an order through three calls. startCountdown runs a one-second tick
 * stream that reports the seconds left and the timeout to OrderLoadingActivity. turnOrder asks the
 * server to pass the order on, and cancel asks it to drop the order. Only one countdown lives at a
 * time, held in a field, and starting a new one or detaching the view stops the old one.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Waiting for a listener to take an order: counts the time down, sends the turn request of a
 * moved order, and cancels the order when the user gives up.
 */
public class OrderLoadingPresenter extends BasePresenter<OrderLoadingActivity> {
    private final DataManager dataManager;
    /**
     * The running countdown, or null when none runs; stopCountdown resets it.
     */
    private Subscription countdown;

    @Inject
    public OrderLoadingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(OrderLoadingActivity view) {
    }

    @Override
    public void onDetachView() {
        stopCountdown();
    }

    /**
     * Ticks every second with the seconds left, then reports the timeout.
     */
    public void startCountdown(long millis) {
        // Stopping first keeps a restart from leaving two timers updating the same view.
        stopCountdown();
        // The division rounds down, so 90500 ms gives 90 seconds. Anything under one second,
        // including zero and negative values, gives 0.
        final long seconds = Math.max(0, millis / 1000);
        // interval emits 0, 1, 2 and so on from the start, and take(seconds + 1) keeps ticks 0
        // through seconds. For 120000 ms the view sees 120 down to 0 in 121 updates, and onTimeout
        // fires on the last one after 120 s. For 0 seconds, a single immediate tick shows 0 and
        // times out.
        countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int) seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    long left = seconds - tick;
                    getMvpView().showRemaining(left);
                    if (left <= 0) {
                        getMvpView().onTimeout();
                    }
                }, Throwable::printStackTrace);
        // The countdown is also registered with the base presenter, alongside the field kept for
        // stopping it.
        addToSubscriptions(countdown);
    }

    public void stopCountdown() {
        if (countdown != null) {
            // Nulling the field makes a second stop a no-op.
            countdown.unsubscribe();
            countdown = null;
        }
    }

    /**
     * Moves the order: the server looks for another listener of the theme and sex.
     */
    public void turnOrder(String orderId, String theme, String sex) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("theme", theme);
        params.put("sex", sex);
        // A successful reply needs no action here. A failure finishes the screen if it is still
        // attached.
        addToSubscriptions(dataManager.reply("app/newOrder/orderTurn", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().finish();
                    }
                }));
    }

    public void cancel(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The reply's message is shown whatever its code, and failures are only printed. The call
        // is not tied to the view's lifecycle.
        dataManager.cancelOrder(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> ToastHelper.show(reply.optString("msg")), Throwable::printStackTrace);
    }
}
