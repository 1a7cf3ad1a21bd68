/*
 * Fills a titled section of pages picked for the user, laid out as a two-column grid. It gives
 * GrowthSectionBinder the title string, the card entity class, a GrowthCardBinder that reads
 * title, picture and URL from each entry, and the entity's list as the cards. A tap opens the
 * card's URL in SimpleWebActivity, or does nothing when the URL is empty or null.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthGuessEntity;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.List;

/**
 * 猜你喜欢: pages picked for the user, two a row.
 */
public class GrowthGuessItemViewBinder extends GrowthSectionBinder<GrowthGuessEntity, GrowthSetMealEntity.GuessListEntity> {

    @Override
    protected int getTitleRes() {
        return R.string.growth_guess;
    }

    /**
     * This class and the element type of getCards share the second type argument, GuessListEntity,
     * so they cannot drift apart.
     */
    @Override
    protected Class<GrowthSetMealEntity.GuessListEntity> getCardClass() {
        return GrowthSetMealEntity.GuessListEntity.class;
    }

    @Override
    protected ItemViewBinder<GrowthSetMealEntity.GuessListEntity, ?> createCardBinder() {
        // All three readers pass the entry's fields through unchanged, so only the layout manager
        // differs from the grow-up section.
        return new GrowthCardBinder<GrowthSetMealEntity.GuessListEntity>() {
            @Override
            protected String getTitle(GrowthSetMealEntity.GuessListEntity item) {
                return item.getTitle();
            }

            @Override
            protected String getPic(GrowthSetMealEntity.GuessListEntity item) {
                return item.getPic();
            }

            @Override
            protected String getUrl(GrowthSetMealEntity.GuessListEntity item) {
                return item.getUrl();
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(View root) {
        // A span count of 2 fills the cards left to right, row by row. For example, 5 cards give 3
        // rows, and the last row holds one card.
        return new GridLayoutManager(root.getContext(), 2);
    }

    @Override
    protected List<GrowthSetMealEntity.GuessListEntity> getCards(GrowthGuessEntity item) {
        // The entity's list is passed on unchanged, so its order decides the grid order.
        return item.getList();
    }
}
