package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The sleep player loads its music from the server: one tab each, the first playing under its name. */
@RunWith(RobolectricTestRunner.class)
public class SleepActivityTest {

    @Test
    public void showsATabPerTrackAndTheFirstTrackAsTitle() throws Exception {
        assertTabsAndTitleOfRain(new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class));
    }

    @Test
    public void openedOnTheFirstTrackItShowsEveryTabAndThatTrackAsTitle() throws Exception {
        assertTabsAndTitleOfRain(new Intent(RuntimeEnvironment.getApplication(), SleepActivity.class).putExtra("id", "1"));
    }

    /** Opens the player with intent: both tracks get a tab, and the first, 雨声, is playing. */
    private static void assertTabsAndTitleOfRain(Intent intent) throws Exception {
        Host.server();
        Host.hostAudioService();
        SleepActivity sleep = Robolectric.buildActivity(SleepActivity.class, intent).setup().get();
        ViewGroup tabs = sleep.findViewById(R.id.ll_bottom);
        // The bubbles animate without end: the looper runs only what is due, the clock stays.
        for (int i = 0; i < 50 && tabs.getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, tabs.getChildCount());
        assertEquals("雨声", ((TextView) sleep.findViewById(R.id.tv_title)).getText().toString());
    }
}
