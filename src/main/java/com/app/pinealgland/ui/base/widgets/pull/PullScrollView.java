/*
 * A ScrollView that treats a downward drag started at the top as a refresh request. The start
 * point is taken on ACTION_DOWN at the top, or on the first ACTION_MOVE that reaches the top. On
 * ACTION_UP the distance is compared with a density-scaled threshold. The refreshing flag blocks
 * further requests until refreshComplete() is called. Every touch event is still passed to
 * ScrollView so normal scrolling keeps working.
 */
package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView with pull-to-refresh: dragging down past a threshold while scrolled to the top asks
 * the listener to reload, once, until {@link #refreshComplete()} is called.
 */
public class PullScrollView extends ScrollView {

    /**
     * Threshold in dp, scaled by screen density at release. For example, density 3 needs a pull of
     * more than 192 px.
     */
    private static final int PULL_THRESHOLD_DP = 64;

    private OnScrollRefreshListener listener;
    private boolean refreshing;
    /**
     * -1 means no start point. A release without one counts as a pull of 0.
     */
    private float downY = -1;

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollRefreshListener(OnScrollRefreshListener listener) {
        this.listener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getScrollY() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Covers drags that began scrolled down and reached the top mid-gesture. The pull
                // is measured from that moment.
                if (downY < 0 && getScrollY() == 0) {
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                float pulled = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                if (!refreshing && getScrollY() == 0 && listener != null
                        && pulled > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                    // Set before the callback, so a second release during loading cannot trigger
                    // another request.
                    refreshing = true;
                    listener.loadSpaceDetails();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollRefreshListener {
        void loadSpaceDetails();
    }
}
