/*
 * Draws the single "more replays" row as a centred TextView built in code, showing the title of
 * the RadioPlaybackMoreListEntity. No click handling is set here.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * The "more replays" row under the radio replays.
 */
public class PlaybackListMoreItemViewBinder extends ItemViewBinder<RadioPlaybackMoreListEntity, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Built in code rather than inflated, with 12dp of vertical padding.
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, UIUtils.dp2px(12), 0, UIUtils.dp2px(12));
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * Shows the entity's title as is on every bind.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull RadioPlaybackMoreListEntity item) {
        ((TextView) holder.itemView).setText(item.getTitle());
    }
}
