/*
 * Shows the topic section as a horizontal row of pages. GrowthSectionBinder supplies the title and
 * the nested list, this class makes that list horizontal and snapping, and each page is itself a
 * four-column grid of topic cards. Each GrowthInnerTopicEntity of the section item becomes one
 * page, and its own list holds the TopicListEntity cards drawn by an inline GrowthCardBinder. A
 * card tap starts TopicCategoryActivity with the topic's title.
 */
package com.app.pinealgland.ui.find.recommend.content;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.data.entity.GrowthTopicEntity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;

import java.util.List;

/**
 * 话题: pages of up to eight topics, swiped sideways; a topic opens its listeners.
 */
public class GrowthTopicViewBinder extends GrowthSectionBinder<GrowthTopicEntity, GrowthTopicEntity.GrowthInnerTopicEntity> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = super.onCreateViewHolder(inflater, parent);
        // The snap helper settles each swipe on one page; this works because PageBinder makes each
        // page as wide as the screen.
        new PagerSnapHelper().attachToRecyclerView(holder.recyclerView);
        return holder;
    }

    @Override
    protected int getTitleRes() {
        return R.string.growth_topic;
    }

    @Override
    protected Class<GrowthTopicEntity.GrowthInnerTopicEntity> getCardClass() {
        return GrowthTopicEntity.GrowthInnerTopicEntity.class;
    }

    @Override
    protected ItemViewBinder<GrowthTopicEntity.GrowthInnerTopicEntity, ?> createCardBinder() {
        return new PageBinder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(View root) {
        // Horizontal and not reversed, so pages lie side by side from left to right.
        return new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected List<GrowthTopicEntity.GrowthInnerTopicEntity> getCards(GrowthTopicEntity item) {
        // Each inner entity is one page, so the page count equals the size of this list.
        return item.getList();
    }

    /**
     * One page: its topics in four columns.
     */
    static class PageBinder extends ItemViewBinder<GrowthTopicEntity.GrowthInnerTopicEntity, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Each page is a RecyclerView built in code, and its holder wraps it directly;
            // onBindViewHolder relies on itemView being this RecyclerView.
            RecyclerView page = new RecyclerView(parent.getContext());
            // A page spans the full screen width, so one page fills the viewport and the snap
            // helper moves exactly one page per swipe.
            page.setLayoutParams(new RecyclerView.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            // Four columns: a page with eight topics lays out as two rows of four, and a page with
            // five as a row of four and a row of one.
            page.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(GrowthSetMealEntity.TopicListEntity.class, new GrowthCardBinder<GrowthSetMealEntity.TopicListEntity>() {
                @Override
                protected String getTitle(GrowthSetMealEntity.TopicListEntity item) {
                    return item.getTitle();
                }

                @Override
                protected String getPic(GrowthSetMealEntity.TopicListEntity item) {
                    return item.getPic();
                }

                @Override
                protected String getUrl(GrowthSetMealEntity.TopicListEntity item) {
                    // Topic cards carry no url; the topic screen is opened from onClick by title
                    // instead.
                    return null;
                }

                @Override
                protected void onClick(View view, GrowthSetMealEntity.TopicListEntity item) {
                    // Only the title and a false flag are passed, so TopicCategoryActivity
                    // receives no other field of the topic.
                    view.getContext().startActivity(TopicCategoryActivity.getStartIntent(view.getContext(), item.getTitle(), false));
                }
            });
            page.setAdapter(adapter);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull GrowthTopicEntity.GrowthInnerTopicEntity item) {
            // The adapter is read back from the page view, because each page got its own adapter
            // in onCreateViewHolder and the holder keeps no field for it.
            MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) holder.itemView).getAdapter();
            // Replacing all items and notifying in full lets a recycled page show the topics of a
            // different page.
            adapter.setItems(item.getList());
            adapter.notifyDataSetChanged();
        }
    }
}
