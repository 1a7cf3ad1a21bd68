/*
 * Shows the focus pictures as a horizontal strip that snaps to one card at a time and advances by
 * itself every four seconds while shown. The section frame, list and cards come from
 * GrowthSectionBinder. This class adds a snap helper, the turning timer and a card binder that
 * opens each card's URL. onShow starts the timer once and onHide stops it, so the owner must call
 * them as the page appears and goes away. Until then, the runnable keeps reposting itself on the
 * main thread.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.data.entity.GrowthFocusEntity;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.List;

/**
 * 焦点图: the focus pictures, one at a time, turning every few seconds while the page shows.
 */
public class GrowthFocusItemViewBinder extends GrowthSectionBinder<GrowthFocusEntity, GrowthSetMealEntity.FoucsListEntity> {
    /**
     * The gap between turns, in milliseconds. It is also the wait before the first turn after
     * onShow.
     */
    private static final long TURN_MILLIS = 4000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the list from the latest onCreateViewHolder is kept, so with more than one focus row
     * only the last one created turns.
     */
    private RecyclerView banner;
    /**
     * This flag stops repeated onShow calls from posting the runnable twice, which would run two
     * timers and double the turning rate.
     */
    private boolean shown;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With no list yet, no adapter, or only zero or one card, nothing scrolls, but the
            // timer keeps ticking.
            if (banner != null && banner.getAdapter() != null && banner.getAdapter().getItemCount() > 1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) banner.getLayoutManager();
                // The position wraps to the start. With 3 cards and card 2 showing, (2 + 1) % 3 =
                // 0, so the strip scrolls back to the first card.
                int next = (layoutManager.findFirstVisibleItemPosition() + 1) % banner.getAdapter().getItemCount();
                banner.smoothScrollToPosition(next);
            }
            // The runnable reposts itself every time, so only removeCallbacks in onHide ends the
            // cycle.
            handler.postDelayed(this, TURN_MILLIS);
        }
    };

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = super.onCreateViewHolder(inflater, parent);
        // The snap helper makes each fling settle on a single card, which gives the one-at-a-time
        // view.
        new PagerSnapHelper().attachToRecyclerView(holder.recyclerView);
        banner = holder.recyclerView;
        return holder;
    }

    public void onShow() {
        if (!shown) {
            shown = true;
            handler.postDelayed(turn, TURN_MILLIS);
        }
    }

    public void onHide() {
        // The flag is cleared before the callbacks are removed, so a later onShow can start the
        // timer again.
        shown = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected int getTitleRes() {
        return 0;
    }

    @Override
    protected Class<GrowthSetMealEntity.FoucsListEntity> getCardClass() {
        return GrowthSetMealEntity.FoucsListEntity.class;
    }

    @Override
    protected ItemViewBinder<GrowthSetMealEntity.FoucsListEntity, ?> createCardBinder() {
        return new GrowthCardBinder<GrowthSetMealEntity.FoucsListEntity>() {
            @Override
            protected String getTitle(GrowthSetMealEntity.FoucsListEntity item) {
                return item.getTitle();
            }

            @Override
            protected String getPic(GrowthSetMealEntity.FoucsListEntity item) {
                return item.getPic();
            }

            @Override
            protected String getUrl(GrowthSetMealEntity.FoucsListEntity item) {
                return item.getUrl();
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(View root) {
        // Horizontal and not reversed, so the first card sits at the left and the turning moves
        // rightwards.
        return new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected List<GrowthSetMealEntity.FoucsListEntity> getCards(GrowthFocusEntity item) {
        return item.getList();
    }
}
