/*
 * Shared base for the list screens: subclasses supply the title, the request and the row text, and
 * may add a tap handler, a search box and a hook for the whole reply. Without a search box the
 * list loads once in onCreate with keyword ""; with one, each search action calls onSearch and
 * then load. Each load replaces items and the adapter's strings together, so a tapped position
 * indexes the JSON row it was drawn from.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Base of the plain list screens: a title, an optional search box and one row per item of the
 * reply's data.list.
 */
public abstract class SimpleListActivity extends RBaseActivity {
    /**
     * Parallel to the adapter's rows: items.get(i) is the object rendered as row i, and it is what
     * onItemClick receives.
     */
    protected final List<JSONObject> items = new ArrayList<>();
    protected TextView tvTitle;
    protected TextView tvRight;
    protected EditText etSearch;
    private TextView tvEmpty;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        tvTitle.setText(getTitleText());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ListView lvContent = (ListView) findViewById(R.id.lv_content);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvContent.setAdapter(adapter);
        // Relies on items and the adapter holding the same order, which load keeps by filling both
        // in one loop.
        lvContent.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        if (hasSearch()) {
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a keyword of only spaces counts as empty and sends no request.
                    String keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastHelper.show("请输入搜索内容");
                    } else {
                        onSearch(keyword);
                        load(keyword);
                    }
                    // Returning true consumes the search action, including the empty case; other
                    // actions return false and fall through to the default handling.
                    return true;
                }
                return false;
            });
        } else {
            load("");
        }
    }

    protected abstract String getTitleText();

    /**
     * The request of the list; keyword is what was searched ("" without a search box).
     */
    protected abstract Observable<JSONObject> request(String keyword);

    protected abstract String getRowText(JSONObject item);

    protected void onItemClick(JSONObject item) {
    }

    protected boolean hasSearch() {
        return false;
    }

    protected void onSearch(String keyword) {
    }

    protected void load(String keyword) {
        addToSubscriptions(request(keyword).subscribe(json -> {
            // A code other than "0" shows the server's msg and leaves the current rows as they
            // are.
            if (!"0".equals(json.optString("code"))) {
                ToastHelper.show(json.optString("msg"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            // A missing data or data.list yields no rows: the list is cleared and tvEmpty is
            // shown.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // Called before the rows are rebuilt, and data may be null here.
            onDataLoaded(data);
            items.clear();
            List<String> rows = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                items.add(list.optJSONObject(i));
                rows.add(getRowText(list.optJSONObject(i)));
            }
            adapter.clear();
            adapter.addAll(rows);
            tvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }, e -> ToastHelper.show("加载失败，请重试")));
    }

    /**
     * The whole data of the reply, before its rows are shown.
     */
    protected void onDataLoaded(JSONObject data) {
    }
}
