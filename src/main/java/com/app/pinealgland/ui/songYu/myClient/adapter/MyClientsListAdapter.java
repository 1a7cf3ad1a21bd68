/*
 * Shows a list of client JSON objects as single-line rows, one TextView a client holding its
 * username; setClients replaces the data and redraws every row.
 */
package com.app.pinealgland.ui.songYu.myClient.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's clients, one name a row.
 */
public class MyClientsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final and shared with subclasses; setClients refills it in place instead of swapping the
     * reference.
     */
    protected final List<JSONObject> clients = new ArrayList<>();

    @Inject
    public MyClientsListAdapter(Activity activity) {
    }

    /**
     * list must not be null, since addAll throws NullPointerException on null.
     */
    public void setClients(List<JSONObject> list) {
        clients.clear();
        clients.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row, whose root is the TextView that onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    /**
     * A client without a username key shows an empty row, because optString falls back to an empty
     * string.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(clients.get(position).optString("username"));
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }
}
