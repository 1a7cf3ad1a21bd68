/*
 * Drives the system-notice screen under Robolectric through both answers to an end-order request.
 * Each test first brings up the main screen, sends a notice message through the IM chat manager
 * and opens the notice list for the sender. It then finds the notice's row by its text, taps one
 * of that row's buttons, and checks the form posted to app/newOrder/respondEndOrder and the row's
 * new state. The server is started once for the class, while an IM user is signed in before each
 * test and signed out after it.
 */
package com.app.pinealgland.ui.songYu.systemNotice.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.hyphenate.chat.EMClient;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SG_HX_Message;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/**
 * A listener's request to end an order reaches the user as a system notice (type 203); its 同意 ends the
 * order and leads to rating it, its 拒绝 turns the request down, and either way the row shows it was handled.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {
    /**
     * Undo action returned by Host.imUser(); it is set before each test and run after it, so each
     * test works with its own signed-in IM user.
     */
    private Runnable signOut;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void signIn() {
        signOut = Host.imUser();
    }

    @After
    public void signOut() {
        signOut.run();
    }

    @Test
    public void agreeingEndsTheOrderAndLeadsToRatingIt() throws Exception {
        // The applyId given here must come back as the posted applyId, which ties the answer to
        // this notice.
        SystemMessageActivity notices = receiveEndRequest("暖心树洞申请结束订单", "A1");
        View row = row(notices, "暖心树洞申请结束订单");
        TextView agree = row.findViewById(R.id.action_accept_btn_tv);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        // The tap on 同意 raises a confirmation dialog, and the test confirms it through its
        // tv_confirm view, so agreeing takes two taps before anything is posted.
        Host.settle(300);
        ShadowDialog.getLatestDialog().findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        Host.settle(1000);
        ApiServer.Request sent = Host.lastRequest("app/newOrder/respondEndOrder");
        // Agreeing posts isAgree "1", against "-1" in the refusing test below.
        assertEquals("1", sent.form.get("isAgree"));
        assertEquals("A1", sent.form.get("applyId"));
        // The rating screen is started from the notice activity and carries the fixed orderId from
        // the notice's info JSON and the uid 20001.
        Intent rating = Shadows.shadowOf(notices).getNextStartedActivity();
        assertEquals(ServiceEstimateActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("202403050001", rating.getStringExtra("orderId"));
        assertEquals("20001", rating.getStringExtra("uid"));
        // The row is looked up again rather than reused, so the check reads the list as it is
        // shown after the answer.
        assertEquals("已操作", ((TextView) row(notices, "暖心树洞申请结束订单").findViewById(R.id.action_accept_btn_tv)).getText().toString());
    }

    @Test
    public void refusingTurnsTheRequestDown() throws Exception {
        SystemMessageActivity notices = receiveEndRequest("晴天姐姐申请结束订单", "A2");
        // Unlike agreeing, refusing needs no confirmation here: the reject tap alone leads to the
        // request checked below.
        row(notices, "晴天姐姐申请结束订单").findViewById(R.id.action_reject_btn_tv).performClick();
        Host.settle(1000);
        ApiServer.Request sent = Host.lastRequest("app/newOrder/respondEndOrder");
        assertEquals("-1", sent.form.get("isAgree"));
        assertEquals("A2", sent.form.get("applyId"));
        View row = row(notices, "晴天姐姐申请结束订单");
        assertEquals("已操作", ((TextView) row.findViewById(R.id.action_accept_btn_tv)).getText().toString());
        // After refusing, the reject button is hidden and the accept slot reads 已操作, the same mark
        // an agreed notice gets.
        assertEquals(View.GONE, row.findViewById(R.id.action_reject_btn_tv).getVisibility());
    }

    /** On the main screen the system account 10000 sends the notice through the IM; the user opens the notices. */
    private static SystemMessageActivity receiveEndRequest(String text, String applyId) throws Exception {
        // The audio service and the IM login come before MainActivity is built, and the notice is
        // sent only after the main screen has settled.
        Host.hostAudioService();
        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
        Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Host.settle(1500);
        // The notice is a text message whose "info" attribute holds the JSON the row is built
        // from: systemType 203, a title, the given applyId and the orderId 202403050001 that the
        // agreeing test expects in the rating intent.
        SG_HX_Message notice = SG_HX_Message.createTextMessage(text, "10001");
        notice.setAttribute("info", "{\"systemType\":\"203\",\"title\":\"结束订单申请\",\"applyId\":\"" + applyId
                + "\",\"orderId\":\"202403050001\"}");
        // The sender is overwritten to 10000, the same uid the notice screen is opened with
        // through PARAM_UID below.
        notice.getEmMessage().setFrom("10000");
        EMClient.getInstance().chatManager().sendMessage(notice.getEmMessage());
        Host.settle(1000);
        SystemMessageActivity notices = Robolectric.buildActivity(SystemMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class)
                        .putExtra(SystemMessageActivity.PARAM_UID, "10000")).setup().get();
        Host.settle(1000);
        // Clicks.live() is called only after all setup, just before the tests start tapping.
        Clicks.live();
        return notices;
    }

    /** The shown row of the notice with the text. */
    private static View row(SystemMessageActivity notices, String text) {
        // The list is laid out with 4000 before scanning, since getChildCount and getChildAt only
        // see rows that are attached as child views.
        RecyclerView list = Host.laidOut(Host.firstList(notices.getWindow().getDecorView()), 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(com.michael.xx.msg_call.R.id.content_tv);
            // contentEquals compares by characters, so a styled text still matches, and rows
            // without a content_tv view are skipped.
            if (content != null && text.contentEquals(content.getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the text that was looked for.
        throw new AssertionError("no row " + text);
    }
}
