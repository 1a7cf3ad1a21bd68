/*
 * Keeps the adapter it is constructed with and exposes it for the view to display. loadRemarks
 * fills that adapter from the server, and deleteChecked reads the checked items back out of it to
 * build a delete request. A successful delete is passed on through the view's onRemarkChanged
 * rather than by editing the adapter here.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.ClientRemarkBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.remark.adapter.RemarkDetailsAdapter;
import com.app.pinealgland.ui.songYu.remark.view.RemarkView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the remarks written about one client into the adapter, and deletes the checked ones.
 */
public class RemarkDetailsPresenter extends BasePresenter<RemarkView> {
    private final DataManager dataManager;
    private final RemarkDetailsAdapter adapter;

    @Inject
    public RemarkDetailsPresenter(DataManager dataManager, Activity activity, RemarkDetailsAdapter adapter) {
        this.dataManager = dataManager;
        this.adapter = adapter;
    }

    @Override
    public void onAttachView(RemarkView view) {
    }

    @Override
    public void onDetachView() {
    }

    public RemarkDetailsAdapter getAdapter() {
        return adapter;
    }

    /**
     * Expects an attached view when called, since loading is shown without a check. The callbacks
     * check again because the view may detach while the request runs.
     */
    public void loadRemarks(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        getMvpView().showLoading();
        addToSubscriptions(dataManager.reply("app/remark/list", params).subscribe(json -> {
            // If the view detached in the meantime, the reply is dropped and the adapter keeps its
            // old items.
            if (!isViewAttached()) {
                return;
            }
            getMvpView().hideLoading();
            JSONObject data = json.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // The JSONArray is turned back into text for Gson. A missing data or list gives an
            // empty list, which clears the adapter.
            List<ClientRemarkBean> remarks = list == null ? new ArrayList<>()
                    : new Gson().<List<ClientRemarkBean>>fromJson(list.toString(), new TypeToken<List<ClientRemarkBean>>() {
                    }.getType());
            adapter.setItems(remarks);
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().hideLoading();
            }
            ToastHelper.show("获取备注失败");
        }));
    }

    public void deleteChecked() {
        List<String> ids = new ArrayList<>();
        // Ids of checked items are joined with commas; for example, 3 and 7 become 3,7.
        for (ClientRemarkBean remark : adapter.getItems()) {
            if (remark.isCheck()) {
                ids.add(remark.getId());
            }
        }
        // With nothing checked, no request is sent and only a prompt is shown.
        if (ids.isEmpty()) {
            ToastHelper.show("请选择要删除的备注");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ids", TextUtils.join(",", ids));
        addToSubscriptions(dataManager.reply("app/remark/delete", params).subscribe(json -> {
            // On code 0 the view decides what to reload; otherwise the server's msg is shown.
            if (json.optInt("code", -1) == 0) {
                if (isViewAttached()) {
                    getMvpView().onRemarkChanged();
                }
            } else {
                ToastHelper.show(json.optString("msg"));
            }
        }, throwable -> ToastHelper.show("网络异常")));
    }
}
