/*
 * A shared text editor opened blank and always editable. On save it sends the text as content to
 * the topic endpoint.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;

/**
 * 发布话题: writes a new mood topic.
 */
public class NewAddTopicActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectNewAddTopicActivity(this);
        setUpEdit("发布话题", null, true);
    }

    @Override
    protected void save() {
        // The text goes under the parameter name content.
        saveText("app/topic/newAddTopic", "content");
    }
}
