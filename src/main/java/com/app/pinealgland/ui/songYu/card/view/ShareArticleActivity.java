/*
 * Loads the user's own articles through DataManager, lists their titles, and turns a tap into a
 * CardSelectEvent carrying the article before closing. The click handler is set before the list
 * arrives, and articles links the two. The adapter is built from articles in the same order, so a
 * list position indexes it directly.
 */
package com.app.pinealgland.ui.songYu.card.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageArticle;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享文章: the user's articles; the one tapped goes to the chat as an article card (30011).
 */
public class ShareArticleActivity extends RBaseActivity {
    ListView lvItems;
    TextView tvEmpty;

    /**
     * Must stay in step with the adapter; it is only changed together with a new adapter in
     * setUpData.
     */
    private final List<MessageArticle.ListBean> articles = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ShareArticleActivity.class);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.share_article_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            MessageArticle.ListBean article = articles.get(position);
            Map<String, Object> extra = new HashMap<>();
            // The card's extra holds the article URL under content and its picture under psy_pic.
            extra.put("content", article.getUrl());
            extra.put("psy_pic", article.getPic());
            EventBus.getDefault().post(new CardSelectEvent(30011, article.getId(), article.getTitle(), extra));
            finish();
        });
    }

    @Override
    protected void setUpData() {
        showLoading();
        addToSubscriptions(dataManager.getMyArticleList().subscribe(list -> {
            hideLoading();
            // Cleared first so a repeated load replaces rather than appends; a null list leaves it
            // empty and shows tvEmpty.
            articles.clear();
            if (list != null) {
                articles.addAll(list);
            }
            List<String> titles = new ArrayList<>();
            for (MessageArticle.ListBean article : articles) {
                titles.add(article.getTitle());
            }
            lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
            tvEmpty.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            // On failure the loader is hidden and a toast shown; the list and any earlier adapter
            // stay as they were.
            hideLoading();
            showToast("获取文章失败");
        }));
    }
}
