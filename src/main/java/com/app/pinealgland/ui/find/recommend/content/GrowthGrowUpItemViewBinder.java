/*
 * Fills a titled section of grow-up pages laid out in a horizontally scrolling row. It plugs four
 * pieces into GrowthSectionBinder: the title string, the card entity class, a GrowthCardBinder
 * that reads title, picture and URL from each entry, and the entity's own list as the cards. A tap
 * on a card opens its URL in SimpleWebActivity, and does nothing when the URL is null or empty.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthGrowUpEntity;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.List;

/**
 * 成长: the grow-up pages, side by side.
 */
public class GrowthGrowUpItemViewBinder extends GrowthSectionBinder<GrowthGrowUpEntity, GrowthSetMealEntity.GrowUpListEntity> {

    @Override
    protected int getTitleRes() {
        return R.string.growth_grow_up;
    }

    /**
     * The class returned here and the element type of getCards both come from the second type
     * argument, GrowUpListEntity, so they always agree.
     */
    @Override
    protected Class<GrowthSetMealEntity.GrowUpListEntity> getCardClass() {
        return GrowthSetMealEntity.GrowUpListEntity.class;
    }

    @Override
    protected ItemViewBinder<GrowthSetMealEntity.GrowUpListEntity, ?> createCardBinder() {
        // A new card binder is built on each call. All three readers pass the entry's fields
        // through unchanged.
        return new GrowthCardBinder<GrowthSetMealEntity.GrowUpListEntity>() {
            @Override
            protected String getTitle(GrowthSetMealEntity.GrowUpListEntity item) {
                return item.getTitle();
            }

            @Override
            protected String getPic(GrowthSetMealEntity.GrowUpListEntity item) {
                return item.getPic();
            }

            @Override
            protected String getUrl(GrowthSetMealEntity.GrowUpListEntity item) {
                return item.getUrl();
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(View root) {
        // Not reversed, so the first page sits at the left and the row scrolls to the right.
        return new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected List<GrowthSetMealEntity.GrowUpListEntity> getCards(GrowthGrowUpEntity item) {
        // The entity's list is handed over unchanged, so its order and count are exactly what the
        // section shows.
        return item.getList();
    }
}
