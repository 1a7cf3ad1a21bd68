/*
 * Sends a group's new name and introduction to the server and tells the view whether the save
 * took. Code "0" calls onSaveSuccess, any other code shows the server's message, and a failed
 * request shows a fixed retry toast.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.EditGroupView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Saves the name and introduction of a recommended listener group.
 */
public class EditGroupPresenter extends BasePresenter<EditGroupView> {
    /**
     * Used by editGroup to send the request.
     */
    private final DataManager dataManager;

    @Inject
    public EditGroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Attaching and detaching need no work; the reply handlers check isViewAttached.
     */
    @Override
    public void onAttachView(EditGroupView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void editGroup(String groupId, String groupName, String groupIntroduce) {
        // The map keys are the field names the request sends: groupId, name and introduce, each
        // value passed through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("name", groupName);
        params.put("introduce", groupIntroduce);
        addToSubscriptions(dataManager.reply("app/distribution/editGroup", params)
                .subscribe(json -> {
                    // A reply that arrives after the view has detached is dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    // optString returns "" for a missing code, so that reply counts as a failure.
                    if ("0".equals(json.optString("code"))) {
                        getMvpView().onSaveSuccess();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Request errors reach the view only while it is still attached.
                    if (isViewAttached()) {
                        getMvpView().showToast("保存失败，请重试");
                    }
                }));
    }
}
