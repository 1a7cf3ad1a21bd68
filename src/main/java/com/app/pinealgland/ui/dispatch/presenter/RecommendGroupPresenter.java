/*
 * Loads one page of recommended listener groups and sends it to the view. loadGroups posts page
 * and pageSize. On code "0", a non-empty "list" goes to showGroups, and an empty one makes the
 * view show the "recommend" array instead. Other codes show the server's msg, a failed request
 * shows a fixed toast, and no view call happens once the view is detached.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.RecommendGroupBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendGroupView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The listener groups of the shop's recommendations.
 */
public class RecommendGroupPresenter extends BasePresenter<RecommendGroupView> {
    private final DataManager dataManager;

    @Inject
    public RecommendGroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RecommendGroupView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * page and pageSize are sent as decimal strings with no range check; for example, 2 and 20
     * become "2" and "20".
     */
    public void loadGroups(int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        addToSubscriptions(dataManager.reply("app/distribution/recommendGroups", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (!JsonLists.ok(json)) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    List<RecommendGroupBean.GroupBean> groups = JsonLists.parse(data, "list", RecommendGroupBean.GroupBean.class);
                    // A missing data object parses to an empty list, so it also lands in
                    // showEmptyGroups, with recommendations that are likewise empty.
                    if (groups.isEmpty()) {
                        getMvpView().showEmptyGroups(JsonLists.parse(data, "recommend", RecommendGroupBean.GroupBean.class));
                    } else {
                        getMvpView().showGroups(groups);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }
}
