/*
 * When a GroupFileView attaches, shows loading and requests the file list for its group number.
 * The items are passed on as raw JSONObjects, without being mapped to a type. Loading is hidden on
 * both outcomes, but only while the view is still attached.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the files shared in a group.
 */
public class GroupFileActivityPresenter extends BasePresenter<GroupFileView> {
    private final DataManager dataManager;

    @Inject
    public GroupFileActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GroupFileView view) {
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", view.getGroupNo());
        view.showLoading();
        addToSubscriptions(dataManager.reply("app/chatGroup/fileList", params).subscribe(json -> {
            List<JSONObject> files = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            // A reply missing data or list gives an empty list, which GroupFileActivity shows with
            // its empty-state text.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                files.add(list.optJSONObject(i));
            }
            // The reply may arrive after detach, so the view calls are guarded.
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showFiles(files);
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showToast("获取群文件失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
