package com.app.pinealgland.mine.activity;

import android.content.Intent;

import com.app.pinealgland.ui.topic.view.TopicDetailActivity;

import org.json.JSONObject;

/**
 * The user's interactions: comments and likes on the user's posts; a tap opens the post.
 */
public class HuDongActivity extends JsonListActivity {

    public HuDongActivity() {
        super("互动消息", "app/topic/interactList", "username", "content");
    }

    @Override
    protected void onRowClick(JSONObject row) {
        startActivity(new Intent(this, TopicDetailActivity.class).putExtra("topic_id", row.optString("topicId")));
    }
}
