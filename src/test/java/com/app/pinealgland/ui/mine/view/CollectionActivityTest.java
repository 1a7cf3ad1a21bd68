/*
 * Reads a collected chat message's row in CollectionActivity, then deletes it from a
 * CollectionDetailActivity built from the intent the row's tap started, checking the delete
 * request and the result handed back.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A collected chat message is listed with its sender and text, and a tap opens its detail, where it is deleted. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Test
    public void aCollectedMessageIsListedAndDeletedFromItsDetail() throws Exception {
        Host.server();
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Host.settle(1500);
        // Host.firstList finds the RecyclerView inside rv_content, and laying it out makes row 0
        // exist as a child.
        RecyclerView list = Host.firstList(screen.findViewById(R.id.rv_content));
        Host.laidOut(list, 1920);
        View row = list.getChildAt(0);
        assertEquals("倾听者乙", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("收藏的一句话", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        row.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CollectionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the row's own intent, so the delete it sends names that message.
        CollectionDetailActivity detail = Robolectric.buildActivity(CollectionDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.tv_delete).performClick();
        Host.settle(1000);
        // The delete request's form must carry the message id "c1"; the detail then finishes with
        // RESULT_OK for its caller.
        assertEquals("c1", Host.lastRequest("app/collection/delete").form.get("id"));
        assertTrue(detail.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }
}
