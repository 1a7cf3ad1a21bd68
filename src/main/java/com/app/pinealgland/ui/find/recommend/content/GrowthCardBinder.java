/*
 * Base for cards that show a title and a picture from item_growth_card and react to taps.
 * Subclasses supply the title, picture and target page for their item type, and may override
 * onClick. By default a tap opens the page in SimpleWebActivity, and a null or empty page makes
 * the tap do nothing.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * A picture card with its title; a tap opens its page.
 */
abstract class GrowthCardBinder<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {

    protected abstract String getTitle(T item);

    protected abstract String getPic(T item);

    /**
     * The page the card opens, or null.
     */
    protected abstract String getUrl(T item);

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A single shared layout, item_growth_card, is inflated for every subclass. It is not
        // attached to the parent, so the RecyclerView adds it.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_growth_card, parent, false)) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull T item) {
        View root = holder.itemView;
        ((TextView) root.findViewById(R.id.tv_title)).setText(getTitle(item));
        PicUtils.loadPic((ImageView) root.findViewById(R.id.iv_pic), getPic(item));
        // The listener is set on every bind, so a recycled card acts on the item it now shows.
        root.setOnClickListener(v -> onClick(v, item));
    }

    protected void onClick(View view, T item) {
        String url = getUrl(item);
        // TextUtils.isEmpty covers both null and "", so subclasses may return either to make the
        // card inert.
        if (!TextUtils.isEmpty(url)) {
            view.getContext().startActivity(SimpleWebActivity.getStartIntent(view.getContext(), url));
        }
    }
}
