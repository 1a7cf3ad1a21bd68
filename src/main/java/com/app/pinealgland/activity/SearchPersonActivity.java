/*
 * Person search on SimpleListActivity that also remembers past searches. onCreate reads the saved
 * JSON list into history and shows it in the search hint. Each search moves its keyword to the
 * front of history and saves the list, cut to MAX_HISTORY. This happens before the results load,
 * because SimpleListActivity calls onSearch just ahead of load.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.base.pinealgland.util.file.SharePref;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 找人: search listeners by name or number; a row opens the listener's zone. The last searches
 * are kept (saveHistory, shared with the other search screens).
 */
public class SearchPersonActivity extends SimpleListActivity {
    private static final String PREF_SEARCH_PERSON_HISTORY = "com.app.pinealgland.activity.SearchPersonActivity.PREF_SEARCH_PERSON_HISTORY";
    private static final int MAX_HISTORY = 10;

    private final List<String> history = new ArrayList<>();

    /**
     * Keeps the first maxLength searches under prefKey, as a JSON list of strings.
     */
    public static void saveHistory(List<String> searchHistory, int maxLength, String prefKey) {
        // subList is a view of the first maxLength entries; with 12 searches and maxLength 10,
        // entries 0 to 9 are written and the last two are dropped from storage.
        List<String> kept = searchHistory.size() > maxLength ? searchHistory.subList(0, maxLength) : searchHistory;
        // An empty list is stored as null rather than as "[]".
        SharePref.getInstance().saveString(prefKey, kept.isEmpty() ? null : JSON.toJSONString(kept));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String saved = SharePref.getInstance().getString(PREF_SEARCH_PERSON_HISTORY);
        if (!TextUtils.isEmpty(saved)) {
            // The hint is set only here, so searches made on this screen appear in it from the
            // next opening.
            history.addAll(JSON.parseArray(saved, String.class));
            etSearch.setHint("最近搜索：" + TextUtils.join("、", history));
        }
    }

    @Override
    protected String getTitleText() {
        return "找人";
    }

    @Override
    protected boolean hasSearch() {
        return true;
    }

    @Override
    protected void onSearch(String keyword) {
        // Removing first keeps keywords unique: history [a, b, c] and a search for b gives [b, a,
        // c].
        history.remove(keyword);
        history.add(0, keyword);
        saveHistory(history, MAX_HISTORY, PREF_SEARCH_PERSON_HISTORY);
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        return dataManager.startSearchV4(1, params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("username") + "  " + item.optString("uid");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        startActivity(NewZoneActivity.newStartIntent(this, item.optString("uid")));
    }
}
