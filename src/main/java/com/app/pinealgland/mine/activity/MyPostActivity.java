/*
 * Lists the posts returned by app/topic/myTopicList. It sends the intent's "uid" and "type" extras
 * as request parameters, and a tap opens the row's "topicId" in the topic detail screen.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;

import com.app.pinealgland.ui.topic.view.TopicDetailActivity;

import org.json.JSONObject;

import java.util.Map;

/**
 * The posts of a user (the "uid" extra); a tap opens the post.
 */
public class MyPostActivity extends JsonListActivity {

    public MyPostActivity() {
        // JsonListActivity receives the screen title, the list path and the two row field names to
        // show, "content" and "time".
        super("我的发布", "app/topic/myTopicList", "content", "time");
    }

    @Override
    protected void putParams(Map<String, String> params) {
        params.put("uid", getIntent().getStringExtra("uid"));
        params.put("type", getIntent().getStringExtra("type"));
    }

    @Override
    protected void onRowClick(JSONObject row) {
        startActivity(new Intent(this, TopicDetailActivity.class).putExtra("topic_id", row.optString("topicId")));
    }
}
