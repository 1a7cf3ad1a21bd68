/*
 * Maps a search type to its endpoint, sends the keyword, and turns the reply's data object into
 * the entity list the activity binds. Group and psychology rows are read one by one from data.list
 * with Gson, while studio results are parsed as one MessageSearchWorkRoom and its list taken out.
 * The loading indicator is switched on before the request and off in each callback that still
 * finds the view attached.
 */
package com.app.pinealgland.ui.search;

import android.app.Activity;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.data.entity.MessageSearchWorkRoom;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Searches groups, studios or psychology tests / voice classes by keyword.
 */
public class CommonSearchActivityPresenter extends BasePresenter<CommonSearchActivity> {
    private final DataManager dataManager;
    /**
     * Used only to read the network error string.
     */
    private final Activity activity;

    @Inject
    public CommonSearchActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(CommonSearchActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param searchType for psychology: "1" tests, "2" voice classes, "" both
     */
    public void search(CommonSearchActivity.TYPE type, String keyword, String searchType) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // Every enum value sets path in the switch below, so it is assigned before the request.
        String path;
        switch (type) {
            case GROUP:
                path = "app/chatGroup/search";
                break;
            case WORK_ROOM:
                path = "app/store/search";
                break;
            default:
                path = "app/commonTab/search";
                // Only the psychology search sends a type; null becomes "" so the key is always
                // present.
                params.put("type", searchType == null ? "" : searchType);
                break;
        }
        // Turned off again in both callbacks, but only while the view is attached.
        getMvpView().showMainLoading(true);
        addToSubscriptions(dataManager.reply(path, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showMainLoading(false);
                    JSONObject data = reply.optJSONObject("data");
                    // A failed code or missing data keeps the previous results and only shows the
                    // server message.
                    if (reply.optInt("code") != 0 || data == null) {
                        ToastHelper.show(reply.optString("msg"));
                        return;
                    }
                    getMvpView().showResults(parse(type, data));
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().showMainLoading(false);
                        ToastHelper.show(activity.getString(R.string.tv_network_error));
                    }
                }));
    }

    private List<Object> parse(CommonSearchActivity.TYPE type, JSONObject data) {
        Gson gson = new Gson();
        List<Object> results = new ArrayList<>();
        if (type == CommonSearchActivity.TYPE.WORK_ROOM) {
            // Studio results come wrapped, so the whole data object is read as
            // MessageSearchWorkRoom; a null list yields no rows.
            List<MessageSearchWorkRoom.FakeListBean> rooms = gson.fromJson(data.toString(), MessageSearchWorkRoom.class).getList();
            if (rooms != null) {
                results.addAll(rooms);
            }
            return results;
        }
        // Non-studio searches parse list entries as GroupEntity or CommonTabBean, matching the
        // binders the activity registered for that type.
        Class<?> itemClass = type == CommonSearchActivity.TYPE.GROUP ? GroupEntity.class : CommonTabBean.class;
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            results.add(gson.fromJson(list.optJSONObject(i).toString(), itemClass));
        }
        return results;
    }
}
