/*
 * Renders ApplyServiceFamilyEntity items in a RecyclerView through the ItemViewBinder base.
 * onCreateViewHolder inflates item_apply_service_family into a ViewHolder. onBindViewHolder casts
 * and hands off to bindItem, which sets the title, colors the row by its selection state and
 * forwards taps to the OnTopicClickListener. The binder never changes the selection itself; it
 * only reports the row position and the current flag.
 */
package com.app.pinealgland.activity.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ApplyServiceFamilyEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class ActivityServiceFamilyItemViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts assume this binder receives only its own ViewHolder and
        // ApplyServiceFamilyEntity items; any other type throws ClassCastException.
        bindItem((ViewHolder) holder, (ApplyServiceFamilyEntity) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public interface OnTopicClickListener {
        /**
         * Receives the tapped row's position and whether it was selected at the moment of the tap.
         */
        void onTopicSelected(int index, boolean isSelect);
    }

    private OnTopicClickListener topicClickListener;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public ActivityServiceFamilyItemViewBinder(OnTopicClickListener topicClickListener) {
        this.topicClickListener = topicClickListener;
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_apply_service_family, parent, false);
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull ApplyServiceFamilyEntity entity) {
        // The position is captured at bind time and reused by the click lambda, so it reflects the
        // row's position at its last bind.
        final int position = getPosition(holder);
        holder.tvTitle.setText(entity.getTitle());
        // Selected rows use bg_default_color text on a transparent background. Unselected rows use
        // text_49 text on white.
        if (entity.isSelect()) {
            holder.tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.bg_default_color));
            holder.tvTitle.setBackgroundColor(Color.TRANSPARENT);

        } else {
            holder.tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.text_49));
            holder.tvTitle.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        }

        holder.itemView.setOnClickListener(v -> {
            if (topicClickListener != null) {
                // isSelect() is read when the tap happens, not when the row was bound.
                topicClickListener.onTopicSelected(position, entity.isSelect());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_item_title)
        TextView tvTitle;
        /**
         * Holds the same view that the superclass itemView field already references.
         */
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills tvTitle through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
