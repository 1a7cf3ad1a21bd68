/*
 * Validates an invitation code, posts it under the key "code" to app/distribution/bindInviteCode
 * via DataManager.reply, and turns the JSON reply into either finishing the screen or a toast on
 * the attached view.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.TeamDistributionRecommendView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Joins the distribution team of whoever gave the invitation code.
 */
public class TeamDistributionRecommendPresenter extends BasePresenter<TeamDistributionRecommendView> {
    private final DataManager dataManager;

    @Inject
    public TeamDistributionRecommendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(TeamDistributionRecommendView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void submitCode(String code) {
        // Null or empty input is rejected locally with a prompt and no request is sent; a code of
        // only spaces is not caught here.
        if (TextUtils.isEmpty(code)) {
            getMvpView().showToast("请输入邀请码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        addToSubscriptions(dataManager.reply("app/distribution/bindInviteCode", params)
                .subscribe(json -> {
                    // The reply can arrive after the view has detached, so both callbacks check
                    // attachment before touching it.
                    if (!isViewAttached()) {
                        return;
                    }
                    // JsonLists.ok decides success; otherwise the server's msg field is shown as
                    // is.
                    if (JsonLists.ok(json)) {
                        getMvpView().finishWithResult();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Any error from the request gives the same retry prompt.
                    if (isViewAttached()) {
                        getMvpView().showToast("提交失败，请重试");
                    }
                }));
    }
}
