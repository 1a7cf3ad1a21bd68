/*
 * Builds a listener group from filters in two steps. initLabels fetches the filter categories with
 * their options and hands both to the view; createGroup then sends the chosen filters and turns
 * the reply into a GroupPreviewBean for the view to show. A reply that arrives after the view has
 * detached is dropped, and a failed or rejected request ends in a toast.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GroupPreviewBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.GroupCreateView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds a listener group from filters: loads the filter options, then asks the server which
 * listeners match.
 */
public class GroupCreatePresenter extends BasePresenter<GroupCreateView> {
    /**
     * Number of filter categories the view gets; initLabels refuses a reply with fewer keys and
     * ignores any keys past this count.
     */
    private static final int CATEGORY_COUNT = 8;
    private final DataManager dataManager;

    @Inject
    public GroupCreatePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GroupCreateView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * The reply's data holds one option list per filter, in the order the screen shows them; the
     * keys are the filter names sent back by createGroup.
     */
    @SuppressWarnings("unchecked")
    public void initLabels() {
        // Takes no parameters, so it sends an empty map.
        addToSubscriptions(dataManager.reply("app/distribution/groupLabels", new HashMap<>())
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // The length check keeps keys.next() below from running out: a reply with 7
                    // keys is refused with a toast, while one with 8 or more lets the loop take 8.
                    // The server's msg is shown when it is present, and the fixed text otherwise.
                    if (!"0".equals(json.optString("code")) || data == null || data.length() < CATEGORY_COUNT) {
                        getMvpView().showToast(json.optString("msg", "获取筛选条件失败"));
                        return;
                    }
                    // Two parallel arrays: options[i] lists the choices of categories[i].
                    List<String>[] options = new List[CATEGORY_COUNT];
                    String[] categories = new String[CATEGORY_COUNT];
                    // Categories follow the order in which keys() yields them; with 10 keys, only
                    // the first 8 are read.
                    Iterator<String> keys = data.keys();
                    for (int i = 0; i < CATEGORY_COUNT; i++) {
                        categories[i] = keys.next();
                        // A key whose value is not an array gives null here, and that category
                        // keeps an empty option list.
                        JSONArray values = data.optJSONArray(categories[i]);
                        options[i] = new ArrayList<>();
                        for (int j = 0; values != null && j < values.length(); j++) {
                            // optString turns non-string entries into their text form.
                            options[i].add(values.optString(j));
                        }
                    }
                    getMvpView().showAdapter(options, categories);
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("获取筛选条件失败");
                    }
                }));
    }

    /**
     * The map is sent unchanged as the request parameters.
     */
    public void createGroup(HashMap<String, String> filterCondition) {
        addToSubscriptions(dataManager.reply("app/distribution/createGroup", filterCondition)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // Success needs both code "0" and a data object; code "0" with no data falls
                    // through to the toast.
                    if ("0".equals(json.optString("code")) && data != null) {
                        // data is turned back into a string so Gson can map it onto
                        // GroupPreviewBean.
                        getMvpView().showPreview(new Gson().fromJson(data.toString(), GroupPreviewBean.class));
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Request errors show a fixed retry toast, only while a view is attached.
                    if (isViewAttached()) {
                        getMvpView().showToast("创建失败，请重试");
                    }
                }));
    }
}
