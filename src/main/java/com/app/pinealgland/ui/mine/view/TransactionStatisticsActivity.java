package com.app.pinealgland.ui.mine.view;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The listener's transaction statistics (orders, conversion, service level), which decide how
 * promotions rank.
 */
public class TransactionStatisticsActivity extends RBaseActivity {

    @Inject
    TransactionStatisticsPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_key_value_list);
        setTitle("交易数据");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectTransactionStatisticsActivity(this);
        ListView lvStatistics = (ListView) findViewById(R.id.lv_rows);
        addToSubscriptions(presenter.loadStatistics(list -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                Map<String, String> row = new HashMap<>();
                row.put("title", item.optString("title"));
                row.put("value", item.optString("value"));
                rows.add(row);
            }
            lvStatistics.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                    new String[]{"title", "value"}, new int[]{android.R.id.text1, android.R.id.text2}));
        }));
    }
}
