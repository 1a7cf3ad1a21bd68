/*
 * Binds a hot-package card. It reuses GrowthCardBinder's layout and picture loading, using the
 * cover URL as the picture, then overwrites the title line with one formatted string that combines
 * the title, minimum charge and sales count. A tap opens the package screen by id instead of a web
 * page. PackageSearchResultActivity also uses this binder for its results.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.logic.ActivityIntentHelper;

/**
 * A hot package: cover, title, price and sales; a tap opens the package.
 */
public class GrowthHotInnerItemViewBinder extends GrowthCardBinder<GrowthSetMealEntity.HotListEntity> {

    @Override
    protected String getTitle(GrowthSetMealEntity.HotListEntity item) {
        return item.getTitle();
    }

    @Override
    protected String getPic(GrowthSetMealEntity.HotListEntity item) {
        return item.getCoverUrl();
    }

    @Override
    protected String getUrl(GrowthSetMealEntity.HotListEntity item) {
        // No web page is needed because onClick is replaced below, so this value is never read
        // when a card is tapped.
        return null;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull GrowthSetMealEntity.HotListEntity item) {
        // super sets the plain title first, and the lines after it overwrite that text. Swapping
        // the order would leave only the plain title.
        super.onBindViewHolder(holder, item);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(holder.itemView.getContext()
                .getString(R.string.growth_hot_item, item.getTitle(), item.getMiniCharge(), item.getSellCount()));
    }

    @Override
    protected void onClick(View view, GrowthSetMealEntity.HotListEntity item) {
        // This replaces the web-page default entirely. The item id picks which package the screen
        // shows.
        ActivityIntentHelper.toPackage_Week(view.getContext(), item.getId());
    }
}
