/*
 * Opens the experience screen and polls its visible text until the level info from the server
 * appears, then checks three lines. Each round settles pending work, lays the window out and
 * rebuilds the text list from scratch, so the assertions see only the latest screen.
 */
package com.app.pinealgland.ui.integral;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The experience page shows the level info and the daily tasks from listenerReward/home. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void showsLevelInfoFromServer() throws Exception {
        Host.server();
        ExperienceActivity activity = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Stops after 30 rounds, or as soon as the current-experience line shows. If it never
        // shows, the assertion below prints every text that was collected.
        for (int i = 0; i < 30 && !texts.contains("当前经验值 120"); i++) {
            Host.settle(500);
            Host.laidOut(root, 4000);
            texts.clear();
            collect(root, texts);
        }
        assertTrue(texts.toString(), texts.contains("当前经验值 120"));
        assertTrue(texts.toString(), texts.contains("还需 200 经验升到LV4"));
        assertTrue(texts.toString(), texts.contains("每日签到"));
    }

    /**
     * Adds the trimmed text of every TextView that Host.views finds under the view.
     */
    private static void collect(View view, List<String> texts) {
        for (TextView text : Host.views(view, TextView.class)) {
            texts.add(text.getText().toString().trim());
        }
    }
}
