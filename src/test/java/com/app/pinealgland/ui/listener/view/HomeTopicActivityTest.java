/*
 * Opens the hot-topic grid with two themes, taps each in turn and checks the intent each tap
 * starts. Grid.click lays out the first RecyclerView in the window, taps the item at an adapter
 * position and returns the next started activity. Each call therefore consumes one recorded start.
 * The theme type decides the nine-grid flag: type "1" leaves it false and type "32" sets it true.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.testing.Host;

import newUser.firstUserListV4.FirstUserListV4OuterClass.FirstUserListThemeV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** The hot-topic grid opens the topic's listener list; type "32" opens the nine-grid variant. */
@RunWith(RobolectricTestRunner.class)
public class HomeTopicActivityTest {

    @Test
    public void tappingAThemeOpensItsTopicCategory() throws Exception {
        Host.server();
        ArrayList<FragmentListenerHeader.ThemeBean> themes = new ArrayList<>();
        // The themes are FirstUserListThemeV4 protos with only a title and a type, passed to the
        // screen through getTopicIntent.
        themes.add(new FragmentListenerHeader.ThemeBean(FirstUserListThemeV4.newBuilder().setTitle("情感").setType("1").build()));
        themes.add(new FragmentListenerHeader.ThemeBean(FirstUserListThemeV4.newBuilder().setTitle("九宫").setType("32").build()));
        Intent intent = HomeTopicActivity.getTopicIntent(RuntimeEnvironment.getApplication(), themes);
        Activity activity = Robolectric.buildActivity(HomeTopicActivity.class, intent).setup().get();
        Host.settle(300);

        Intent first = Grid.click(activity, 0);
        assertEquals("com.app.pinealgland.ui.listener.view.TopicCategoryActivity", first.getComponent().getClassName());
        assertEquals("情感", first.getStringExtra("title"));
        // getBooleanExtra returns the false default when the extra is missing, so this holds
        // whether the flag is absent or explicitly false.
        assertTrue(!first.getBooleanExtra("nine", false));

        Intent nine = Grid.click(activity, 1);
        assertEquals("九宫", nine.getStringExtra("title"));
        // The title is passed the same way as for the first theme, and only the flag differs.
        assertTrue(nine.getBooleanExtra("nine", false));
    }

    static class Grid {
        /**
         * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
         * the layout call must come before the lookup.
         */
        static Intent click(Activity activity, int position) {
            RecyclerView list = Host.firstList(activity.getWindow().getDecorView());
            Host.laidOut(list, 1920);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            return Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }
}
