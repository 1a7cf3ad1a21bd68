/*
 * Opens WorkArticleActivity for studio "888" and checks the toolbar title, the storeId of the
 * article-list request and the two rows listed.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The studio's articles: the screen opens with its title and lists the studio's articles. */
@RunWith(RobolectricTestRunner.class)
public class WorkArticleActivityTest {

    @Test
    public void theStudiosArticlesOpenWithTheTitleAndTheirRows() throws Exception {
        Host.server();
        WorkArticleActivity screen = Robolectric.buildActivity(WorkArticleActivity.class,
                WorkArticleActivity.getStartIntent(RuntimeEnvironment.getApplication(), "888")).setup().get();
        Host.settle(1500);
        assertEquals("文章", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("888", Host.lastRequest("app/store/articleList").form.get("storeId"));
        // The RecyclerView is the first child of the pull recycler's first child, and it is laid
        // out so its rows exist.
        RecyclerView list = (RecyclerView) ((ViewGroup) screen.getPullRecycler().getChildAt(0)).getChildAt(0);
        Host.laidOut(list, 1920);
        // Two children after layout means both articles in the answer are shown.
        assertEquals(2, list.getChildCount());
        // Row 1, the second article, carries the expected name.
        assertEquals("睡前十分钟的放松练习", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
