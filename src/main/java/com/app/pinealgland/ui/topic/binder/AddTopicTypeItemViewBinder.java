/*
 * Draws each AddTopicTypeEntity as a centered, padded TextView tile built in code. The tile's
 * selected state comes from the entity, and a tap is reported to the listener given at
 * construction, with the type's name and its position. The binder never changes isSelect itself,
 * so the listener has to update the entities and rebind for the mark to move.
 */
package com.app.pinealgland.ui.topic.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.AddTopicTypeEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * A mood type tile, marked when selected; a tap selects it.
 */
public class AddTopicTypeItemViewBinder extends ItemViewBinder<AddTopicTypeEntity, RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * @param value the type's name
         */
        void onTypeSelected(String value, int index);
    }

    /**
     * This is called on every tap with no null check, so it must be non-null.
     */
    private final OnItemClickListener listener;

    public AddTopicTypeItemViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView tile = new TextView(parent.getContext());
        tile.setGravity(Gravity.CENTER);
        // Only vertical padding is added, 10dp at the top and 10dp at the bottom. Width comes from
        // the parent layout.
        tile.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
        tile.setBackgroundResource(R.drawable.screens11_bg_tile);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the tile.
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull AddTopicTypeEntity item) {
        TextView tile = (TextView) holder.itemView;
        tile.setText(item.getName());
        tile.setSelected(item.isSelect());
        // The listener is replaced on every bind, so a recycled tile reports the item it now shows
        // and not the one it was created for.
        tile.setOnClickListener(v -> listener.onTypeSelected(item.getName(), getPosition(holder)));
    }
}
