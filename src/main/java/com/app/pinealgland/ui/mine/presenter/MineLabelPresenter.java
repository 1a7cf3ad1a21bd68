/*
 * Fetches the topic list for a listener and hands both the full list and the already selected
 * topics to a SelectTagAdapter, and later posts the chosen topics back. Picks are not held here:
 * saveTopics reads them from TagUtil's static tag map, so that map must already hold the picks
 * before saving. Both methods hand their subscription to the caller.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.utils.TagUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;

/**
 * The topics a listener listens to: those to pick from, and saving the picked ones.
 */
public class MineLabelPresenter {

    private final DataManager dataManager;

    @Inject
    public MineLabelPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Subscription loadTopics(SelectTagAdapter adapter) {
        return dataManager.reply("app/listener/topicList", new HashMap<>()).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // A non-zero code or a missing data object shows the server message and leaves the
            // adapter untouched.
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            adapter.setTags(strings(data.optJSONArray("list")), strings(data.optJSONArray("selected")));
        }, throwable -> ToastHelper.show("网络错误"));
    }

    /**
     * Turns a JSON array into strings, and a null array gives an empty list. For example, ["a", 2]
     * becomes ["a", "2"], because optString converts each element.
     */
    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * Saves the topics picked in the adapter (TagUtil's picks).
     */
    public Subscription saveTopics(Action0 onSaved) {
        if (TagUtil.getTagMap().isEmpty()) {
            ToastHelper.show("请至少选择一个话题");
            // Returns null instead of a subscription when nothing is picked, so callers must check
            // for null before unsubscribing.
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("topic", TagUtil.getTagMapKey());
        return dataManager.reply("app/listener/saveTopic", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                onSaved.call();
            }
        }, throwable -> ToastHelper.show("网络错误"));
    }
}
