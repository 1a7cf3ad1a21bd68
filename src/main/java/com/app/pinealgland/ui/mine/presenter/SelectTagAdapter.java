/*
 * Shows one row per tag, plus a trailing row for adding a custom tag. A tag counts as picked when
 * its text is a key in TagUtil's shared map; this adapter fills, toggles and reads that map, and
 * SelectTagPresenter reads it again when saving. setTags resets both the list and the map, tapping
 * a tag row flips its membership, and the trailing row opens TagUtil's text dialog. Every change
 * is followed by a full notifyDataSetChanged.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.utils.TagUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The service tags to pick from, then a row to add a custom tag. Picked tags are kept in
 * TagUtil's map, highlighted in the list.
 */
public class SelectTagAdapter extends RecyclerView.Adapter<SelectTagAdapter.Holder> {

    private final Activity activity;
    /**
     * Tag texts in display order. Positions 0 to size()-1 map to these tags, and position size()
     * is the custom-tag row.
     */
    private final List<String> tags = new ArrayList<>();

    @Inject
    public SelectTagAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Selected tags that are missing from list are appended after it so they still show. For
     * example, list [A, B] with selected [C, A] gives rows A, B, C, with A and C picked. The map
     * is cleared first, so picks from an earlier call do not survive.
     */
    public void setTags(List<String> list, List<String> selected) {
        tags.clear();
        tags.addAll(list);
        TagUtil.getTagMap().clear();
        for (String tag : selected) {
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
            TagUtil.getTagMap().put(tag, tag);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_tag_content, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The extra position equal to tags.size() is the custom-tag row that getItemCount adds.
        if (position == tags.size()) {
            holder.contentView.setText("+ 自定义标签");
            holder.contentView.setTextColor(activity.getResources().getColor(R.color.text_color_black_shallow));
            // A new listener is set on every bind, because a recycled holder may have served a tag
            // row before and still carry that row's listener.
            holder.itemView.setOnClickListener(v -> TagUtil.addTextDialog(activity, new TagUtil.TagCallBack() {
                @Override
                public void onConfirm(String text) {
                    String tag = text.trim();
                    // Blank input and text already in the list are ignored; for example, "  B "
                    // trims to "B" and is dropped when B already exists. A newly added tag starts
                    // out picked.
                    if (!tag.isEmpty() && !tags.contains(tag)) {
                        tags.add(tag);
                        TagUtil.getTagMap().put(tag, tag);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onCancel() {
                }
            }));
            return;
        }
        String tag = tags.get(position);
        // picked only sets the colour at bind time; the click handler checks the map again, so it
        // acts on the state at the moment of the tap.
        boolean picked = TagUtil.getTagMap().containsKey(tag);
        holder.contentView.setText(tag);
        holder.contentView.setTextColor(activity.getResources().getColor(picked ? R.color.text_color_green
                : R.color.text_color_black_dark));
        // A tap adds or removes the tag's key in the shared map, and the full refresh then
        // recolours the row.
        holder.itemView.setOnClickListener(v -> {
            if (TagUtil.getTagMap().containsKey(tag)) {
                TagUtil.getTagMap().remove(tag);
            } else {
                TagUtil.getTagMap().put(tag, tag);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of tags because of the custom-tag row, so even an
        // empty list still shows that row.
        return tags.size() + 1;
    }

    /**
     * Each row holds a single TextView, found by the id tv_content in the inflated
     * item_select_tag_content layout.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView contentView;

        Holder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
