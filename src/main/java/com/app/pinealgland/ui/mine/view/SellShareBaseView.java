/*
 * Base for share cards that become ready only after a set number of asynchronous loads.
 * Construction inflates the subclass layout, binds its views and reads the expected load count,
 * and bindData in the subclass starts the loads. Each finished load calls increaseReadyNum2 until
 * the count is reached and the listener is told.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.base.pinealgland.util.thread.ThreadHelper;

import org.json.JSONObject;

public abstract class SellShareBaseView extends FrameLayout {
    private static final String TAG = "SellShareBaseView";

    /**
     * readyNum counts finished loads. needReadyNum is the target, which subclasses may reset in
     * bindData before starting their loads.
     */
    protected int readyNum = 0, needReadyNum = 0;
    Listener listener;

    /**
     * The attribute constructors leave listener null, so onAllReady does nothing for cards built
     * this way.
     */
    public SellShareBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SellShareBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SellShareBaseView(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        // Runs inside the super constructor, so the getLayout and getNeed_ready_num overrides
        // execute before subclass fields are initialised and must not read them.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(getLayout(), this));
        needReadyNum = getNeed_ready_num();
        onViewInflated();
    }

    protected void onViewInflated() {
    }

    protected abstract int getLayout();

    protected abstract int getNeed_ready_num();

    public void bindData(JSONObject data) {
    }

    public interface Listener {
        void onReady();
    }

    // Counts finished loads and notifies the listener once all expected parts are ready.
    protected void increaseReadyNum2() {
        Log.i(TAG, "increaseReadyNum() called");
        // The increment and the check happen in the posted task, not in the caller. Each increment
        // that reaches or passes needReadyNum calls onAllReady.
        ThreadHelper.post(() -> {
            readyNum++;
            if (readyNum >= needReadyNum) {
                onAllReady();
            }
        });
    }

    protected void onAllReady() {
        if (listener != null) listener.onReady();
    }
}
