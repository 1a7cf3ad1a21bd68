/*
 * Starts LoadingActivity as the launcher would and follows where it goes. A first start opens
 * GuideActivity without requiring login and fetches the home user list. Going on through the guide
 * into MainActivity sends a login, later requests carry uid 10001 with its session token, and a
 * push alias log is written. A second start counts down from 3 seconds and starts nothing if the
 * user leaves. A deep link into an app that is not task root starts the screen named by the link's
 * last path segment. The account is reset around each test.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.ApiServer;

/** The splash: a cold first start warms the home list and goes to the guide, and the start signs in; a deep link into a running app routes by its last segment. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /**
     * Runs both before and after, so each test begins as a new install and leaves none of its
     * sign-in to the next.
     */
    @Before
    @After
    public void newInstall() throws Exception {
        Host.resetAccount();
    }

    @Test
    public void firstStartGoesToTheGuideAndAsksForTheHomeList() throws Exception {
        ApiServer server = Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        Host.settle(1500);
        Intent guide = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The default true makes the check fail when the extra is absent; only an explicit false
        // passes.
        assertFalse(guide.getBooleanExtra("isNeedLogin", true));
        boolean index = false;
        for (ApiServer.Request r : server.requests()) {
            index |= r.path.equals("app/newUser/firstUserListV4");
        }
        assertTrue(index);
    }

    @Test
    public void theStartSignsInAndLaterRequestsCarryTheAccount() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        // The pager is moved to index 2, the third page, before tv_enter is clicked.
        guide.findViewById(R.id.tv_enter).performClick();
        // Counting the requests here lets the checks look only at what the main screen sends, not
        // at the splash's earlier requests.
        int before = server.requests().size();
        Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(guide).getNextStartedActivity()).setup();
        Host.settle(3000);
        List<ApiServer.Request> sent = server.requests().subList(before, server.requests().size());
        int login = 0;
        // Finds the first login in that slice; login equal to sent.size() means none was sent.
        while (login < sent.size() && !sent.get(login).path.equals("app/newUser/login")) {
            login++;
        }
        assertTrue(login < sent.size());
        boolean signedIn = false;
        // Only requests after the login count, so a uid and token sent before signing in cannot
        // pass. For example, with login at index 2 of 5, only indices 3 and 4 are checked.
        for (ApiServer.Request later : sent.subList(login + 1, sent.size())) {
            signedIn |= "10001".equals(later.form.get("uid")) && "sample-session-10001".equals(later.form.get("token"));
        }
        assertTrue(signedIn);
        boolean alias = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMengPush")) {
            // Any UMengPush log that begins with the add-account text followed by uid 10001
            // satisfies the check.
            alias |= item.msg.startsWith("添加新账户10001");
        }
        assertTrue(alias);
    }

    @Test
    public void leavingTheSplashDuringTheCountdownOpensNoMainScreen() throws Exception {
        Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        LoadingActivity first = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        // The first start must go to the guide; only the launch after it takes the countdown path.
        assertEquals(GuideActivity.class.getName(), Shadows.shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // the next start counts down before the main screen
        ActivityController<LoadingActivity> next = Robolectric.buildActivity(LoadingActivity.class, launcher).setup();
        // The skip label still reads 3 seconds right after setup, because the looper has not
        // advanced yet.
        assertEquals("跳过 3s", ((TextView) next.get().findViewById(R.id.tv_skip)).getText().toString());
        next.get().onBackPressed();
        next.pause().stop().destroy();
        // The looper runs 4 seconds, past the 3-second countdown, after the screen was left and
        // destroyed, so a delayed start of the main screen would have fired before the check.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(next.get()).getNextStartedActivity());
    }

    @Test
    public void deepLinkOpensTheScreenOfItsLastSegmentWithTheQueryAsExtras() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pinealgland://open/app/zone?uid=20001&from=push"))
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class, link);
        // Must be set before create, which is the only lifecycle step run here; not being task
        // root marks the app as already running.
        Shadows.shadowOf(controller.get()).setIsTaskRoot(false);
        LoadingActivity splash = controller.create().get();
        Intent zone = Shadows.shadowOf(splash).getNextStartedActivity();
        // Compares only the simple class name: the greedy pattern removes everything through the
        // last dot, so ".ui.NewZoneActivity" becomes NewZoneActivity.
        assertEquals("NewZoneActivity", zone.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The link's query parameters uid and from arrive as string extras.
        assertEquals("20001", zone.getStringExtra("uid"));
        assertEquals("push", zone.getStringExtra("from"));
        assertTrue(splash.isFinishing());
    }
}
