/*
 * Renders the block of radio talks on air by reusing PlaybackListItemViewBinder.ViewHolder. It
 * uses the same layout and rows as the replay block and differs only in the title resource.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioLivingListEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * 正在直播的电台: the radio talks on air now, one line each.
 */
public class RadioLivingItemViewBinder extends ItemViewBinder<RadioLivingListEntity, PlaybackListItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected PlaybackListItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Creates the replay block's holder, so the inflated layout must contain title_tv and
        // recyclerView.
        return new PlaybackListItemViewBinder.ViewHolder(inflater.inflate(R.layout.item_listener_zone, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull PlaybackListItemViewBinder.ViewHolder holder, @NonNull RadioLivingListEntity item) {
        // Binds with the live title; the entity's list must contain LiveHomeEntity items, the only
        // type the holder registers.
        holder.bind(R.string.radio_living_title, item.getList());
    }
}
