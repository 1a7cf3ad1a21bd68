package com.app.pinealgland.ui.base.widgets.pull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

/**
 * Adapter of a {@link PullRecycler}: subclasses give the data rows. After them comes a spinner row
 * while a load-more runs, or a "no more" row once the last page was loaded.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected static final int VIEW_TYPE_LOAD_MORE_FOOTER = 100;
    protected static final int VIEW_TYPE_NO_MORE_FOOTER = 101;

    private boolean loadMoreFooterShown;
    private boolean noMoreData;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE_FOOTER || viewType == VIEW_TYPE_NO_MORE_FOOTER) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View content;
            if (viewType == VIEW_TYPE_LOAD_MORE_FOOTER) {
                content = new ProgressBar(parent.getContext());
            } else {
                TextView text = new TextView(parent.getContext());
                text.setText("没有更多了");
                content = text;
            }
            footer.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new FooterViewHolder(footer);
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBindViewHolder(position);
    }

    private boolean hasFooter() {
        return loadMoreFooterShown || (noMoreData && getDataCount() > 0);
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == getItemCount() - 1) {
            return loadMoreFooterShown ? VIEW_TYPE_LOAD_MORE_FOOTER : VIEW_TYPE_NO_MORE_FOOTER;
        }
        return getDataViewType(position);
    }

    /** Shows or removes the spinner row at the end of the list. */
    public void onLoadMoreStateChanged(boolean isShown) {
        if (loadMoreFooterShown != isShown) {
            loadMoreFooterShown = isShown;
            notifyDataSetChanged();
        }
    }

    /** true once the last page was loaded: the list ends with a "no more" row. */
    public void onNoMoreDataStateChange(boolean noMore) {
        if (noMoreData != noMore) {
            noMoreData = noMore;
            notifyDataSetChanged();
        }
    }

    protected int getDataViewType(int position) {
        return 0;
    }

    protected abstract int getDataCount();

    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    /** A footer row: it shows the same content at any position and takes no clicks. */
    private static class FooterViewHolder extends BaseViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
            itemView.setClickable(false);
            itemView.setLongClickable(false);
        }

        @Override
        public void onBindViewHolder(int position) {
            itemView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClick(View view, int position) {
            // not wired: the constructor removed the click listeners
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
