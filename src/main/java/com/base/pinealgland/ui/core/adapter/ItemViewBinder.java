package com.base.pinealgland.ui.core.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Makes and fills the rows of one item type in a MultiTypeAdapter.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {
    MultiTypeAdapter adapter;

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * Binds with the payloads of a partial change; by default binds the whole row.
     */
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, item);
    }

    /**
     * The row's position in the adapter, or RecyclerView.NO_POSITION while it is being laid out.
     */
    protected final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * The adapter this binder is registered with.
     */
    protected final MultiTypeAdapter getAdapter() {
        return adapter;
    }
}
