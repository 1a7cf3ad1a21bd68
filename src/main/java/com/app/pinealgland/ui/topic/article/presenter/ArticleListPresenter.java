/*
 * Owns the article adapter and loads pages into it when the list asks: a pull-to-refresh fetches
 * page 1 and replaces the rows, while a load-more fetches the page after the last loaded one and
 * appends. The page counter moves only when a reply arrives, so a failed load-more is retried with
 * the same number. The injected Activity must be an ArticleListActivity, whose prvContent is the
 * list being refreshed.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.topic.article.adapter.ArticleListAdapter;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 文章推荐列表: pages the recommended articles into the screen's list.
 */
public class ArticleListPresenter extends BasePresenter<ArticleListView> implements PullRecycler.OnRecycleRefreshListener {
    private final DataManager dataManager;
    private final Activity activity;
    private final ArticleListAdapter adapter = new ArticleListAdapter();
    /**
     * Last page loaded successfully; starts at 1.
     */
    private int page = 1;

    @Inject
    public ArticleListPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public ArticleListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(ArticleListView view) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        // E.g. after pages 1 and 2 have loaded, page is 2, so load-more asks for 3 while refresh
        // asks for 1.
        int nextPage = action == PullRecycler.ACTION_PULL_TO_REFRESH ? 1 : page + 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(nextPage));
        PullRecycler list = ((ArticleListActivity) activity).prvContent;
        addToSubscriptions(dataManager.getArticleListNew(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articles -> {
                    page = nextPage;
                    list.onRefreshCompleted();
                    if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        adapter.getArticles().clear();
                    }
                    // An empty or missing list ends paging: load-more is turned off and the
                    // adapter shows its no-more-data state; a non-empty page keeps load-more on.
                    boolean more = articles.getList() != null && !articles.getList().isEmpty();
                    if (more) {
                        adapter.getArticles().addAll(articles.getList());
                    }
                    list.enableLoadMore(more);
                    adapter.onNoMoreDataStateChange(!more);
                    adapter.notifyDataSetChanged();
                }, throwable -> list.onRefreshCompleted()));
    }
}
