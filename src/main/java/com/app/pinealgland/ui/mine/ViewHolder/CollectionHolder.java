package com.app.pinealgland.ui.mine.ViewHolder;

import android.view.View;

/**
 * The type-specific body of a collection row; its view is placed inside the shared row frame.
 */
public class CollectionHolder {
    public final View mItemView;

    public CollectionHolder(View itemView) {
        mItemView = itemView;
    }
}
