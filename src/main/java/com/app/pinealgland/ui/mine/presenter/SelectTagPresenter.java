/*
 * Backs the tag picking screen. Attaching the view loads the full tag list and the tags the
 * listener already picked, then hands both to the injected adapter, which resets TagUtil's shared
 * map; the server's prompt text goes to the view. confirmTag() sends the keys collected in that
 * map and, on a zero code, finishes the activity with RESULT_OK. The adapter and the map are state
 * shared between this presenter and the rows the user taps.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.SelectTagActivityView;
import com.app.pinealgland.utils.TagUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the tags a listener may pick (and those picked already) and saves the choice.
 */
public class SelectTagPresenter extends BasePresenter<SelectTagActivityView> {

    private final SelectTagAdapter adapter;
    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public SelectTagPresenter(SelectTagAdapter adapter, Activity activity, DataManager dataManager) {
        this.adapter = adapter;
        this.activity = activity;
        this.dataManager = dataManager;
    }

    public SelectTagAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(SelectTagActivityView mvpView) {
        addToSubscriptions(dataManager.reply("app/newUser/tagList", new HashMap<>()).subscribe(reply -> {
            // A reply that arrives after the view detaches is ignored.
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // Either "list" or "selected" may be missing. strings() turns a null array into an
            // empty list, so setTags still runs and still clears the map.
            adapter.setTags(strings(data.optJSONArray("list")), strings(data.optJSONArray("selected")));
            getMvpView().isShowPrompt(data.optString("prompt"));
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    /**
     * The loop condition checks array before each length() call, so a null array yields an empty
     * list instead of throwing.
     */
    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @Override
    public void onDetachView() {
    }

    public void confirmTag() {
        // An empty map means nothing is picked; in that case no request is sent and a fixed toast
        // is shown.
        if (TagUtil.getTagMap().isEmpty()) {
            ToastHelper.show("请至少选择一个标签");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The whole selection goes in one "tag" parameter, which TagUtil.getTagMapKey builds from
        // the shared map.
        params.put("tag", TagUtil.getTagMapKey());
        addToSubscriptions(dataManager.reply("app/newUser/saveTag", params).subscribe(reply -> {
            // There is no isViewAttached check here: the msg is toasted and, on success, the
            // activity is finished directly.
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
