/*
 * Builds LiveRoomCallActivity with a caller's uid and name and an isOwner flag, then reads the
 * result code and intent it sets when it leaves. open creates the activity from a fresh intent
 * each time, so the owner test and the non-owner test go through the same two buttons with only
 * the flag changed.
 */
package com.app.pinealgland.ui.discover.speech.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A call-in request in the live room: the owner may answer, a refusal returns status 13. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomCallActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    private static LiveRoomCallActivity open(boolean owner) throws Exception {
        Host.server();
        Clicks.live();
        // The uid 777 put here is the value the owner's result intent must carry back.
        Intent intent = new Intent().putExtra("uid", "777").putExtra("username", "听众").putExtra("isOwner", owner);
        return Robolectric.buildActivity(LiveRoomCallActivity.class, intent).setup().get();
    }

    @Test
    public void ownerSeesAnswerAndLeavingKeepsTheCallWaiting() throws Exception {
        LiveRoomCallActivity activity = open(true);
        // For an owner, the hang-up button is labelled as the answer button.
        assertEquals("接听", ((TextView) activity.findViewById(R.id.tv_hang_up)).getText().toString());
        // Retracting leaves with result code 11 and the caller's uid, which keeps the call
        // waiting.
        activity.findViewById(R.id.tv_retract).performClick();
        Host.settle(200); // lets ButterKnife's one-click-per-frame guard re-arm
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Read after the settle, so the result set by the click is already in place.
        assertEquals(11, shadow.getResultCode());
        assertEquals("777", shadow.getResultIntent().getStringExtra("uid"));
    }

    @Test
    public void hangUpByNonOwnerRejectsWithStatus13() throws Exception {
        LiveRoomCallActivity activity = open(false);
        activity.findViewById(R.id.tv_hang_up).performClick();
        Host.settle(200);
        // A non-owner's hang-up is a rejection: result code 13, and the activity finishes.
        assertEquals(13, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
