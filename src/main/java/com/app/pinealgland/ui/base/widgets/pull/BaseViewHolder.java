package com.app.pinealgland.ui.base.widgets.pull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row of a {@link BaseListAdapter}. The row binds itself by position and receives the clicks and
 * long clicks on its item view, with the row's current adapter position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    public abstract void onBindViewHolder(int position);

    public abstract void onItemClick(View view, int position);

    public abstract boolean onItemLongClick(View view, int position);

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            onItemClick(v, position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        return position != RecyclerView.NO_POSITION && onItemLongClick(v, position);
    }
}
