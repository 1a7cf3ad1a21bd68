/*
 * Opens LiveRoomActivity for room 305 as a signed-in user, checks the room info request and the
 * host name shown, then ends the live through its confirm dialog. Host.server, settle and signIn
 * run in that order before the activity is built, so the room opens with an account in place. The
 * end of the live is checked three ways: by the endLive request, by the LiveRoomEndActivity intent
 * carrying the run time, and by the room finishing.
 */
package com.app.pinealgland.ui.discover.speech.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The live room shows its host from the room's info; its owner ends the live and sees how long it ran. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    @Test
    public void theOwnerEndsTheLiveAndSeesItsLength() throws Exception {
        Host.server();
        Host.settle(1000);
        Host.signIn();
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class).putExtra("id", "305")).setup().get();
        Host.settle(1500);
        assertEquals("305", Host.lastRequest("app/radio/roomInfo").form.get("id"));
        assertEquals("小松", ((TextView) room.findViewById(R.id.tv_name)).getText().toString());
        // The end button is visible, which marks this user as the room's owner.
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_end_live).getVisibility());

        room.findViewById(R.id.iv_end_live).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        assertEquals("305", Host.lastRequest("app/radio/endLive").form.get("id"));
        Intent end = Shadows.shadowOf(room).getNextStartedActivity();
        assertEquals(LiveRoomEndActivity.class.getName(), end.getComponent().getClassName());
        // The time extra is formatted as hours:minutes:seconds, here 45 minutes and 12 seconds.
        assertEquals("00:45:12", end.getStringExtra("time"));
        assertTrue(room.isFinishing());
    }
}
