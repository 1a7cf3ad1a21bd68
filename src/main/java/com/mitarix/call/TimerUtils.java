package com.mitarix.call;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.greendao.CallMessage;
import com.base.pinealgland.network.BaseDataManager;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallUpdateTimeEvent;
import com.mitarix.call.event.SGCallEvent;
import com.tencent.mars.xlog.Log;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Times a connected call: shows the elapsed time each second, reports the duration to the server
 * each minute and at the end, and posts SGCallEvent.TimeOutEvent when the paid time is nearly
 * (type 0) or fully (type 1) used. The call is kept as a CallMessage for later duration checks.
 */
public class TimerUtils {
    private static final String TAG = "TimerUtils";
    public static final String ENGINE_TYPE = "youme";
    private static final int REPORT_SECONDS = 60;
    private static final int WARN_SECONDS = 60;

    @Inject
    BaseDataManager dataManager;
    private final CallModel callModel;
    private Subscription ticker;
    private int seconds;
    private long startTime;

    public TimerUtils(CallModel callModel) {
        this.callModel = callModel;
        MsgCallEnv.getComponent().inject(this);
    }

    /**
     * Starts counting; a second start while running does nothing.
     */
    public void start() {
        if (ticker != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        ticker = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        tick();
                    }
                });
    }

    void tick() {
        seconds++;
        callModel.setCallDuration(String.valueOf(seconds));
        EventBus.getDefault().post(new CallUpdateTimeEvent(format(seconds)));
        if (seconds % REPORT_SECONDS == 0) {
            report("0");
        }
        int paid = callModel.getServiceDuration();
        if (paid > 0) {
            int left = paid - callModel.getActualDuration() - seconds;
            if (left == WARN_SECONDS) {
                EventBus.getDefault().post(new SGCallEvent.TimeOutEvent(0));
            } else if (left == 0) {
                EventBus.getDefault().post(new SGCallEvent.TimeOutEvent(1));
            }
        }
    }

    public int getSeconds() {
        return seconds;
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String format(int seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Tells the server that the paid service of this channel begins.
     */
    public void startCall() {
        dataManager.startCall(callModel.getChannel(), ENGINE_TYPE).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                Log.i(TAG, "startCall reported: " + callModel.getChannel());
            }
        }, logError("startCall"));
    }

    /**
     * type "0" while the call goes on, "1" for its end.
     */
    private void report(String type) {
        dataManager.updateAgoraTime(callModel.getOrderId(), String.valueOf(seconds), String.valueOf(callModel.getAgoraDuration()),
                String.valueOf(System.currentTimeMillis()), callModel.getChannel(), type, callModel.getToUid(), ENGINE_TYPE)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                    }
                }, logError("updateDur"));
    }

    /**
     * The paid time is used up: the server closes the order.
     */
    public void finishOrder() {
        dataManager.finishOrder(callModel.getOrderId(), String.valueOf(seconds), String.valueOf(callModel.getAgoraDuration()),
                String.valueOf(System.currentTimeMillis()), callModel.getChannel(), ENGINE_TYPE)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Log.i(TAG, "order finished: " + callModel.getOrderId());
                    }
                }, logError("finishOrder"));
    }

    /**
     * Stops counting; a call that ran reports its final duration and is kept as a CallMessage.
     */
    public void stop() {
        if (ticker == null) {
            return;
        }
        ticker.unsubscribe();
        ticker = null;
        report("1");
        CallMessage callMessage = CallMessage.getCallFromChannel(callModel.getChannel());
        if (callMessage == null) {
            callMessage = new CallMessage();
        }
        callMessage.setChannel(callModel.getChannel());
        callMessage.setOrderId(callModel.getOrderId());
        callMessage.setUid(AccountBase.getInstance().getUid());
        callMessage.setToUid(callModel.getToUid());
        callMessage.setDuration(String.valueOf(seconds));
        callMessage.setAgoraDur(String.valueOf(callModel.getAgoraDuration()));
        callMessage.setStartTime(startTime);
        callMessage.setEndTime(System.currentTimeMillis());
        callMessage.state = "0";
        callMessage.insert(callMessage);
    }

    private static Action1<Throwable> logError(final String what) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, what + " failed: " + throwable.getMessage());
            }
        };
    }
}
