package com.app.pinealgland.ui.discover.needPlaza.view;

import android.text.TextUtils;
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

/**
 * A help request or one of its comments (layout activity_need_detail): the text, a line about it,
 * the answers under it and a box to answer.
 */
public abstract class BaseNeedDetailActivity extends RBaseActivity implements NeedDetailView {
    protected ListView lvComments;
    protected TextView tvInfo;
    private ArrayAdapter<String> adapter;
    private TextView tvContent;
    private EditText etComment;

    /**
     * Finds the views; an answer that is not empty goes to send, an empty one shows emptyTip.
     */
    protected void setUpDetail(String title, String emptyTip) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        etComment = (EditText) findViewById(R.id.et_comment);
        lvComments = (ListView) findViewById(R.id.lv_comments);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvComments.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastHelper.show(emptyTip);
            } else {
                send(text);
            }
        });
    }

    protected abstract void send(String text);

    /**
     * Shows the text and the answers of data.list, and returns that list.
     */
    protected JSONArray showAnswers(JSONObject data) {
        tvContent.setText(data.optString("content"));
        List<String> rows = new ArrayList<>();
        JSONArray list = data.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject answer = list.optJSONObject(i);
            rows.add(answer.optString("username") + "：" + answer.optString("content"));
        }
        adapter.clear();
        adapter.addAll(rows);
        return list;
    }

    @Override
    public void onSent() {
        etComment.setText("");
    }
}
