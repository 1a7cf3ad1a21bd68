/*
 * Base screen that lists title/value pairs from a JSON array. A subclass passes its title to the
 * constructor, setUpContentView applies it, and showRows turns the array into rows of a two-line
 * list.
 */
package com.app.pinealgland.ui.mine.view;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen of {title, value} rows that the server gives (layout activity_key_value_list).
 */
public abstract class KeyValueListActivity extends RBaseActivity {
    private final String title;

    protected KeyValueListActivity(String title) {
        this.title = title;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_key_value_list);
        setTitle(title);
    }

    protected void showRows(JSONArray list) {
        // Each call builds a fresh row list and replaces the ListView's adapter.
        List<Map<String, String>> rows = new ArrayList<>();
        // A null array skips the loop and yields an empty list.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            Map<String, String> row = new HashMap<>();
            // optString gives "" for a missing key, so {"title":"Fee"} becomes the row Fee over an
            // empty second line.
            row.put("title", item.optString("title"));
            row.put("value", item.optString("value"));
            rows.add(row);
        }
        ((ListView) findViewById(R.id.lv_rows)).setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "value"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
