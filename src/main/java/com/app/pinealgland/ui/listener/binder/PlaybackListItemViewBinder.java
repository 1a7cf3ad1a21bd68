/*
 * Renders the radio replay block: a fixed title over a vertical list with one line per
 * LiveHomeEntity. ViewHolder builds the inner list once and exposes bind(), which takes a title
 * resource and a list. RadioLivingItemViewBinder reuses the same ViewHolder with its own title, so
 * changes here affect both blocks.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;
import com.app.pinealgland.entity.LiveHomeEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;

import java.util.List;

/**
 * 电台回放: the replays of radio talks, one line each (topic and host).
 */
public class PlaybackListItemViewBinder extends ItemViewBinder<RadioPlaybackListEntity, PlaybackListItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Uses the shared item_listener_zone layout, which must contain title_tv and recyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_listener_zone, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RadioPlaybackListEntity item) {
        // Passes the replay title and the entity's list to the holder.
        holder.bind(R.string.radio_playback_title, item.getList());
    }

    /**
     * Package-visible so RadioLivingItemViewBinder can create and bind the same holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final MultiTypeAdapter adapter = new MultiTypeAdapter();

        ViewHolder(View root) {
            super(root);
            titleTv = root.findViewById(R.id.title_tv);
            RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
            // Turns off nested scrolling so only the outer list scrolls.
            recyclerView.setNestedScrollingEnabled(false);
            // Only LiveHomeEntity rows are registered, so the list passed to bind() must hold that
            // type alone.
            adapter.register(LiveHomeEntity.class, new RadioRowBinder());
            recyclerView.setAdapter(adapter);
        }

        /**
         * Sets the title, replaces the items and redraws everything; this is the single bind path
         * for both radio blocks.
         */
        void bind(int titleRes, List<LiveHomeEntity> list) {
            titleTv.setText(titleRes);
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One radio talk: its title and its host.
     */
    static class RadioRowBinder extends ItemViewBinder<LiveHomeEntity, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Each row is a plain TextView built in code, with 15dp horizontal and 10dp vertical
            // padding.
            TextView row = new TextView(parent.getContext());
            row.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(10), UIUtils.dp2px(15), UIUtils.dp2px(10));
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        /**
         * Formats the title and host as "title · host"; String.format prints a null value as
         * "null".
         */
        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull LiveHomeEntity item) {
            ((TextView) holder.itemView).setText(String.format("%s · %s", item.getTitle(), item.getUsername()));
        }
    }
}
