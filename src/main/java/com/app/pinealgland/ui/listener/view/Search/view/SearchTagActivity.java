/*
 * Lets the user choose tags in a three-column grid and search all listeners or only VIP ones. The
 * presenter fills the list through showTags. Each tag's choice lives on its SearchTagBean as a
 * non-empty selectContent, which search() reads back to send the chosen ids to the presenter.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.SearchTagBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 标签搜索: pick tags, then search all listeners or VIP listeners only.
 */
public class SearchTagActivity extends RBaseActivity implements SearchTagView {
    @Inject
    SearchTagPresenter searchTagPresenter;

    /**
     * adapter and tags work as a pair: the adapter is given this list once in setUpView, and
     * showTags then changes the list in place and only notifies the adapter.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final List<SearchTagBean> tags = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectSearchTagActivity(this);
        setContentView(R.layout.activity_search_tag);
    }

    @Override
    protected void setUpView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.register(SearchTagBean.class, new TagBinder());
        adapter.setItems(tags);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search("0"));
        findViewById(R.id.tv_search_vip).setOnClickListener(v -> search("1"));
        searchTagPresenter.attachView(this);
    }

    /**
     * vip is "0" for the all-listeners button and "1" for the VIP one.
     */
    private void search(String vip) {
        List<String> chosen = new ArrayList<>();
        // Only tags with a non-empty selectContent count: chosen ids "3" and "8" give the tags
        // parameter "3,8", and no choice gives an empty string.
        for (SearchTagBean tag : tags) {
            if (!TextUtils.isEmpty(tag.getSelectContent())) {
                chosen.add(tag.getId());
            }
        }
        searchTagPresenter.putParam("tags", TextUtils.join(",", chosen));
        searchTagPresenter.searchByVip(vip);
    }

    @Override
    public void showTags(ArrayList<SearchTagBean> list) {
        // Replaced in place rather than swapped, since this is the list the adapter was given in
        // setUpView.
        tags.clear();
        tags.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        searchTagPresenter.detachView();
        super.onDestroy();
    }

    /**
     * A tag; a tap chooses it or drops it.
     */
    static class TagBinder extends ItemViewBinder<SearchTagBean, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView tag = new TextView(parent.getContext());
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
            tag.setBackgroundResource(R.drawable.screens11_bg_tile);
            return new RecyclerView.ViewHolder(tag) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull SearchTagBean item) {
            TextView tag = (TextView) holder.itemView;
            tag.setText(item.getTitle());
            // The selected state comes from the bean on each bind, so a recycled view never keeps
            // a previous tag's choice.
            tag.setSelected(!TextUtils.isEmpty(item.getSelectContent()));
            // Setting the listener on every bind replaces the one for the tag this view showed
            // before. A tap flips selectContent between the title and an empty string and updates
            // the view at once, without notifying the adapter.
            tag.setOnClickListener(v -> {
                item.setSelectContent(TextUtils.isEmpty(item.getSelectContent()) ? item.getTitle() : "");
                tag.setSelected(!TextUtils.isEmpty(item.getSelectContent()));
            });
        }
    }
}
