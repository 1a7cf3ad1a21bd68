/*
 * Keeps its own copy of a list and shows each entry in a row inflated from item_visitor. A
 * RowBinder supplied from outside decides what goes into the avatar, name and introduction views
 * and what a tap does. setData replaces the whole list and notifies the adapter. The base class
 * asks getDataCount for the size and calls the holder's bind and click methods by position. A row
 * binder must be set before any row is bound or clicked, because the holder calls it without a
 * null check.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The users the user follows, as avatar, name and introduction; rowBinder says how an item fills
 * its row.
 */
public class MyConcernAdapter<T> extends BaseListAdapter {

    public interface RowBinder<T> {
        void bind(T item, ImageView headView, TextView nameView, TextView introView);

        void onClick(T item);
    }

    private final Activity activity;
    /**
     * setData copies entries into this list instead of keeping the caller's list, so later changes
     * to the caller's list don't reach the adapter until setData is called again.
     */
    private final List<T> data = new ArrayList<>();
    private RowBinder<T> rowBinder;

    @Inject
    public MyConcernAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setRowBinder(RowBinder<T> rowBinder) {
        this.rowBinder = rowBinder;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    protected int getDataCount() {
        return data.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_visitor, parent, false));
    }

    private class Holder extends BaseViewHolder {
        private final ImageView headView;
        private final TextView nameView;
        private final TextView introView;

        Holder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            // The introduction goes into the view with id tv_time from the shared item layout.
            introView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            rowBinder.bind(data.get(position), headView, nameView, introView);
        }

        @Override
        public void onItemClick(View view, int position) {
            rowBinder.onClick(data.get(position));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
