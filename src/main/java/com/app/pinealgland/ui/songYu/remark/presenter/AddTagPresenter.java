/*
 * Builds the tag list in one request, in a fixed order. Server tags come first, then chosen titles
 * the server did not list, then one closing entry. The finished list reaches the view only if the
 * view is still attached when the reply arrives.
 */
package com.app.pinealgland.ui.songYu.remark.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.TagBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.remark.view.AddTagView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the tags a client remark can carry, the ones already chosen checked, and a last entry
 * that adds a custom tag.
 */
public class AddTagPresenter extends BasePresenter<AddTagView> {
    private final DataManager dataManager;

    @Inject
    public AddTagPresenter(Activity activity, DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(AddTagView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param chosen the tag titles chosen before, joined with "_"
     */
    public void loadTags(final String chosen) {
        // A null chosen string gives no titles; for example, a_b gives a and b.
        final List<String> chosenTitles = Arrays.asList(chosen == null ? new String[0] : chosen.split("_"));
        addToSubscriptions(dataManager.reply("app/remark/tagList", new HashMap<>()).subscribe(json -> {
            List<TagBean> tags = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // A reply without data or list adds no server tags, so the result holds only chosen
            // titles and the final entry.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                String title = item.optString("title");
                tags.add(new TagBean(title, chosenTitles.contains(title), false, item.optString("type")));
            }
            for (String title : chosenTitles) {
                // Empty titles, such as the one an empty chosen string yields, are skipped. With
                // chosen a_b and server tags a and c, only b is added here, as a checked custom
                // tag.
                if (!title.isEmpty() && !containsTitle(tags, title)) {
                    tags.add(new TagBean(title, true, false, "custom"));
                }
            }
            // Only this entry passes true as the third TagBean argument.
            tags.add(new TagBean("自定义", false, true, "custom"));
            if (isViewAttached()) {
                getMvpView().showTags(tags);
            }
        }, throwable -> ToastHelper.show("获取标签失败")));
    }

    private static boolean containsTitle(List<TagBean> tags, String title) {
        for (TagBean tag : tags) {
            if (title.equals(tag.getTitle())) {
                return true;
            }
        }
        return false;
    }
}
