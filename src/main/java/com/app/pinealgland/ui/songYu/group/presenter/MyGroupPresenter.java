/*
 * When a GroupListView attaches, shows loading and requests the current user's group list. Each
 * JSON item is mapped to a GroupEntity with Gson before the list is handed to the view. Loading is
 * hidden on both success and failure, but only while the view is still attached.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupListView;
import com.base.pinealgland.network.HttpUrl;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the groups the user has joined.
 */
public class MyGroupPresenter extends BasePresenter<GroupListView> {
    private final DataManager dataManager;

    @Inject
    public MyGroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GroupListView view) {
        Map<String, String> params = new HashMap<>();
        // The uid comes from the Account singleton at attach time. Only page 1 is requested, with
        // pageSize 100, and no later page is fetched.
        params.put("uid", Account.getInstance().getUid());
        params.put("type", "1");
        params.put("page", "1");
        params.put("pageSize", "100");
        view.showLoading();
        addToSubscriptions(dataManager.reply(HttpUrl.CHAT_GROUP_LIST, params).subscribe(json -> {
            List<GroupEntity> groups = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            // A reply without data or without a list yields an empty list. The view then gets
            // showGroups with zero items rather than an error.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            Gson gson = new Gson();
            for (int i = 0; list != null && i < list.length(); i++) {
                groups.add(gson.fromJson(list.optJSONObject(i).toString(), GroupEntity.class));
            }
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showGroups(groups);
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showToast("获取群组失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
