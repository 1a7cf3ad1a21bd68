/*
 * Loads a goods list from the server and shows each item as a row of name and price. Tapping a row
 * posts that item as a card event on the EventBus and then closes the screen with RESULT_OK. The
 * rows and the goods list are filled together in the same order, so a row's position indexes its
 * JSON object.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 精品店: the goods a listener can recommend; the one tapped goes to the chat as a package card
 * (2004) with its price and link.
 */
public class PopularizeStoreActivity extends RBaseActivity {
    ListView lvItems;
    TextView tvEmpty;

    /**
     * Holds the JSON of every row shown; it is replaced on each successful load.
     */
    private final List<JSONObject> goods = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PopularizeStoreActivity.class);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.popularize_store_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            JSONObject item = goods.get(position);
            Map<String, Object> extra = new HashMap<>();
            extra.put("price", item.optString("price"));
            extra.put("linkUrl", item.optString("linkUrl"));
            // The receiver of CardSelectEvent gets the id, the name and an extra map with price
            // and linkUrl; fields absent from the JSON arrive as empty strings from optString.
            EventBus.getDefault().post(new CardSelectEvent(2004, item.optString("id"), item.optString("name"), extra));
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void setUpData() {
        showLoading();
        addToSubscriptions(dataManager.reply("app/store/goodsList", new HashMap<>()).subscribe(json -> {
            hideLoading();
            goods.clear();
            List<String> names = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            // A reply without a "data" object or a "list" array yields no rows and shows the empty
            // hint.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                goods.add(item);
                // Row text example: name "Tea" and price "12" give "Tea  ￥12".
                names.add(item.optString("name") + "  ￥" + item.optString("price"));
            }
            lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            tvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            hideLoading();
            showToast("获取商品失败");
        }));
    }
}
