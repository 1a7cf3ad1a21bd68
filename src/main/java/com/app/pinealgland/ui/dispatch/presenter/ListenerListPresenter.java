/*
 * Fetches listeners for the shop screen, by page or by name, and hands them to the view.
 * loadListeners sends type, page and page size; a non-empty "list" goes to showListeners, while an
 * empty one makes the view show the reply's "recommend" array instead. searchListeners sends type
 * and name and passes the matched "list" to appendListeners. Both show the server's msg when the
 * code is not "0", show a fixed toast when the request fails, and skip all view work once no view
 * is attached.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.RecommendListenersBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.ListenerListView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The listeners of the shop's recommendations (type 1) or those that can be added (type 2).
 */
public class ListenerListPresenter extends BasePresenter<ListenerListView> {
    private final DataManager dataManager;

    @Inject
    public ListenerListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ListenerListView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * contentType goes out as its decimal string, so 1 becomes "1". pageIndex and pageSize are
     * sent unchanged, with no range check here.
     */
    public void loadListeners(int contentType, int pageIndex, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(contentType));
        params.put("page", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        addToSubscriptions(dataManager.reply("app/distribution/recommendListeners", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!JsonLists.ok(json)) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    List<RecommendListenersBean.ListenerBean> list = JsonLists.parse(data, "list", RecommendListenersBean.ListenerBean.class);
                    // An empty page, including one where data is missing, falls back to the
                    // "recommend" array, which may itself parse to an empty list.
                    if (list.isEmpty()) {
                        getMvpView().showEmptyListeners(JsonLists.parse(data, "recommend", RecommendListenersBean.ListenerBean.class));
                    } else {
                        getMvpView().showListeners(list);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }

    /**
     * Unlike loadListeners, contentType is already a string and no paging is sent. Results are
     * appended to the view rather than replacing what it shows.
     */
    public void searchListeners(String contentType, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("type", contentType);
        params.put("name", name);
        addToSubscriptions(dataManager.reply("app/distribution/searchListeners", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (JsonLists.ok(json)) {
                        getMvpView().appendListeners(JsonLists.parse(json.optJSONObject("data"), "list", RecommendListenersBean.ListenerBean.class));
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("搜索失败，请重试");
                    }
                }));
    }
}
