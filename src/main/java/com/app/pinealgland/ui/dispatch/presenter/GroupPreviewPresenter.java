/*
 * Sends one request that adds a previewed group to the shop's recommendations and reports the
 * outcome to the attached view. saveGroup posts the group id. On a reply whose code is "0" it
 * tells the view the group was saved; any other code shows the server's message, and a failed
 * request shows a fixed retry toast. Each callback first checks that a view is still attached,
 * since the reply can arrive after the screen has gone.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.GroupPreviewView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Keeps a previewed listener group among the shop's recommendations.
 */
public class GroupPreviewPresenter extends BasePresenter<GroupPreviewView> {
    private final DataManager dataManager;

    @Inject
    public GroupPreviewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GroupPreviewView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void saveGroup(String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        addToSubscriptions(dataManager.reply("app/distribution/saveGroup", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (JsonLists.ok(json)) {
                        getMvpView().onGroupSaved();
                    } else {
                        // msg is read with optString, so a reply without it shows an empty toast.
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("保存失败，请重试");
                    }
                }));
    }
}
