/*
 * Stand-in for Android-PullToRefresh 2.1 (com.handmark.pulltorefresh.library.PullToRefreshBase),
 * which no registry serves. A vertical layout holding the refreshable view between two text
 * indicators: pulling past the threshold from the top (or bottom) edge and letting go starts a
 * refresh and tells the listener; onRefreshComplete ends it. setRefreshing only shows the
 * indicator, as the callers start their own load right after it.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView headerView;
    private final TextView footerView;
    private final int touchSlop;
    private final int threshold;
    /**
     * Starts at BOTH, and the constructor reads no XML attributes such as ptrMode, unlike the
     * library, whose default mode is PULL_FROM_START unless the layout sets one.
     */
    private Mode mode = Mode.BOTH;
    private State state = State.RESET;
    private OnRefreshListener2<T> listener;
    private float startY;
    private TextView pulling;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        headerView = createIndicator(context);
        footerView = createIndicator(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView createIndicator(Context context) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(0, padding, 0, padding);
        indicator.setVisibility(GONE);
        return indicator;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first row at the top, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last row at the bottom, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    protected T getRefreshableView() {
        return refreshableView;
    }

    public State getState() {
        return state;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setRefreshing() {
        pulling = headerView;
        // Puts REFRESHING here, where the library's setRefreshing moves to MANUAL_REFRESHING, so
        // getState differs after it.
        setState(State.REFRESHING);
    }

    public void onRefreshComplete() {
        setState(State.RESET);
    }

    private void setState(State state) {
        this.state = state;
        headerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
        if (state == State.RESET || pulling == null) {
            return;
        }
        pulling.setVisibility(VISIBLE);
        if (state == State.REFRESHING) {
            pulling.setText("正在刷新...");
        } else if (state == State.RELEASE_TO_REFRESH) {
            pulling.setText("松开刷新");
        } else {
            pulling.setText(pulling == headerView ? "下拉刷新" : "上拉加载更多");
        }
    }

    /** Picks the edge a move of dy pulls from, or null when that edge may not be pulled now. */
    private TextView pullEdge(float dy) {
        if (state == State.REFRESHING || Math.abs(dy) <= touchSlop) {
            return null;
        }
        if (dy > 0 && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH) && isReadyForPullStart()) {
            return headerView;
        }
        if (dy < 0 && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH) && isReadyForPullEnd()) {
            return footerView;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
            pulling = null;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == null) {
            pulling = pullEdge(event.getY() - startY);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pulling = null;
                return mode != Mode.DISABLED;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) {
                    pulling = pullEdge(event.getY() - startY);
                }
                if (pulling != null) {
                    float distance = Math.abs(event.getY() - startY);
                    // Only the indicator text changes, and the refreshable view does not follow
                    // the finger, unlike the library, which scrolls the whole view as it is
                    // pulled.
                    setState(distance >= threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == State.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setState(State.REFRESHING);
                    if (listener != null) {
                        if (pulling == headerView) {
                            listener.onPullDownToRefresh(this);
                        } else {
                            listener.onPullUpToRefresh(this);
                        }
                    }
                } else if (state != State.REFRESHING) {
                    setState(State.RESET);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
