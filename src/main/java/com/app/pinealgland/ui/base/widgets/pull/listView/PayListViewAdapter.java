package com.app.pinealgland.ui.base.widgets.pull.listView;

/**
 * List adapter of pay types whose rows report the chosen item to an {@link ItemClickListener}.
 */
public abstract class PayListViewAdapter<T> extends ListViewAdapter<T> {

    protected ItemClickListener<T> itemClickListener;

    public PayListViewAdapter() {
    }

    public PayListViewAdapter(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item);
    }
}
