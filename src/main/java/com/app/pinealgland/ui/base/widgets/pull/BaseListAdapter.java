package com.app.pinealgland.ui.base.widgets.pull;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.support.v7.widget.RecyclerView;

/**
 * Adapter of a {@link PullRecycler}: subclasses give the data rows, and while a load-more runs a
 * spinner row is shown after them.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    protected static final int VIEW_TYPE_LOAD_MORE_FOOTER = 100;

    private boolean loadMoreFooterShown;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE_FOOTER) {
            return onCreateLoadMoreFooterViewHolder(parent);
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBindViewHolder(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (loadMoreFooterShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMoreFooter(position)) {
            return VIEW_TYPE_LOAD_MORE_FOOTER;
        }
        return getDataViewType(position);
    }

    public boolean isLoadMoreFooter(int position) {
        return loadMoreFooterShown && position == getItemCount() - 1;
    }

    /** Shows or removes the spinner row at the end of the list. */
    public void onLoadMoreStateChanged(boolean isShown) {
        if (loadMoreFooterShown == isShown) {
            return;
        }
        loadMoreFooterShown = isShown;
        if (isShown) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    protected int getDataViewType(int position) {
        return 0;
    }

    protected BaseViewHolder onCreateLoadMoreFooterViewHolder(ViewGroup parent) {
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new LoadMoreFooterViewHolder(footer);
    }

    protected abstract int getDataCount();

    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    /** The spinner row: it shows the same spinner at any position and ignores clicks. */
    private static class LoadMoreFooterViewHolder extends BaseViewHolder {
        LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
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
