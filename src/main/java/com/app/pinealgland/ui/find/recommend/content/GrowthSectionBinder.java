/*
 * Template for a recommend-page section: a shared layout with a title and a nested RecyclerView
 * whose cards, card binder and layout manager come from the abstract hooks. onCreateViewHolder
 * gives each holder its own MultiTypeAdapter once, registers the card binder for the card class
 * and attaches the adapter. onBindViewHolder then only sets or hides the title and swaps in the
 * cards pulled from the bound item.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.List;

/**
 * A titled section of the recommend page holding a list of cards.
 */
abstract class GrowthSectionBinder<T, C> extends ItemViewBinder<T, GrowthSectionBinder.ViewHolder> {

    /**
     * The section's title (a string resource), 0 for none.
     */
    protected abstract int getTitleRes();

    /**
     * Class the nested adapter matches against the card binder; the cards returned by getCards are
     * looked up under it.
     */
    protected abstract Class<C> getCardClass();

    protected abstract ItemViewBinder<C, ?> createCardBinder();

    protected abstract RecyclerView.LayoutManager createLayoutManager(View root);

    protected abstract List<C> getCards(T item);

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_listener_zone, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // Registration runs once per holder, so each holder owns a separate adapter and card
        // binder, and binding never registers again.
        holder.adapter.register(getCardClass(), createCardBinder());
        holder.recyclerView.setLayoutManager(createLayoutManager(root));
        // The inner list does not take part in nested scrolling, so scroll gestures are left to
        // the outer page.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setAdapter(holder.adapter);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        // A title of 0 hides the title view instead of leaving it empty.
        if (getTitleRes() == 0) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setText(getTitleRes());
        }
        // Replaces all cards and redraws the inner list, because a recycled holder may still show
        // the cards of another item.
        holder.adapter.setItems(getCards(item));
        holder.adapter.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final RecyclerView recyclerView;
        final MultiTypeAdapter adapter = new MultiTypeAdapter();

        ViewHolder(View root) {
            super(root);
            titleTv = root.findViewById(R.id.title_tv);
            recyclerView = root.findViewById(R.id.recyclerView);
        }
    }
}
