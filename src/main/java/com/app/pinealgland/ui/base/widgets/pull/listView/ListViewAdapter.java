/*
 * A BaseAdapter base for ListView and GridView rows. getView inflates getLayoutId() only when no
 * view is recycled, creates a ListViewHolder for it and stores the holder as the view's tag. Every
 * call, new or recycled, ends in holder.bind(position). Subclasses supply the layout and the
 * holder, and read their rows through getData().
 */
package com.app.pinealgland.ui.base.widgets.pull.listView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ListView/GridView rows: each row is inflated from {@link #getLayoutId()} once, keeps
 * its {@link ListViewHolder} as tag and is bound again for every position it shows.
 */
public abstract class ListViewAdapter<T> extends BaseAdapter {

    private List<T> data = new ArrayList<>();

    public void setData(List<T> list) {
        // A null list becomes an empty one, so getCount never fails. A non-null list is kept as
        // the same reference, not copied.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder stored when it was first inflated.
            holder = (ListViewHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract ListViewHolder createViewHolder(View view);
}
