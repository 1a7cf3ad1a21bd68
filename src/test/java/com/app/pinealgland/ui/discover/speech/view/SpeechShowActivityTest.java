/*
 * Builds SpeechShowActivity, checks that it asked for the first page of app/radio/recommendList,
 * finds a card by its title and clicks it to start MediaPlayerActivity. collect gathers only
 * TextViews that are shown and have height, so text from rows that were never laid out is not
 * counted.
 */
package com.app.pinealgland.ui.discover.speech.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** The radio recommendations are loaded page by page and shown as cards that play the recording. */
@RunWith(RobolectricTestRunner.class)
public class SpeechShowActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void recommendationsShowAsCardsThatPlayTheRecording() throws Exception {
        ApiServer server = Host.server();
        SpeechShowActivity screen = Robolectric.buildActivity(SpeechShowActivity.class).setup().get();
        Host.settle(1500);
        // Keeps the last recommendList request; the first load sends page as the string "1".
        ApiServer.Request sent = null;
        for (ApiServer.Request request : server.requests()) {
            if (request.path.equals("app/radio/recommendList")) sent = request;
        }
        assertEquals("1", sent.form.get("page"));
        List<TextView> shown = new ArrayList<>();
        collect(screen.findViewById(R.id.rv_content), shown);
        TextView title = null;
        for (TextView view : shown) {
            if (view.getText().toString().equals("失眠的夜里听我说")) title = view;
        }
        // The message is the number of texts shown, so an empty list can be told apart from a
        // missing title.
        assertTrue(String.valueOf(shown.size()), title != null);
        ((View) title.getParent()).performClick();
        assertEquals(MediaPlayerActivity.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void collect(View view, List<TextView> found) {
        // A height above 0 skips views that were never measured.
        for (TextView text : Host.views(view, TextView.class)) if (text.isShown() && text.getHeight() > 0) found.add(text);
    }
}
