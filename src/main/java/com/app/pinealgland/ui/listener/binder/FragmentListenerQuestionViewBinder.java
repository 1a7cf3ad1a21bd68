/*
 * Renders the common-questions block of the home list: a fixed title above a three-column grid of
 * question tiles, with one tile per FragmentListenerQuestionItem in the bound
 * FragmentListenerQuestion. The outer binder creates a ViewHolder that builds its own inner
 * adapter once and registers QuestionTileBinder with it. Each bind only swaps the inner items.
 * Tapping a tile starts TopicCategoryActivity with that tile's title.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerQuestion;
import com.app.pinealgland.data.entity.FragmentListenerQuestionItem;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;

/**
 * 首页常见问题: a grid of question tiles; a tile opens the listeners of that question.
 */
public class FragmentListenerQuestionViewBinder extends ItemViewBinder<FragmentListenerQuestion, FragmentListenerQuestionViewBinder.ViewHolder> {
    /**
     * Columns of the inner grid; seven questions, for example, lay out as rows of 3, 3 and 1.
     */
    private static final int SPAN_COUNT = 3;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Shares the item_listener_zone layout, which must contain title_tv and recyclerView
        // because ViewHolder looks both up.
        return new ViewHolder(inflater.inflate(R.layout.item_listener_zone, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FragmentListenerQuestion item) {
        // The title is a fixed string resource; nothing from the item is shown here.
        holder.titleTv.setText(R.string.zone_question);
        // Replaces the inner list wholesale and redraws it, so a recycled holder never keeps tiles
        // from its previous item.
        holder.adapter.setItems(item.getList());
        holder.adapter.notifyDataSetChanged();
    }

    /**
     * Each holder owns its own adapter and grid, so creation cost is paid once per holder rather
     * than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final MultiTypeAdapter adapter = new MultiTypeAdapter();

        ViewHolder(View root) {
            super(root);
            titleTv = root.findViewById(R.id.title_tv);
            RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(root.getContext(), SPAN_COUNT));
            // Turns off nested scrolling so the grid does not scroll on its own; the outer list
            // does the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            // Only FragmentListenerQuestionItem is registered, so the question list must hold that
            // type alone.
            adapter.register(FragmentListenerQuestionItem.class, new QuestionTileBinder());
            recyclerView.setAdapter(adapter);
        }
    }

    static class QuestionTileBinder extends ItemViewBinder<FragmentListenerQuestionItem, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // The tile is built in code as a plain centred TextView with 12dp vertical padding,
            // not inflated from a layout.
            TextView tile = new TextView(parent.getContext());
            tile.setGravity(Gravity.CENTER);
            tile.setPadding(0, UIUtils.dp2px(12), 0, UIUtils.dp2px(12));
            tile.setBackgroundResource(R.drawable.screens11_bg_tile);
            // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull FragmentListenerQuestionItem item) {
            TextView tile = (TextView) holder.itemView;
            tile.setText(item.getTitle());
            // The listener is set again on every bind, so a recycled tile always opens the
            // question it currently shows; the title and true are passed to getStartIntent.
            tile.setOnClickListener(v -> v.getContext().startActivity(
                    TopicCategoryActivity.getStartIntent(v.getContext(), item.getTitle(), true)));
        }
    }
}
