/*
 * Draws each package category as a centred text tile built in code. The tile's selected state
 * follows the entity's isSelect flag. A tap reports the category name and the row's position to
 * the listener given at construction. The binder never changes isSelect itself, so the listener's
 * owner must update the entities and rebind for the marked tile to change.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.AddPackageThemeEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * A package category tile, marked when selected; a tap selects it.
 */
public class AddPackageThemeItemViewBinder extends ItemViewBinder<AddPackageThemeEntity, RecyclerView.ViewHolder> {

    public interface OnThemeClickListener {
        void onThemeSelected(String tag, int pos);
    }

    /**
     * The listener must not be null, because a tap calls it with no check.
     */
    private final OnThemeClickListener listener;

    public AddPackageThemeItemViewBinder(OnThemeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        TextView tile = new TextView(parent.getContext());
        tile.setGravity(Gravity.CENTER);
        tile.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
        tile.setBackgroundResource(R.drawable.screens11_bg_tile);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the tile.
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull AddPackageThemeEntity item) {
        TextView tile = (TextView) holder.itemView;
        tile.setText(item.getName());
        // Selection is read only at bind time, so a changed isSelect shows only after the row is
        // bound again.
        tile.setSelected(item.isSelect());
        // getPosition is called inside the lambda, so the position is read when the tap happens
        // rather than when the row was bound.
        tile.setOnClickListener(v -> listener.onThemeSelected(item.getName(), getPosition(holder)));
    }
}
