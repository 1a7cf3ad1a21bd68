package com.app.pinealgland.ui.base.widgets.pull.listView;

import android.view.View;

/**
 * Row holder of a {@link ListViewAdapter}: it keeps the row's views and binds one position.
 */
public abstract class ListViewHolder {

    private final View rootView;

    public ListViewHolder(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public abstract void bind(int position);
}
