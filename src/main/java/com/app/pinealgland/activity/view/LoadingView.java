/*
 * Launch splash view that can show a cached start image and counts down before reporting
 * completion. showStartPic looks for the image in shared preferences or on disk, fades it in and
 * starts the countdown. startTimer then reschedules itself once a second through the tick runnable
 * until the count reaches zero. Both the countdown and the skip label end in notifyFinish, which
 * hands control to the host's CallBack, and image taps go to the same CallBack.
 */
package com.app.pinealgland.activity.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.utils.StartPicUtils;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.JsonUtil;
import com.google.gson.JsonSyntaxException;

import java.io.File;

public class LoadingView extends FrameLayout {

    private static final String TAG = "LoadingView";

    /**
     * Seconds shown on the skip label; starting at 3 the label reads 3s, 2s, 1s, 0s, so finish
     * fires about three seconds after the first tick.
     */
    private int countdown = 3;

    private ImageView ivLoading;
    private TextView tvSkip;

    private CallBack callBack;

    /**
     * Held as one instance so removeCallbacks in the skip handler cancels exactly the runnable
     * that postDelayed queued.
     */
    private final Runnable tick = this::startTimer;

    public LoadingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_loading, this, true);
        ivLoading = (ImageView) v.findViewById(R.id.loading_img);
        tvSkip = (TextView) v.findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(v1 -> {
            // Cancel the pending tick first so the timer cannot call notifyFinish a second time
            // after the skip.
            removeCallbacks(tick);
            notifyFinish();
        });
        StatisticsUtils.getInstance().onEvent("启动", "", "启动页");
        // An empty listener makes the whole view clickable, so taps are consumed here instead of
        // reaching views underneath.
        setOnClickListener(v1 -> {
        });
    }


    /**
     * Each call shows the current count, then either finishes at zero or decrements and queues
     * itself again one second later.
     */
    public void startTimer() {
        Log.i(TAG, "startTimer: ");
        tvSkip.setText("跳过" + countdown + "s");
        if (countdown <= 0) {
            notifyFinish();
        } else {
            countdown--;
            postDelayed(tick, 1000);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void notifyFinish() {
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    public void showStartPic() {
        // Mode 0 is private mode; a JSON value stored under startImage takes priority over the
        // file on disk.
        SharedPreferences localSharedPreferences = getContext().getSharedPreferences("start", 0);
        String startimage = localSharedPreferences.getString("startImage", null);
        StartPicUtils.StartImage image = null;
        ImageView ivLoading = (ImageView) findViewById(R.id.loading_img);
        // With nothing stored, fall back to the file at the application's start image path and
        // save it as JSON so later launches read it from preferences.
        if (TextUtils.isEmpty(startimage)) {
            String path = AppApplication.getStartImagePath();
            File file = new File(path);
            if (file.exists()) {
                image = new StartPicUtils.StartImage();
                image.setPath(path);
                SharedPreferences.Editor editor = localSharedPreferences.edit();
                editor.putString("startImage", JsonUtil.toJson(image));
                editor.commit();
            }
        } else {
            // Malformed JSON leaves image null, so no picture is shown but the countdown still
            // runs.
            try {
                image = JsonUtil.fromJson(startimage, StartPicUtils.StartImage.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (image != null && !TextUtils.isEmpty(image.getPath())) {
            PicUtils.loadPic(ivLoading, image.getPath());
            ivLoading.setVisibility(View.VISIBLE);
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(1000);
            ivLoading.startAnimation(animation);
            tvSkip.setVisibility(VISIBLE);
            // Copied into an effectively final local because image is reassigned above and the
            // click lambda must capture it.
            StartPicUtils.StartImage finalImage = image;
            ivLoading.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onImageClick(finalImage);
                }
            });
        }
        // Runs whether or not an image was found, so the countdown and finish happen even without
        // a picture.
        startTimer();
    }

    public interface CallBack {
        void onFinish();

        void onImageClick(StartPicUtils.StartImage startImage);
    }

}
