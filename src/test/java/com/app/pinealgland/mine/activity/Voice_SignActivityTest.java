/*
 * Reaches the voice-intro list the way a user does: it clicks the record entry in the listener
 * settings and builds the activity that click started. With two intros loaded, the second one (小松)
 * is clicked to choose it. It is then long-clicked and deleted through the dialog's positive
 * button. Each action is checked by the last request to its path carrying id 602. The delete is
 * also checked by its toast and by the list shrinking to one row.
 */
package com.app.pinealgland.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The listener's voice intros, opened from the listener settings, are listed; one is chosen, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class Voice_SignActivityTest {

    @Test
    public void theVoiceIntrosAreListedAndOneIsChosenAndDeleted() throws Exception {
        Host.server();
        // Registers the audio service's binder so that a bind from these screens gets one.
        Host.hostAudioService();
        ListenerSettingsActivity settings = Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        settings.findViewById(R.id.tv_voice_record).performClick();
        Voice_SignActivity screen = Robolectric.buildActivity(Voice_SignActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // The list has no id of its own; it is the second child of the voiceListView container, so
        // it is reached by index.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(R.id.voiceListView)).getChildAt(1);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("小松", ((TextView) second.findViewById(R.id.voice_name)).getText().toString());

        // The voice_are view of row 1 carries both the choose click and the delete long click.
        second.findViewById(R.id.voice_are).performClick();
        Host.settle(1000);
        assertEquals("602", Host.lastRequest("app/voiceSign/choose").form.get("id"));

        // The long click opens a confirm dialog; only its positive button sends the delete.
        second.findViewById(R.id.voice_are).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        assertEquals("602", Host.lastRequest("app/voiceSign/delete").form.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The count going from 2 to 1 shows the adapter dropped the deleted row after the reply.
        assertEquals(1, list.getAdapter().getCount());
    }
}
