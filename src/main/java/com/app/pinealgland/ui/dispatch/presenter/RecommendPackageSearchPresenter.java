/*
 * Drives the package search screen. loadHotSearch fetches hot search words and gives them to
 * initSearch, and search fetches packages by name and writes them straight into the view's
 * recycler. A search result hides the hot and history section, clears the recycler's data set,
 * fills it with the parsed "list" and refreshes the adapter. Each successful search therefore
 * replaces the previous results.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessagePackageSearchHot;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.dispatch.view.RecommendPackageSearchView;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Package search of the shop: hot words, then the packages whose name matches.
 */
public class RecommendPackageSearchPresenter extends BasePresenter<RecommendPackageSearchView> {
    private final DataManager dataManager;

    @Inject
    public RecommendPackageSearchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RecommendPackageSearchView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadHotSearch() {
        // Errors of this request only print a stack trace and show the user nothing. A non-zero
        // code, missing data or a detached view likewise leaves the view untouched.
        addToSubscriptions(dataManager.reply("app/distribution/packageSearchHot", new HashMap<>())
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    if (isViewAttached() && JsonLists.ok(json) && data != null) {
                        getMvpView().initSearch(new Gson().fromJson(data.toString(), MessagePackageSearchHot.class));
                    }
                }, Throwable::printStackTrace));
    }

    public void search(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        addToSubscriptions(dataManager.reply("app/distribution/searchPackages", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!JsonLists.ok(json)) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    // The view changes only after the code check, so a rejected search keeps the
                    // hot words and the old results on screen.
                    getMvpView().hideHotAndHistory();
                    PullRecyclerExtends recycler = getMvpView().getRecyclerView();
                    // Clearing before addAll makes the data set hold only this search's packages;
                    // an empty result leaves it empty when the adapter is notified.
                    recycler.dataSet.clear();
                    recycler.dataSet.addAll(JsonLists.parse(json.optJSONObject("data"), "list", RecomPackageBean.PackageBean.class));
                    recycler.notifyAdapterByNormalEmpty();
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("搜索失败，请重试");
                    }
                }));
    }
}
