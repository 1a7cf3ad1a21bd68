/*
 * Binds a section listing custom listeners. The holder's RecyclerView gets a fresh ExpertAdapter
 * filled from CustomListenerList, and the "more" text opens CustomActivity. The Context used by
 * that click is captured in createViewHolder, so a holder must be created before any bind can
 * launch the activity.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.ExpertAdapter;
import com.app.pinealgland.data.entity.CustomListenerList;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class HighCustomViewBinder extends ItemViewBinder {

    /**
     * One field shared by all holders of this binder, overwritten by each createViewHolder call;
     * the "more" click uses whichever context was captured last.
     */
    private Context context;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindListenerList((ViewHolder) holder, (CustomListenerList) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The context is stored here for later use by the click listener set in bindListenerList.
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_custom, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    protected void bindListenerList(@NonNull ViewHolder holder, @NonNull CustomListenerList listenerList) {
        holder.tvMore.setOnClickListener(view -> {
            context.startActivity(new Intent(context, CustomActivity.class));
        });
        // A new adapter is created on every bind, so a recycled holder never shows a previous
        // item's listeners.
        ExpertAdapter expertAdapter = new ExpertAdapter();
        expertAdapter.setData(listenerList.getCustomListenerBeans());
        holder.rvExpert.setAdapter(expertAdapter);
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.rv_expert)
        RecyclerView rvExpert;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
