package com.base.pinealgland.activity.loading;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.file.SharePref;

/**
 * Decides where the start screen goes: the guide on the very first start; otherwise, after a
 * countdown the user may skip, the gesture lock when one is set, else the main screen.
 */
public class LoadingPresenter {
    private static final String PREF_STARTED = "com.base.pinealgland.activity.loading.LoadingPresenter.PREF_STARTED";
    private static final int COUNTDOWN_SECONDS = 3;

    private final ILoadingView view;
    private final boolean firstStart;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int secondsLeft;
    private boolean left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft <= 0) {
                leave();
                return;
            }
            view.setTvSkipText("跳过 " + secondsLeft + "s");
            secondsLeft--;
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Whether this is the first start is read, and recorded, once here.
     */
    public LoadingPresenter(ILoadingView view) {
        this.view = view;
        firstStart = !SharePref.getInstance().getBoolean(PREF_STARTED);
        if (firstStart) {
            SharePref.getInstance().setBoolean(PREF_STARTED, true);
        }
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    /**
     * Starts the countdown; when it ends the start screen is left.
     */
    public void start() {
        handler.removeCallbacks(tick);
        secondsLeft = COUNTDOWN_SECONDS;
        handler.post(tick);
    }

    /**
     * Ends the countdown at once.
     */
    public void skip() {
        leave();
    }

    /**
     * Cancels the countdown without leaving; call when the start screen is destroyed.
     */
    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void leave() {
        handler.removeCallbacks(tick);
        if (left) {
            return;
        }
        left = true;
        if (isGestureLockOn()) {
            Const.GESTURELOCK_TYPE = "LoadingPresenter";
            view.gotoGestureLock();
        } else {
            view.gotoMain();
        }
    }

    private boolean isGestureLockOn() {
        return SharePref.getInstance().getBoolean(GuestureLockActivity.PREF_CHECK)
                && !TextUtils.isEmpty(SharePref.getInstance().getString(GuestureLockActivity.PREF_KEY));
    }
}
