/*
 * Loads recommended packages for the shop: all of them, those of one topic, or those matching a
 * name. Every reply is routed through load. The search flag decides the view call: searches append
 * the "list", while the other two loads show it, or fall back to the "recommend" array when it is
 * empty. getTopicIndex maps a topic title to its position in a topic list.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendPackageView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The packages of the shop's recommendations (type 1) or those that can be added (type 2), all or
 * by topic.
 */
public class RecommendPackagePresenter extends BasePresenter<RecommendPackageView> {
    private static final String PATH_PACKAGES = "app/distribution/recommendPackages";
    private final DataManager dataManager;

    @Inject
    public RecommendPackagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RecommendPackageView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadPackages(String contentType) {
        Map<String, String> params = new HashMap<>();
        params.put("type", contentType);
        load(PATH_PACKAGES, params, false);
    }

    public void loadPackagesByTopic(String contentType, String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", contentType);
        params.put("topicId", topicId);
        // Uses the same path as loadPackages and differs from it only by the topicId parameter.
        load(PATH_PACKAGES, params, false);
    }

    public void search(String contentType, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("type", contentType);
        params.put("name", name);
        // Search uses its own path and passes true, so its results are appended and never swapped
        // for recommendations.
        load("app/distribution/searchPackages", params, true);
    }

    /**
     * Position of the topic with this title, 0 (all) when none has it.
     */
    public int getTopicIndex(String title, List<TopicItemBean> topicItems) {
        for (int i = 0; topicItems != null && i < topicItems.size(); i++) {
            // Titles are compared exactly, case included, and the first match wins. For example,
            // with titles [All, Sleep, Sleep], "Sleep" gives 1.
            if (topicItems.get(i).getTitle().equals(title)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shared reply handler. A code other than "0" shows msg, a failed request shows a fixed toast,
     * and nothing reaches the view after it is detached.
     */
    private void load(String path, Map<String, String> params, boolean search) {
        addToSubscriptions(dataManager.reply(path, params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!JsonLists.ok(json)) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    List<RecomPackageBean.PackageBean> packages = JsonLists.parse(data, "list", RecomPackageBean.PackageBean.class);
                    if (search) {
                        getMvpView().appendPackages(packages);
                    } else if (packages.isEmpty()) {
                        getMvpView().showPackagesOrEmpty(JsonLists.parse(data, "recommend", RecomPackageBean.PackageBean.class));
                    } else {
                        getMvpView().showPackages(packages);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }
}
