/*
 * Opens the topic detail screen with only a topic_id extra of 501 and checks that, once the server
 * has answered, the first list row shows the author, the text and the like and comment counts.
 */
package com.app.pinealgland.ui.topic.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mood opened by its id alone shows its author and text from topic/topicInfo. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @Test
    public void showsTheAuthorAndTextTheServerSends() throws Exception {
        Host.server();
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("topic_id", "501")).setup().get();
        Host.settle(1500);
        RecyclerView list = Host.firstList(screen.getWindow().getDecorView());
        // Laying the list out with 1920 attaches its first row. That row is one TextView holding
        // "author：text" and, on a second line, the like and comment counts.
        Host.laidOut(list, 1920);
        assertEquals("小雨：最近工作压力好大，每天加班到很晚，感觉快撑不住了。\n赞 4 · 评论 1",
                ((TextView) list.getChildAt(0)).getText().toString());
    }
}
