package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A RecyclerView inside a SwipeRefreshLayout. A pull asks the listener for a refresh
 * ({@link #ACTION_PULL_TO_REFRESH}); while load-more is enabled, scrolling to the end asks for the
 * next page ({@link #ACTION_LOAD_MORE_REFRESH}). {@link #onRefreshCompleted()} ends either. An
 * empty-data area can stand in for the list until rows arrive.
 */
public class PullRecycler extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {

    public static final int ACTION_IDLE = 0;
    public static final int ACTION_PULL_TO_REFRESH = 1;
    public static final int ACTION_LOAD_MORE_REFRESH = 2;

    protected final SwipeRefreshLayout swipeRefreshLayout;
    protected final RecyclerView mRecycleView;
    private OnRecycleRefreshListener listener;
    private int currentState = ACTION_IDLE;
    protected boolean loadMoreEnabled;
    private boolean refreshAnimation = true;
    private int visibleThreshold = 1;
    private View emptyView;
    private BaseListAdapter listAdapter;

    protected final RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyArea();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyArea();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyArea();
        }
    };

    public PullRecycler(Context context) {
        this(context, null);
    }

    public PullRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecycleView = new RecyclerView(context);
        swipeRefreshLayout.addView(mRecycleView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(this);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if ((dy > 0 || dx > 0) && loadMoreEnabled && currentState == ACTION_IDLE && isNearEnd()) {
                    currentState = ACTION_LOAD_MORE_REFRESH;
                    onLoadMoreShown(true);
                    if (listener != null) {
                        listener.onRefresh(ACTION_LOAD_MORE_REFRESH);
                    }
                }
            }
        });
    }

    private boolean isNearEnd() {
        RecyclerView.LayoutManager manager = mRecycleView.getLayoutManager();
        RecyclerView.Adapter adapter = mRecycleView.getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return last >= adapter.getItemCount() - visibleThreshold;
    }

    /** The swipe gesture: a pull-to-refresh. */
    @Override
    public void onRefresh() {
        if (currentState == ACTION_LOAD_MORE_REFRESH) {
            onLoadMoreShown(false);
        }
        currentState = ACTION_PULL_TO_REFRESH;
        if (listener != null) {
            listener.onRefresh(ACTION_PULL_TO_REFRESH);
        }
    }

    /** Starts a pull-to-refresh from code, with the spinner unless the animation is off. */
    public void setRefreshing() {
        swipeRefreshLayout.setRefreshing(refreshAnimation);
        onRefresh();
    }

    public void setRefreshingWithoutAnim() {
        swipeRefreshLayout.setRefreshing(false);
        onRefresh();
    }

    public void onRefreshCompleted() {
        if (currentState == ACTION_LOAD_MORE_REFRESH) {
            onLoadMoreShown(false);
        }
        swipeRefreshLayout.setRefreshing(false);
        currentState = ACTION_IDLE;
    }

    public void setRefreshListener(OnRecycleRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshAnimation(boolean refreshAnimation) {
        this.refreshAnimation = refreshAnimation;
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void enablePullToRefresh(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /** Lets the pull gesture through or holds it back, e.g. while a header still scrolls. */
    public void onPullEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /** How close to the last row (in rows) the list must come before the next page is asked for. */
    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecycleView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycleView.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycleView.removeItemDecoration(decoration);
    }

    public void setAdapter(BaseListAdapter adapter) {
        if (listAdapter != null) {
            listAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        listAdapter = adapter;
        adapter.registerAdapterDataObserver(emptyObserver);
        mRecycleView.setAdapter(adapter);
    }

    public RecyclerView getmRecycleView() {
        return mRecycleView;
    }

    public void smoothToTop() {
        mRecycleView.smoothScrollToPosition(0);
    }

    /** Shows or hides the row that tells a next page is loading. */
    protected void onLoadMoreShown(boolean shown) {
        if (listAdapter != null) {
            listAdapter.onLoadMoreStateChanged(shown);
        }
    }

    /** Number of data rows, footers aside; the empty area shows while it is 0. */
    protected int getDataCount() {
        return listAdapter == null ? 0 : listAdapter.getDataCount();
    }

    /** Shows the layout in place of the list until rows arrive. */
    public void setEmptyDataArea(int layoutId) {
        setEmptyDataArea(layoutId, -1, (OnClickListener) null);
    }

    /** As {@link #setEmptyDataArea(int)}; a click on the view clickId refreshes the list. */
    public void setEmptyDataArea(int layoutId, int clickId) {
        setEmptyDataArea(layoutId, clickId, new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefreshing();
            }
        });
    }

    /** As {@link #setEmptyDataArea(int)}, with the text shown in the layout's text view. */
    public void setEmptyDataArea(int layoutId, int clickId, String text) {
        setEmptyDataArea(layoutId, clickId);
        TextView textView = findTextView(emptyView);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setEmptyDataArea(int layoutId, int clickId, OnClickListener clickListener) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (clickId != -1 && clickListener != null) {
            View clickView = emptyView.findViewById(clickId);
            (clickView != null ? clickView : emptyView).setOnClickListener(clickListener);
        }
        addView(emptyView);
        emptyView.setVisibility(VISIBLE);
    }

    /** Hides the empty-data area and shows the list. */
    public void showData() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    protected void updateEmptyArea() {
        if (emptyView != null && getDataCount() > 0) {
            emptyView.setVisibility(GONE);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnRecycleRefreshListener {
        /** @param action {@link #ACTION_PULL_TO_REFRESH} or {@link #ACTION_LOAD_MORE_REFRESH} */
        void onRefresh(int action);
    }
}
