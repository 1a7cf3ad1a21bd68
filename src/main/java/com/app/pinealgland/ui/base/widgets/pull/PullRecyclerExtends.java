/*
 * A RecyclerView pull list whose rows are the objects in dataSet, drawn by binders registered on a
 * MultiTypeAdapter. The RecyclerView is never given that adapter directly. It gets a private
 * wrapping adapter that passes the inner adapter's changes through and adds one optional footer
 * row after the rows. The footer choice comes from three things: the base class's load-more state
 * (onLoadMoreShown, enableLoadMore), the spinner opt-in (loadDefaultFooter) and the no-more layout
 * (setFooterbinder). Each of these setters re-evaluates footerLayout() through refreshFooter(),
 * which redraws the list only when the chosen footer actually changed.
 */
package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.Items;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.List;

/**
 * {@link PullRecycler} whose rows are the objects of {@link #dataSet}, drawn by the binders
 * registered on {@link #adapter}. After the rows it can show a footer: a spinner while the next
 * page loads (once {@link #loadDefaultFooter()} is called), or the layout given to
 * {@link #setFooterbinder} once load-more is off and rows exist.
 */
public class PullRecyclerExtends extends PullRecycler {

    /**
     * View type reported for the footer position. The lifecycle callbacks below also use it to
     * keep footer holders away from the inner adapter, so it must differ from every type the
     * registered binders produce.
     */
    private static final int VIEW_TYPE_FOOTER = -1000;

    /**
     * The list's backing rows, exposed publicly. After changing it, call a notify method so both
     * adapters and the footer are re-evaluated.
     */
    public final Items dataSet = new Items();
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(dataSet);
    private final FooterAdapter footerAdapter = new FooterAdapter();
    /**
     * Set only by loadDefaultFooter. Without it no spinner row is ever shown, even while a page
     * loads.
     */
    private boolean defaultFooter;
    /**
     * Mirrors the last value the base class passed to onLoadMoreShown.
     */
    private boolean loadingMore;
    /**
     * 0 means no no-more layout was given, and footerLayout then never chooses that row.
     */
    private int noMoreLayoutId;
    private OnClickListener noMoreClickListener;
    /**
     * Running totals of dx and dy received since setOnScrollChangedListener installed its scroll
     * listener, not offsets read back from the view.
     */
    private int scrollX;
    private int scrollY;

    public PullRecyclerExtends(Context context) {
        this(context, null);
    }

    public PullRecyclerExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the base class observe the inner adapter, so its reaction to data changes sees the
        // real rows rather than the footer-inflated count.
        adapter.registerAdapterDataObserver(emptyObserver);
        // The RecyclerView shows the wrapper. Changes notified on adapter reach the view only
        // through the observer that FooterAdapter registers.
        mRecycleView.setAdapter(footerAdapter);
    }

    @SuppressWarnings("unchecked")
    public void register(Class<?> clazz, ItemViewBinder binder) {
        adapter.register(clazz, binder);
    }

    public Items getDataSet() {
        return dataSet;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /** Redraws the rows; with none left, the common empty layout shows. */
    public void notifyAdapterByNormalEmpty() {
        adapter.notifyDataSetChanged();
        // The check runs after the redraw, so the empty layout appears only when no rows remain.
        if (dataSet.isEmpty()) {
            setEmptyDataArea(R.layout.empty_common_layout);
        }
    }

    /** Shows a spinner row after the rows while the next page loads. */
    public void loadDefaultFooter() {
        defaultFooter = true;
        footerAdapter.refreshFooter();
    }

    /** The row shown after the last page; a click on it runs the listener, if any. */
    public void setFooterbinder(int layoutId, OnClickListener listener) {
        noMoreLayoutId = layoutId;
        noMoreClickListener = listener;
        footerAdapter.refreshFooter();
    }

    @Override
    public void enableLoadMore(boolean enable) {
        // footerLayout reads loadMoreEnabled, so the footer is re-checked after the base call has
        // changed it. Turning load-more off can reveal the no-more row.
        super.enableLoadMore(enable);
        footerAdapter.refreshFooter();
    }

    @Override
    protected void onLoadMoreShown(boolean shown) {
        // Called by the base class when its load-more indicator appears or disappears. Storing the
        // flag first is what lets refreshFooter pick the spinner or drop it.
        loadingMore = shown;
        footerAdapter.refreshFooter();
    }

    @Override
    protected int getDataCount() {
        // The base class counts only dataSet, so the footer row never counts as data.
        return dataSet.size();
    }

    /**
     * Each call adds another scroll listener. onScrollYChanged fires only for vertical movement,
     * while onScrollChanged fires on every callback. For example, dx=5 and dy=0 raises only
     * onScrollChanged with the new totals.
     */
    public void setOnScrollChangedListener(final onScrollChangedListener listener) {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollX += dx;
                scrollY += dy;
                if (dy != 0) {
                    listener.onScrollYChanged(scrollY);
                }
                listener.onScrollChanged(scrollX, scrollY);
            }
        });
    }

    /**
     * Footer to show: 0 means spinner, -1 means none, anything else is a layout id. For example,
     * when loading with loadDefaultFooter called, the result is 0. When load-more is off, not
     * loading, a layout is set and there are 3 rows, the result is that layout. When load-more is
     * still on, or there are no rows, the result is -1.
     */
    private int footerLayout() {
        if (loadingMore && defaultFooter) {
            return 0;
        }
        if (!loadingMore && !loadMoreEnabled && noMoreLayoutId != 0 && !dataSet.isEmpty()) {
            return noMoreLayoutId;
        }
        return -1;
    }

    public interface OnRecycleRefreshListener extends PullRecycler.OnRecycleRefreshListener {
    }

    public interface onScrollChangedListener {
        void onScrollYChanged(int scrollY);

        void onScrollChanged(int scrollX, int scrollY);
    }

    /**
     * Shows {@link #adapter}'s rows and, after them, the footer row chosen by footerLayout()
     * (-1: none, 0: spinner, else a layout id). Changes of the inner adapter are passed on.
     */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The footer value that getItemCount currently reflects. It changes only together with
         * notifyDataSetChanged, so the count the RecyclerView knows always matches it.
         */
        private int shownFooter = -1;

        FooterAdapter() {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // A full change may empty or fill the list, which can flip the footer, so it
                    // is recomputed before the full redraw.
                    shownFooter = footerLayout();
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // When the footer changed, the full redraw already covers this range.
                    // Otherwise the range is forwarded unchanged, because rows keep their inner
                    // positions and the footer is always last.
                    if (!refreshFooter()) notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    if (!refreshFooter()) notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Inserting into an empty list can make the no-more row appear, which
                    // refreshFooter turns into a full redraw.
                    if (!refreshFooter()) notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    if (!refreshFooter()) notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    if (!refreshFooter()) notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        /** Redraws everything when the footer row changed; returns whether it did. */
        boolean refreshFooter() {
            int footer = footerLayout();
            if (footer == shownFooter) {
                return false;
            }
            shownFooter = footer;
            notifyDataSetChanged();
            return true;
        }

        @Override
        public int getItemCount() {
            // For example, 10 rows with the spinner shown gives 11, and 10 rows with shownFooter
            // -1 gives 10.
            return adapter.getItemCount() + (shownFooter == -1 ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to n-1 belong to the inner adapter, and position n (only counted when a
            // footer is shown) is the footer.
            return position < adapter.getItemCount() ? adapter.getItemViewType(position) : VIEW_TYPE_FOOTER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != VIEW_TYPE_FOOTER) {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            // The footer holder is an empty container whose content is rebuilt at bind, so one
            // holder can serve the spinner and the layout footer alike.
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // An empty payload list means a full bind, so both bind paths share one
            // implementation.
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position, payloads);
                return;
            }
            FrameLayout footer = (FrameLayout) holder.itemView;
            // A recycled footer holder may still hold the other footer's view, so it is cleared
            // before the new one is added.
            footer.removeAllViews();
            if (shownFooter == 0) {
                footer.addView(new ProgressBar(footer.getContext()), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            } else {
                // Inflated without attaching so the layout keeps its own parameters before being
                // added to the container.
                View content = LayoutInflater.from(footer.getContext()).inflate(shownFooter, footer, false);
                footer.addView(content);
                content.setOnClickListener(noMoreClickListener);
                // Must follow setOnClickListener, which marks a view clickable even for a null
                // listener. This resets clickable to false when there is no listener.
                content.setClickable(noMoreClickListener != null);
            }
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Footer holders were never created by the inner adapter, so they are not handed to
            // it.
            if (holder.getItemViewType() != VIEW_TYPE_FOOTER) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (holder.getItemViewType() != VIEW_TYPE_FOOTER) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (holder.getItemViewType() != VIEW_TYPE_FOOTER) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }
    }
}
