/*
 * Renders the hot-package head as a single padded TextView built in code with no layout file;
 * binding writes the number of packages in the entity's list into the text and turns the whole
 * head into a button for the full package list screen.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthHotEntity;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * 热门套餐: the head of the hot packages (which follow as rows); a tap lists all packages.
 */
public class GrowthHotItemViewBinder extends ItemViewBinder<GrowthHotEntity, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder wraps this TextView directly, so onBindViewHolder casts itemView back to
        // TextView; giving the holder any other root view breaks that cast.
        TextView head = new TextView(parent.getContext());
        head.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(12), UIUtils.dp2px(15), UIUtils.dp2px(8));
        return new RecyclerView.ViewHolder(head) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull GrowthHotEntity item) {
        TextView head = (TextView) holder.itemView;
        // The size of getList() is the format argument of growth_hot, so the list must not be null
        // here; an empty list shows a count of 0.
        head.setText(head.getContext().getString(R.string.growth_hot, item.getList().size()));
        head.setOnClickListener(v -> v.getContext().startActivity(PackageActivity.getStartIntent(v.getContext())));
    }
}
