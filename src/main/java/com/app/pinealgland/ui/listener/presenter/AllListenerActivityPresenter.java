/*
 * Pages the full listener list for AllListenerActivity. A pull-to-refresh reloads page 1 without a
 * cursor, and any other action loads the next page. Each reply's data.sort becomes the
 * search_after cursor for the next load-more. Replies arrive on the main thread and go through
 * show(), which fills the pull recycler's data set. A failed load-more rolls the page number back.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.ListenerListJSONParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 全部倾听者: pages every listener, unfiltered, with the search cursor of the listener search.
 */
public class AllListenerActivityPresenter extends BasePresenter<AllListenerActivity> implements PullRecyclerExtends.OnRecycleRefreshListener {
    private final Activity activity;
    private final DataManager dataManager;
    /**
     * Reused across requests; this class only ever adds or removes the search_after key.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Cursor from the last reply's data.sort; it is sent only with load-more requests.
     */
    private String searchAfter = "";
    private int page = 1;

    @Inject
    public AllListenerActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(AllListenerActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Example: a refresh requests page 1 and gets sort "s1". The next load-more requests page 2
     * with search_after=s1. An empty cursor drops the key instead.
     */
    @Override
    public void onRefresh(int action) {
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            page = 1;
            params.remove("search_after");
        } else {
            page++;
            if (!TextUtils.isEmpty(searchAfter)) {
                params.put("search_after", searchAfter);
            } else {
                params.remove("search_after");
            }
        }
        // The request uses the current page and params; results are observed on the main thread
        // before they touch views.
        addToSubscriptions(dataManager.startSearchV4(page, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> show(reply, action), throwable -> {
                    // Undoes the increment so a retried load-more asks for the same page again.
                    if (action != PullRecycler.ACTION_PULL_TO_REFRESH) page--;
                    if (isViewAttached()) {
                        getMvpView().getPullRecycler().onRefreshCompleted();
                        // On any failure, the pull animation stops and the error area with its
                        // reconnect button is shown.
                        getMvpView().getPullRecycler().setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
                    }
                }));
    }

    private void show(JSONObject reply, int action) {
        // Drops the reply when the view is gone or the activity is finishing, so no detached views
        // are touched.
        if (!isViewAttached() || activity.isFinishing()) {
            return;
        }
        PullRecyclerExtends recycler = getMvpView().getPullRecycler();
        // Ends the refresh animation before the data check, so it stops even when the reply has no
        // data.
        recycler.onRefreshCompleted();
        JSONObject data = reply.optJSONObject("data");
        // Without data, the list, page and cursor stay as they were.
        if (data == null) {
            return;
        }
        // optString yields an empty string when sort is missing, so the next load-more sends no
        // cursor.
        searchAfter = data.optString("sort");
        List<FragmentListenerItem> items = ListenerListJSONParser.parse(data.optJSONArray("list"));
        // A refresh replaces the list; a load-more appends to it.
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            recycler.dataSet.clear();
        }
        recycler.dataSet.addAll(items);
        // An empty page disables further load-more; a non-empty one keeps it on.
        recycler.enableLoadMore(!items.isEmpty());
        recycler.adapter.notifyDataSetChanged();
        // If the list is still empty after the update, the error area is shown in place of rows.
        if (recycler.dataSet.isEmpty()) {
            recycler.setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
        }
    }
}
