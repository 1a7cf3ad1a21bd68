/*
 * Turns PromotionBackBean items into list rows for a RecyclerView adapter. Creation inflates the
 * row layout into a ViewHolder, whose constructor binds its text views through ButterKnife.
 * Binding casts the adapter's holder and item, then copies the bean's fields into those views. The
 * holder passed in must have been made by this binder, because onBindViewHolder casts it without a
 * check.
 */
package com.app.pinealgland.ui.mine.generalize.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.mine.generalize.bean.PromotionBackBean;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class PromotionBackViewBinder extends ItemViewBinder{

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder vh = (ViewHolder) holder;

        // An item of any other type throws ClassCastException here, before anything is drawn.
        final PromotionBackBean bean = (PromotionBackBean) item;
        bindData(vh, bean);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View itemView = inflater.inflate(R.layout.item_promotion_back, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    protected void bindData(@NonNull ViewHolder holder, @NonNull PromotionBackBean item) {
        holder.tvMonth.setText(String.format("", item.getMonth()));
        holder.tvYear.setText(item.getYear());
        holder.tvContent.setText(item.getContent());
        holder.tvTitle.setText(item.getTitle());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(com.michael.xx.msg_call.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.michael.xx.msg_call.R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until this bind runs, so it must follow super and
            // come before any bindData call.
            ButterKnife.bind(this, itemView);
        }
    }
}
