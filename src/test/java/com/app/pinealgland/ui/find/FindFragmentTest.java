package com.app.pinealgland.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** J59 / J56: the discover tab: the recommend page and the mood feed load from the server and show their rows. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void openTheDiscoverTab() throws Exception {
        Clicks.live();
        server = Host.server();
        Host.hostAudioService();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.rb_discover).performClick();
        Host.settle(2000);
    }

    @Test
    public void theRecommendPageShowsTheServersGrowUpRow() throws Exception {
        assertNotNull(last("app/package/recommendPageV3"));
        assertTrue(texts(), texts().contains("21天走出焦虑"));
    }

    @Test
    public void theMoodFeedAsksForHotTopicsAndShowsThem() throws Exception {
        main.findViewById(R.id.tv_tab_topic).performClick();
        Host.settle(1500);
        ApiServer.Request sent = last("app/topic/hotTopicList");
        assertNotNull(sent);
        assertEquals("1", sent.form.get("page"));
        assertTrue(texts(), texts().contains("虽然结果不知道，但我很开心自己说出来了。"));
    }

    private ApiServer.Request last(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    private String texts() {
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(decor, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
