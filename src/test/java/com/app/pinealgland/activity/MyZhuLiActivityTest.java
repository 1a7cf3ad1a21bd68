/*
 * Opens MyZhuLiActivity and clicks its right title view, which starts YaoqingDetailActivity for a
 * result. The systemAssistOn extra must be "1" from the server the first time. After the invite
 * screen returns isOpen "0", the next click must send "0".
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** 我的助理: the invite screen gets the system-assistant switch as the server has it, and as the invite screen left it. */
@RunWith(RobolectricTestRunner.class)
public class MyZhuLiActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void theInviteScreenGetsTheSwitchAndHandsItBack() throws Exception {
        MyZhuLiActivity activity = Robolectric.buildActivity(MyZhuLiActivity.class).setup().get();
        Host.settle(1500);
        // tvRight is read directly as a field of the activity.
        activity.tvRight.performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult invite = shadow.getNextStartedActivityForResult();
        assertEquals(YaoqingDetailActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals("1", invite.intent.getStringExtra("systemAssistOn"));

        // Delivers RESULT_FIRST_USER with isOpen "0", as the invite screen would. The next launch
        // must carry this value rather than the server's.
        shadow.receiveResult(invite.intent, Activity.RESULT_FIRST_USER, new Intent().putExtra("isOpen", "0"));
        activity.tvRight.performClick();
        // Takes the next started-for-result intent; the first one was already taken above.
        assertEquals("0", shadow.getNextStartedActivityForResult().intent.getStringExtra("systemAssistOn"));
    }
}
