/*
 * Presenter of the publish-help-request screen. checkDemand fetches the user's tips flag, free-use
 * type, reward list and topic list, and fills two SelectAdapter grids. Each grid pushes its
 * current choice to the view whenever the choice is set. release validates the text, sends it with
 * the chosen reward and topic, and on success clears the saved draft, opens the new request's
 * detail page if an id came back, and finishes the activity. Both grids start with built-in items,
 * so a choice exists before the server answers.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedView;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Publishing a help request: the coin rewards and topics to choose from, the user's free quota,
 * and the release.
 */
public class ActivityNeedPresenter extends BasePresenter<AddNeedView> {
    /**
     * Preferred reward, picked after a list load when the list contains it.
     */
    private static final String DEFAULT_GUOBI = "48";
    private static final String DEFAULT_TOPIC = "情感";

    private final Activity activity;
    private final DataManager dataManager;
    private final SelectAdapter guobiAdapter = new SelectAdapter(true);
    private final SelectAdapter topicAdapter = new SelectAdapter(false);
    /**
     * Last value of the server's showTips flag; false until checkDemand succeeds.
     */
    private boolean showTips;

    @Inject
    public ActivityNeedPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(AddNeedView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public SelectAdapter getGuobiAdapter() {
        return guobiAdapter;
    }

    public SelectAdapter getTopicAdapter() {
        return topicAdapter;
    }

    public boolean isShowTips() {
        return showTips;
    }

    /**
     * The rewards, topics and this month's free quota of the user.
     */
    public void checkDemand() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        addToSubscriptions(dataManager.reply("app/demand/checkDemand", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // Results for a detached view, or without a data object, are ignored and leave
                    // the built-in choices in place.
                    if (!isViewAttached() || data == null) {
                        return;
                    }
                    // Only the exact string "1" turns tips on.
                    showTips = "1".equals(data.optString("showTips"));
                    getMvpView().showTips(showTips);
                    getMvpView().setFreeUseType(data.optInt("freeUseType"));
                    // An empty or missing list leaves the grid's current items unchanged (see
                    // setItems).
                    guobiAdapter.setItems(strings(data.optJSONArray("guobiList")), DEFAULT_GUOBI);
                    topicAdapter.setItems(strings(data.optJSONArray("topicList")), DEFAULT_TOPIC);
                }, Throwable::printStackTrace));
    }

    public void release(String content) {
        // Text that is only whitespace is rejected locally with no request sent.
        if (TextUtils.isEmpty(content.trim())) {
            getMvpView().showToast("请描述您的问题");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("content", content.trim());
        // The chosen reward goes to the server as a number string, and the topic as the text
        // chosen; "" if none is chosen.
        params.put("price", String.valueOf(guobiAdapter.getSelectedAmount()));
        params.put("topic", topicAdapter.getSelectedItem());
        addToSubscriptions(dataManager.reply("app/demand/release", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only code "0" counts as success. Any other code shows the server's msg and
                    // keeps the screen open.
                    if (!"0".equals(json.optString("code"))) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    getMvpView().showToast("发布成功");
                    // Clears the draft saved under the add-need preference key so it is not
                    // restored next time.
                    SharePref.getInstance().saveString(AddNeedActivity.PREF_NEED_CONTENT, "");
                    JSONObject data = json.optJSONObject("data");
                    // The detail page opens only when the response carries a non-empty id, but the
                    // activity finishes on every success.
                    if (data != null && !TextUtils.isEmpty(data.optString("id"))) {
                        activity.startActivity(NeedPlazaDetailActivity.getStartIntent(data.optString("id"), activity));
                    }
                    activity.finish();
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("发布失败，请重试");
                    }
                }));
    }

    /**
     * A null array yields an empty list, which setItems then ignores.
     */
    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /**
     * One-choice grid of coin rewards or topics; the choice is shown on the publish screen.
     */
    public class SelectAdapter extends BaseAdapter {
        private final boolean guobi;
        private final List<String> items = new ArrayList<>();
        /**
         * -1 means nothing chosen, and getSelectedItem then returns "".
         */
        private int selectedPosition = -1;

        SelectAdapter(boolean guobi) {
            this.guobi = guobi;
            // Built-in choices used until the server sends its lists: four rewards or one topic.
            items.addAll(guobi ? Arrays.asList("0", "33", DEFAULT_GUOBI, "88") : Arrays.asList(DEFAULT_TOPIC));
            // For example, in the reward items "0","33","48","88" the default sits at position 2.
            // The topic default sits at position 0.
            selectedPosition = items.indexOf(guobi ? DEFAULT_GUOBI : DEFAULT_TOPIC);
        }

        void setItems(List<String> newItems, String defaultItem) {
            // An empty server list keeps the current items and choice.
            if (newItems.isEmpty()) {
                return;
            }
            items.clear();
            items.addAll(newItems);
            // If the default is missing, indexOf gives -1 and the first item is chosen. For
            // example, items "10","20" with default "48" select "10".
            setSelectedPosition(Math.max(0, items.indexOf(defaultItem)));
            notifyDataSetChanged();
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // The position is stored even without a view. Only the text update on the screen is
            // skipped.
            if (!isViewAttached()) {
                return;
            }
            if (guobi) {
                getMvpView().setGuobiText(getSelectedItem());
            } else {
                getMvpView().setTopicText(getSelectedItem());
            }
        }

        public String getSelectedItem() {
            return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : "";
        }

        /**
         * The chosen reward in coins; 0 asks for a free request.
         */
        public int getSelectedAmount() {
            return MathUtils.toInt(getSelectedItem());
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is a TextView, so every cell here is a plain
            // TextView.
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            // Reward cells show "0" as 免费 and other amounts with a 果币 suffix, so "33" shows as
            // "33果币". Topic cells show the text as is.
            cell.setText(guobi ? ("0".equals(items.get(position)) ? "免费" : items.get(position) + "果币") : items.get(position));
            boolean selected = position == selectedPosition;
            // The chosen cell is highlighted. Because the check compares with selectedPosition at
            // draw time, a new choice shows only after the grid redraws.
            cell.setBackgroundColor(selected ? Color.parseColor("#2ABBB4") : Color.parseColor("#F0F0F0"));
            cell.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            return cell;
        }
    }
}
