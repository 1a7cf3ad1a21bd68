/*
 * Opens quick match, expands the advanced filters and checks that each of the seven filter lists
 * is visible and populated. It then picks one certificate, confirms, and reads the newest match
 * request with Host.lastRequest to check that the chosen certificate is sent under credentials.
 * The filters must be expanded and laid out before any label can be clicked, because the lists
 * have no child views until layout.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quick match: the advanced filters open under 高级筛选 and a choice there goes into the match request. */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchActivityTest {

    @Test
    public void theExpandedFiltersShowAndTheirChoiceIsSent() throws Exception {
        // Clicks.live() is called before the screen is built and before any click.
        Clicks.live();
        Host.server();
        QuickMatchActivity screen = Robolectric.buildActivity(QuickMatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickMatchActivity.class)).setup().get();
        // tv_higher_screen is the 高级筛选 toggle that expands the filter lists.
        screen.findViewById(R.id.tv_higher_screen).performClick();
        Host.settle(300);
        View decor = screen.getWindow().getDecorView();
        Host.laidOut(decor, 1920);
        for (int id : new int[]{R.id.rv_home, R.id.rv_certificate, R.id.rv_age, R.id.rv_school,
                R.id.rv_constellation, R.id.rv_professional, R.id.rv_character}) {
            View list = screen.findViewById(id);
            // Each list must be shown, have a positive height and hold at least one laid-out
            // child. A collapsed or empty list fails this.
            assertTrue(list.isShown() && list.getHeight() > 0 && ((RecyclerView) list).getChildCount() > 0);
        }
        RecyclerView certificates = (RecyclerView) screen.findViewById(R.id.rv_certificate);
        // Clicks every child whose content_tv reads 律师. If no label matches, nothing is picked and
        // the request check fails.
        for (int i = 0; i < certificates.getChildCount(); i++) {
            View label = certificates.getChildAt(i);
            if ("律师".equals(((TextView) label.findViewById(R.id.content_tv)).getText().toString())) {
                label.performClick();
            }
        }
        screen.findViewById(R.id.tv_confirm).performClick();
        Host.settle(1000);
        // lastRequest takes the most recent request on that path, so an earlier quick-match
        // request cannot satisfy the check.
        assertEquals("律师", Host.lastRequest("app/search/quickMatch").form.get("credentials"));
    }
}
