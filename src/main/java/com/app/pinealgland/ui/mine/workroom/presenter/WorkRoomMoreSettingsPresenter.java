/*
 * Backs the member settings screen with two independent requests. loadScale fetches one member's
 * revenue split by uid and passes it to showScale; removeMember deletes a membership by memberId
 * and, on success, tells the view to finish with a result. loadScale ignores replies entirely once
 * the view is detached, while removeMember still shows the server message and only skips
 * finishing.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.workroom.view.WorkRoomMoreSettingsView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * A studio member's settings: the revenue split with the studio, and removing the member.
 */
public class WorkRoomMoreSettingsPresenter extends BasePresenter<WorkRoomMoreSettingsView> {

    private final DataManager dataManager;

    @Inject
    public WorkRoomMoreSettingsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(WorkRoomMoreSettingsView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadScale(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        addToSubscriptions(dataManager.reply("app/store/memberScale", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            // A success code without a data object is treated as a failure and shows the server
            // message instead.
            if (reply.optInt("code") == 0 && data != null) {
                getMvpView().showScale(data.optString("scale"));
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    public void removeMember(String memberId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        addToSubscriptions(dataManager.reply("app/store/removeMember", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            // The message toast above shows in every case; only finishing depends on success and
            // an attached view.
            if (reply.optInt("code") == 0 && isViewAttached()) {
                getMvpView().finishWithResult();
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
