/*
 * Checks RedPacketRobDetailActivity against the shared ApiServer that Host keeps. The first test
 * opens the activity for packet 88, waits, finds the last snatchDetail request in the server's
 * log, and reads the sender name and the grabber rows on screen. The second test taps the sender's
 * head before the detail has arrived and again after it has, and expects an activity to start only
 * on the second tap. Host.server() is also called at class setup, so the app's network services
 * are built with the server's address.
 */
package com.app.pinealgland.ui.redpacket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** A red-packet notice opens who grabbed the packet: the sender, my share and each grabber. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRobDetailActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Called for its side effect of starting the server before any activity is built.
        Host.server();
    }

    @Test
    public void showsTheSenderAndEveryGrabber() throws Exception {
        ApiServer server = Host.server();
        RedPacketRobDetailActivity screen = Robolectric.buildActivity(RedPacketRobDetailActivity.class,
                RedPacketRobDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "88")).setup().get();
        // Settling gives the request and its answer time to arrive. The loop keeps the last
        // snatchDetail request, so if none was sent, sent stays null and the next line throws.
        Host.settle(1500);
        ApiServer.Request sent = null;
        for (ApiServer.Request request : server.requests()) {
            if (request.path.equals("app/redPacket/snatchDetail")) sent = request;
        }
        assertEquals("88", sent.form.get("packetId"));
        assertEquals("暖心树洞", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        // Only the rows' TextViews that are shown and have a height count, so rows the list has
        // not laid out are not included.
        RecyclerView persons = screen.findViewById(R.id.rv_persons);
        List<String> texts = new ArrayList<>();
        collect(persons, texts);
        assertTrue(texts.toString(), texts.contains("小白") && texts.contains("晴天姐姐"));
    }

    @Test
    public void theSendersHeadOpensTheChatWithThemOnceTheDetailHasLoaded() throws Exception {
        // Only create() is run and the head is tapped before any settling, so the detail cannot
        // have loaded yet.
        RedPacketRobDetailActivity screen = Robolectric.buildActivity(RedPacketRobDetailActivity.class,
                RedPacketRobDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "88")).create().get();
        // tapped while the detail is still on its way
        screen.findViewById(R.id.iv_head).performClick();
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        Host.settle(1500);
        screen.findViewById(R.id.iv_head).performClick();
        // After settling, the tap starts an activity whose uid extra is the sender's id, 20001.
        assertEquals("20001", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("uid"));
    }

    /**
     * Adds the text of each TextView under the view that is shown and taller than zero, in the
     * order Host.views returns them.
     */
    private static void collect(View view, List<String> found) {
        for (TextView text : Host.views(view, TextView.class)) if (text.isShown() && text.getHeight() > 0) found.add(text.getText().toString());
    }
}
