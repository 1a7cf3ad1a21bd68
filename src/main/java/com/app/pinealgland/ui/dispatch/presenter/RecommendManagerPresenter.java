/*
 * Sends one add or remove request for a recommended item and tells the view which of the two
 * succeeded. The DataManager arrives by field injection after construction, while the Activity
 * comes through the constructor, so updateRecommend must not run before injection has filled
 * dataManager. On success, OPERATE_ADD leads to updateAdded and any other operatingType leads to
 * removeData.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendManagerView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Adds an item to the shop's recommendations or removes it.
 */
public class RecommendManagerPresenter extends BasePresenter<RecommendManagerView> {
    public static final String OPERATE_ADD = "1";
    public static final String OPERATE_REMOVE = "2";

    @Inject
    DataManager dataManager;
    private final Activity activity;

    @Inject
    public RecommendManagerPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachView(RecommendManagerView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * operatingType OPERATE_ADD or OPERATE_REMOVE; type "1" a listener, "2" a group, "3" a package.
     */
    public void updateRecommend(String id, String operatingType, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("operatingType", operatingType);
        params.put("type", type);
        addToSubscriptions(dataManager.reply("app/distribution/updateRecommend", params)
                .subscribe(json -> {
                    // Results are dropped when the activity is finishing as well as when the view
                    // is detached, so no update reaches a closing screen. The error path checks
                    // only attachment.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    if (!JsonLists.ok(json)) {
                        getMvpView().showToast(json.optString("msg"));
                    } else if (OPERATE_ADD.equals(operatingType)) {
                        getMvpView().updateAdded();
                    } else {
                        getMvpView().removeData();
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("操作失败，请重试");
                    }
                }));
    }
}
