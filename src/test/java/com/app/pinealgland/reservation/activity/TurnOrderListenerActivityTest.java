/*
 * Opens the turn-order listener screen for order9 and finds the last request it sent to the
 * turn-order list path. That request must carry the order id as queryKey and page 1, and the
 * screen title must be the reservation title string.
 */
package com.app.pinealgland.reservation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** The listeners an order can be turned to are asked for with the order as the query key. */
@RunWith(RobolectricTestRunner.class)
public class TurnOrderListenerActivityTest {

    /**
     * Starts the server once before the tests, so the domain setting is in place when the app and
     * its services are made.
     */
    @BeforeClass
    public static void host() throws Exception {
        Host.server();
    }

    @Test
    public void turnOrderModeAsksForTheTurnOrderListOfThatOrder() throws Exception {
        // Host.server returns the instance started in host(), so its request log includes this
        // screen's calls.
        ApiServer server = Host.server();
        Host.hostAudioService();
        TurnOrderListenerActivity screen = Robolectric.buildActivity(TurnOrderListenerActivity.class,
                TurnOrderListenerActivity.getIntent(RuntimeEnvironment.getApplication(), "order9")).setup().get();
        Host.settle(1500);
        ApiServer.Request sent = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals("app/newOrder/turnOrderList")) {
                sent = r;
            }
        }
        // A null here means the screen never asked for the list.
        assertNotNull(sent);
        assertEquals("order9", sent.form.get("queryKey"));
        // The first load asks for page 1.
        assertEquals("1", sent.form.get("page"));
        TextView title = (TextView) screen.findViewById(R.id.tv_reservation_title);
        assertEquals(screen.getString(R.string.reservation_title), title.getText().toString());
    }
}
