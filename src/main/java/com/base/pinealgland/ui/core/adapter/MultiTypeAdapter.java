package com.base.pinealgland.ui.core.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are objects of several types, each drawn by the binder
 * registered for its class. One class may have several binders; a Linker then picks one per
 * item. The view type of a row is the index of its binder's registration.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
    /**
     * The linker of each registration, null for a class with one binder. A class with several
     * binders has consecutive registrations sharing one linker.
     */
    private final List<Linker<?>> linkers = new ArrayList<>();

    public MultiTypeAdapter() {
        this(new ArrayList<>());
    }

    public MultiTypeAdapter(@NonNull List<?> items) {
        this.items = items;
    }

    /**
     * Items of clazz (or a subclass) are drawn by binder; a new binder replaces the old one.
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        unregister(clazz);
        add(clazz, binder, null);
    }

    /**
     * Starts registering several binders for clazz: register(clazz).to(a, b).withLinker(linker).
     */
    @NonNull
    public <T> OneToManyFlow<T> register(@NonNull Class<? extends T> clazz) {
        unregister(clazz);
        return new OneToManyFlow<>(clazz);
    }

    @NonNull
    public <T> OneToManyFlow<T> registerOneToMany(@NonNull Class<? extends T> clazz) {
        return register(clazz);
    }

    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    public void setData(@NonNull List<?> items) {
        setItems(items);
    }

    @NonNull
    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = indexOf(item.getClass());
        if (index < 0) {
            throw new IllegalStateException("No binder registered for " + item.getClass().getName());
        }
        @SuppressWarnings("unchecked")
        Linker<Object> linker = (Linker<Object>) linkers.get(index);
        return linker == null ? index : index + linker.index(position, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        ItemViewBinder<Object, RecyclerView.ViewHolder> binder =
                (ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position), payloads);
    }

    /**
     * The first registration of the class, else of its nearest registered superclass.
     */
    private int indexOf(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }

    private void add(Class<?> clazz, ItemViewBinder<?, ?> binder, Linker<?> linker) {
        binder.adapter = this;
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
    }

    private void unregister(Class<?> clazz) {
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (classes.get(i).equals(clazz)) {
                classes.remove(i);
                binders.remove(i);
                linkers.remove(i);
            }
        }
    }

    /**
     * The binders of a class registered to several.
     */
    public class OneToManyFlow<T> {
        private final Class<? extends T> clazz;

        OneToManyFlow(Class<? extends T> clazz) {
            this.clazz = clazz;
        }

        @SafeVarargs
        @NonNull
        public final OneToManyEndpoint<T> to(@NonNull ItemViewBinder<T, ?>... binders) {
            return new OneToManyEndpoint<>(clazz, binders);
        }
    }

    /**
     * Ends a one-to-many registration with the linker that picks the binder.
     */
    public class OneToManyEndpoint<T> {
        private final Class<? extends T> clazz;
        private final ItemViewBinder<T, ?>[] binders;

        OneToManyEndpoint(Class<? extends T> clazz, ItemViewBinder<T, ?>[] binders) {
            this.clazz = clazz;
            this.binders = binders;
        }

        public void withLinker(@NonNull Linker<T> linker) {
            for (ItemViewBinder<T, ?> binder : binders) {
                add(clazz, binder, linker);
            }
        }
    }
}
