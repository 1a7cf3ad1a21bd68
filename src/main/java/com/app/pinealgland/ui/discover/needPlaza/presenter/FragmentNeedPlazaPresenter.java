/*
 * Pages through the help-request plaza, 20 rows at a time, and puts them into the view's pull
 * recycler as MessageMyNeed.ListBean rows. The recycler calls onRefresh, which builds the request
 * from the getPath and getParams hooks plus page and pageSize, and subscribes through
 * DataManager.reply. onLoaded then checks the code, replaces or extends dataSet, and advances
 * page. page is the only state kept between requests.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyNeed;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedListView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 需求广场: everyone's help requests, newest first, page by page.
 */
public class FragmentNeedPlazaPresenter extends BasePresenter<NeedListView> implements PullRecyclerExtends.OnRecycleRefreshListener {
    private static final int PAGE_SIZE = 20;

    protected final DataManager dataManager;
    protected final Activity activity;
    private final Gson gson = new Gson();
    private int page = 1;

    @Inject
    public FragmentNeedPlazaPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(NeedListView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    protected String getPath() {
        return "app/demand/plazaList";
    }

    /**
     * Must return a new, mutable map on each call, because onRefresh adds page and pageSize to it.
     */
    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    /**
     * refreshType 1 reloads from the first page; any other value loads the next page.
     */
    @Override
    public void onRefresh(int refreshType) {
        if (!isViewAttached()) {
            return;
        }
        if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
            page = 1;
        }
        Map<String, String> params = getParams();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply(getPath(), params)
                .subscribe(json -> onLoaded(refreshType, json), e -> {
                    if (isViewAttached()) {
                        getMvpView().getRecyclerView().onRefreshCompleted();
                    }
                }));
    }

    private void onLoaded(int refreshType, JSONObject json) {
        if (!isViewAttached()) {
            return;
        }
        PullRecyclerExtends recycler = getMvpView().getRecyclerView();
        recycler.onRefreshCompleted();
        if (!"0".equals(json.optString("code"))) {
            ToastHelper.show(json.optString("msg"));
            return;
        }
        JSONObject data = json.optJSONObject("data");
        JSONArray list = data == null ? null : data.optJSONArray("list");
        if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
            // Rows are cleared only after a successful answer, so a failed pull refresh keeps the
            // old list on screen.
            recycler.dataSet.clear();
        }
        int count = list == null ? 0 : list.length();
        for (int i = 0; i < count; i++) {
            recycler.dataSet.add(gson.fromJson(list.optString(i), MessageMyNeed.ListBean.class));
        }
        // Example: a pull refresh sends page 1, gets 20 rows and leaves page at 2 for the next
        // load-more. page also grows when the list is empty.
        page++;
        // A page of 20 rows keeps loading more enabled; a page of 7 rows marks the last page and
        // turns it off.
        recycler.enableLoadMore(count >= PAGE_SIZE);
        if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
            recycler.notifyAdapterByNormalEmpty();
        } else {
            recycler.notifyDataSetChanged();
        }
    }
}
