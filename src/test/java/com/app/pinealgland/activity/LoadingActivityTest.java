package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import standin.server.ApiServer;

/** J01: the splash: a cold first start warms the home list and goes to the guide; a deep link into a running app routes by its last segment. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void firstStartGoesToTheGuideAndAsksForTheHomeList() throws Exception {
        ApiServer server = Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        Host.settle(1500);
        Intent guide = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(guide.getBooleanExtra("isNeedLogin", true));
        boolean index = false;
        for (ApiServer.Request r : server.requests()) {
            index |= r.path.equals("app/newUser/firstUserListV4");
        }
        assertTrue(index);
    }

    @Test
    public void deepLinkOpensTheScreenOfItsLastSegmentWithTheQueryAsExtras() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pinealgland://open/app/zone?uid=20001&from=push"))
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, link);
        Shadows.shadowOf(controller.get()).setIsTaskRoot(false);
        LoadingActivity splash = controller.create().get();
        Intent zone = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals("NewZoneActivity", zone.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("20001", zone.getStringExtra("uid"));
        assertEquals("push", zone.getStringExtra("from"));
        assertTrue(splash.isFinishing());
    }
}
