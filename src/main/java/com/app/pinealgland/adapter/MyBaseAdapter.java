package com.app.pinealgland.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a given list; the subclass makes the rows (getView), inflating them with
 * {@link #c()}.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected final List<T> list;
    private final LayoutInflater inflater;

    public MyBaseAdapter(List<T> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    protected LayoutInflater c() {
        return inflater;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
