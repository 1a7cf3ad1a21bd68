/*
 * Walks RedPacketSendActivity's exclusive-packet page, opened for uid 888. The test finds the
 * fragment whose "type" argument is "2", fills in the total and the packet count, and checks that
 * the send control is enabled only at one yuan or more per packet. It sends once with the default
 * target and then again after picking the talker in PacketTargetDialog. The second send must start
 * PaywayActivity with the red-packet type and the money, count, target and uid extras.
 */
package com.app.pinealgland.ui.redpacket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Sending an exclusive red packet from chat goes to the cashier as a paid order of type 43. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketSendActivityTest {

    @Test
    public void anExclusivePacketNeedsOneYuanAPacketAndIsPaidAsType43() throws Exception {
        // Called so that the shared server is running before the activity loads.
        Host.server();
        RedPacketSendActivity screen = Robolectric.buildActivity(RedPacketSendActivity.class,
                RedPacketSendActivity.newIntentById(RuntimeEnvironment.getApplication(), "888")).setup().get();
        Host.settle(500);
        View page = null;
        // Each fragment's arguments are checked, null first. The last fragment with type "2"
        // supplies the page.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && "2".equals(fragment.getArguments().getString("type"))) page = fragment.getView();
        }
        assertEquals("888", ((EditText) page.findViewById(R.id.et_specify_uid)).getText().toString());
        View send = page.findViewById(R.id.tv_send_packet);
        ((EditText) page.findViewById(R.id.et_packet_money_sum)).setText("15");
        ((EditText) page.findViewById(R.id.et_packet_sum)).setText("20");
        // 15 over 20 packets is 0.75 each. Raising the total to 30 gives 1.50 each, which enables
        // send.
        assertFalse("0.75 a packet is under the minimum", send.isEnabled());
        ((EditText) page.findViewById(R.id.et_packet_money_sum)).setText("30");
        assertTrue(send.isEnabled());

        send.performClick();
        // The first send, before any target is chosen, starts an activity with targetType "0".
        assertEquals("0", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("targetType"));

        // Settling after the tap lets the dialog be committed so it can be found by its tag.
        // Tapping tv_talker switches the target, so the next send carries targetType "2".
        page.findViewById(R.id.bg_packet_target).performClick();
        Host.settle(300);
        DialogFragment target = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PacketTargetDialog");
        target.getView().findViewById(R.id.tv_talker).performClick();
        send.performClick();
        Intent pay = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PaywayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PaywayActivity.TYPE_RED_PACKET, pay.getStringExtra(PaywayActivity.TYPE));
        // packetMoney is a float and is compared within 0.001, while packetNum stays the string
        // that was typed.
        assertEquals(30f, pay.getFloatExtra("packetMoney", 0), 0.001);
        assertEquals("20", pay.getStringExtra("packetNum"));
        assertEquals("2", pay.getStringExtra("targetType"));
        assertEquals("888", pay.getStringExtra("specifyUid"));
    }
}
