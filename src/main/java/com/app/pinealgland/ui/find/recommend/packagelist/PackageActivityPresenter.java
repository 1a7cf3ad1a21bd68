/*
 * Loads hot packages page by page into the view's PullRecyclerExtends. onRefresh serves both
 * refresh and load-more: it resets or advances the shared page counter, requests getPath with
 * getParams plus the page, and passes the reply to show on the main thread. show parses data.list
 * into HotListEntity rows, clears the rows first on a refresh, and turns load-more off once a page
 * comes back empty.
 */
package com.app.pinealgland.ui.find.recommend.packagelist;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Pages the hot packages into the list of its view.
 */
public class PackageActivityPresenter extends BasePresenter<PackageActivityPresenter.PackageListView>
        implements PullRecyclerExtends.OnRecycleRefreshListener {

    /**
     * A screen with a list of packages.
     */
    public interface PackageListView extends com.base.pinealgland.ui.MvpView {
        PullRecyclerExtends getPullRecycler();
    }

    private final DataManager dataManager;
    /**
     * 1-based number of the last page requested; onRefresh moves it, and a failed load-more steps
     * it back.
     */
    private int page = 1;

    @Inject
    public PackageActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(PackageListView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Endpoint path and base params are overridable hooks; getParams must return a fresh mutable
     * map on each call, since onRefresh adds page to it.
     */
    protected String getPath() {
        return "app/package/hotList";
    }

    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    @Override
    public void onRefresh(int action) {
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3, and a
        // pull-to-refresh goes back to 1.
        page = action == PullRecycler.ACTION_PULL_TO_REFRESH ? 1 : page + 1;
        Map<String, String> params = getParams();
        params.put("page", String.valueOf(page));
        addToSubscriptions(dataManager.reply(getPath(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> show(reply, action), throwable -> {
                    // A failed load-more steps the counter back so the next attempt asks for the
                    // same page; a failed refresh stays at 1.
                    if (action != PullRecycler.ACTION_PULL_TO_REFRESH) {
                        page--;
                    }
                    // The spinner is ended only while a view is attached; after detach the failure
                    // is dropped.
                    if (isViewAttached()) {
                        getMvpView().getPullRecycler().onRefreshCompleted();
                    }
                }));
    }

    private void show(JSONObject reply, int action) {
        if (!isViewAttached()) {
            return;
        }
        PullRecyclerExtends recycler = getMvpView().getPullRecycler();
        recycler.onRefreshCompleted();
        JSONObject data = reply.optJSONObject("data");
        // A missing data object or list counts as zero rows, not as an error.
        JSONArray list = data == null ? null : data.optJSONArray("list");
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            // A refresh replaces the rows, and a load-more appends to them.
            recycler.dataSet.clear();
        }
        int count = list == null ? 0 : list.length();
        Gson gson = new Gson();
        for (int i = 0; i < count; i++) {
            // Each row is turned back into a JSON string and parsed by Gson into a HotListEntity.
            recycler.dataSet.add(gson.fromJson(list.optJSONObject(i).toString(), GrowthSetMealEntity.HotListEntity.class));
        }
        // A page with no rows disables load-more, so paging stops at the first empty reply; any
        // rows keep it on.
        recycler.enableLoadMore(count > 0);
        recycler.adapter.notifyDataSetChanged();
        // The empty-state layout is shown only when no rows remain after this reply.
        if (recycler.dataSet.isEmpty()) {
            recycler.setEmptyDataArea(R.layout.error_data_layout, R.id.reconnect_tv);
        }
    }
}
