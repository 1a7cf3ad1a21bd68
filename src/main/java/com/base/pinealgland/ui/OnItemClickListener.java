package com.base.pinealgland.ui;

import android.view.View;

/**
 * A tap on an item of a list: its position, the view tapped and the item's data.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, View view, T data);
}
