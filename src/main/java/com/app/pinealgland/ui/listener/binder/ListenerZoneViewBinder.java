/*
 * Base for the home list's listener zones: a title row above a vertical list of listener cards.
 * Subclasses supply the title resource and pull the listener list out of their zone entity. Each
 * created ViewHolder gets its own FragmentListenerItemViewBinder, and every such binder is
 * remembered. As a result, setAudioService reaches cards made both before and after it is called.
 */
package com.app.pinealgland.ui.listener.binder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener zone of the home list: the zone's title over its listeners, each drawn as a listener
 * card (FragmentListenerItemViewBinder).
 */
public abstract class ListenerZoneViewBinder<T> extends ItemViewBinder<T, ListenerZoneViewBinder.ViewHolder> {
    private final DataManager dataManager;
    private final FragmentIndexMaiDian maiDianListener;
    /**
     * Grows by one binder for each ViewHolder created and is never pruned; it exists so
     * setAudioService can reach every card binder.
     */
    private final List<FragmentListenerItemViewBinder> cardBinders = new ArrayList<>();
    private AudioPlayService audioService;

    protected ListenerZoneViewBinder(DataManager dataManager, FragmentIndexMaiDian maiDianListener) {
        this.dataManager = dataManager;
        this.maiDianListener = maiDianListener;
    }

    /**
     * The zone's title (a string resource).
     */
    protected abstract int getTitleRes();

    /**
     * Returns the listeners of one zone; the result goes straight into the inner adapter.
     */
    protected abstract List<FragmentListenerItem> getListeners(T zone);

    public void setAudioService(AudioPlayService audioService) {
        this.audioService = audioService;
        for (FragmentListenerItemViewBinder binder : cardBinders) {
            binder.setAudioService(audioService);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_listener_zone, parent, false);
        // The cast requires that the list is hosted directly in an Activity context. Each card
        // binder gets HOME_TYPE and its own new StringBuilder.
        FragmentListenerItemViewBinder cardBinder = new FragmentListenerItemViewBinder(dataManager,
                (Activity) parent.getContext(), FragmentListenerGuessLikeItemViewBinder.HOME_TYPE, new StringBuilder());
        cardBinder.setMaiDianListener(maiDianListener);
        cardBinder.setAudioService(audioService);
        // The zone's title, resolved to text, becomes the current topic for every card in this
        // zone.
        cardBinder.setCurrentTopic(parent.getContext().getString(getTitleRes()));
        cardBinders.add(cardBinder);
        return new ViewHolder(root, cardBinder);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T zone) {
        holder.titleTv.setText(getTitleRes());
        // Replaces and fully redraws the zone's cards on every bind.
        holder.adapter.setItems(getListeners(zone));
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Each holder wires its own adapter to the card binder created alongside it, so zones never
     * share an adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final MultiTypeAdapter adapter = new MultiTypeAdapter();

        ViewHolder(View root, FragmentListenerItemViewBinder cardBinder) {
            super(root);
            titleTv = root.findViewById(R.id.title_tv);
            RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
            // Turns off nested scrolling so the inner list lays out in full inside the outer list
            // instead of scrolling separately.
            recyclerView.setNestedScrollingEnabled(false);
            adapter.register(FragmentListenerItem.class, cardBinder);
            recyclerView.setAdapter(adapter);
        }
    }
}
