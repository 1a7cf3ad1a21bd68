/*
 * Drives EarningsActivity under Robolectric against the ApiServer from Host.server(), and checks
 * what the screen sent by reading that server's recorded requests. Each test builds the screen and
 * calls Host.settle before reading results. It then clicks views and inspects the next started
 * activity, the latest dialog or the latest toast. The first test checks the earnings query, and
 * checks that settling with no withdrawal account opens WithDrawWaysActivity. The second passes a
 * bound account back, then takes the amount dialog through two rejected inputs to an accepted one.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;

import standin.server.ApiServer;

/**
 * The earnings of this year; settling with no withdrawal account set asks for one first; a settled amount
 * is applied for and its progress shown.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        // Called before each test and before any screen is built, so whatever click handling it
        // sets up is already in place when the activities register their listeners.
        Clicks.live();
    }

    @Test
    public void loadsThisYearsEarningsAndSendsSettlingToTheWithdrawalAccountFirst() throws Exception {
        ApiServer server = Host.server();
        EarningsActivity screen = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        // The recorded requests are read only after this wait.
        Host.settle(1500);
        ApiServer.Request sent = null;
        // Keeps the last earnings request, so a reload during startup is judged by its final form;
        // if none was made, sent stays null and the next line throws.
        for (ApiServer.Request request : server.requests()) {
            if (request.path.endsWith("app/property/earnings")) sent = request;
        }
        // The expected year comes from Calendar.getInstance(), the same source as the current
        // year, so the assertion holds in any year the test runs.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), sent.form.get("year"));
        assertEquals("0", sent.form.get("isEarly"));
        // A positive height shows the month grid was given a size, not left collapsed.
        assertTrue(screen.findViewById(R.id.gv_month).getHeight() > 0);
        // Requests recorded before this index belong to loading, so only the ones after the click
        // are checked for a service-charge call.
        int before = server.requests().size();
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WithDrawWaysActivity.class.getName(), next.getComponent().getClassName());
        // Settling must not start a service-charge request while no account exists.
        for (int i = before; i < server.requests().size(); i++) {
            assertTrue(!server.requests().get(i).path.contains("serviceCharge"));
        }
    }

    @Test
    public void aSettledAmountMustBePositiveWithAtMostTwoDecimalsAndShowsItsProgress() throws Exception {
        ApiServer server = Host.server();
        EarningsActivity screen = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tv_confirm).performClick();
        Host.settle(100);
        Intent ways = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // The account picker's result is passed back by hand with RESULT_OK and HAS_BIND_WEIXIN
        // true, after which the balance button is tried.
        Shadows.shadowOf(screen).receiveResult(ways, android.app.Activity.RESULT_OK, new Intent().putExtra("HAS_BIND_WEIXIN", true));
        Host.settle(1000);
        screen.findViewById(R.id.tv_balance).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText amount = dialog.findViewById(com.michael.xx.msg_call.R.id.et_content);
        // Neither rejected amount may reach the server; the count taken here is compared once both
        // have been tried.
        int before = server.requests().size();
        amount.setText("0");
        dialog.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        assertEquals("输入金额不能为0元", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 12.345 has three decimals and is refused, while 12.50 below has two and passes.
        amount.setText("12.345");
        dialog.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        assertEquals("最多输入两位小数", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Host.settle(300);
        assertEquals(before, server.requests().size());

        // 12.50 is accepted and goes out as transMoney 12.5, so the screen converts the text to a
        // number before sending.
        amount.setText("12.50");
        dialog.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        Host.settle(1500);
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        // The path is the failure message, so a wrong last call is named in the report.
        assertTrue(sent.path, sent.path.endsWith("app/property/extractCash"));
        assertEquals("2", sent.form.get("toBalance"));
        assertEquals("12.5", sent.form.get("transMoney"));
        // After the application, the screen opens BalanceProgressActivity with the entry's id as
        // an extra.
        Intent progress = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BalanceProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("9002", progress.getStringExtra("id"));
    }
}
