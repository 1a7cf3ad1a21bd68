package com.app.pinealgland.adapter;

import android.view.View;

/**
 * Holder of one row of an {@link ABaseAdapter}: the subclass keeps the row's views; the adapter
 * records the layout the row was made from, so a recycled row is reused only for the same layout.
 */
public class BaseViewHolder {

    public int layoutId;

    public BaseViewHolder(View row) {
        // the subclass looks its views up in row
    }
}
