/*
 * Tests the Mine tab of MainActivity against the local ApiServer. Before each test the tab is
 * opened and the started-activity queue is cleared, so each test's getNextStartedActivity sees
 * only what that test's clicks start. The tests check the order entry, and the shop entry, which
 * goes to a protocol web page until a SharePref flag is true. They also check the daily sign-in,
 * turning rest time on, and choosing the resting status. Tests that change the Account singleton
 * save its values and restore them in a finally.
 */
package com.app.pinealgland.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.base.pinealgland.util.file.SharePref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/** The Mine tab: its entries, the daily sign-in, rest time, the order status, and the shop behind its protocol. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentKtTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void openTheMineTab() throws Exception {
        // Clicks.live() runs before anything is built, so the taps below are handled.
        Clicks.live();
        server = Host.server();
        Host.hostAudioService();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.rl_my).performClick();
        // Waits for the tab's requests to finish, including checkStatus2, which the first test
        // looks for.
        Host.settle(2000);
        // Clears anything the tab started while opening, so it is not mistaken for a test's
        // result.
        Shadows.shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void ordersOpenFromMineAndTheShopOpensOnlyAfterItsProtocol() throws Exception {
        assertTrue(last("app/newUser/checkStatus2"));
        main.findViewById(R.id.tv_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the protocol flag false, the shop entry opens the protocol page. Once the flag is
        // true, the same click opens the shop.
        SharePref.getInstance().setBoolean("pref_sell_sg_store_protocol", false);
        main.findViewById(R.id.rl_sg_store).performClick();
        Intent web = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("html/OpenPineFruitShop/index.html"));
        SharePref.getInstance().setBoolean("pref_sell_sg_store_protocol", true);
        main.findViewById(R.id.rl_sg_store).performClick();
        assertEquals(PineConeShopActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInIsSentAndTheButtonThenShowsSignedIn() throws Exception {
        TextView signIn = main.findViewById(R.id.tv_sign_in);
        signIn.performClick();
        Host.settle(1500);
        assertTrue(last("app/newUser/checkIn"));
        // After a successful check-in the button reads 已签到 and is disabled, which stops a second
        // sign-in.
        assertEquals("已签到", signIn.getText().toString());
        assertFalse(signIn.isEnabled());
    }

    @Test
    public void turningRestTimeOnIsSentAndTakesTheServersOnlineState() throws Exception {
        Account account = Account.getInstance();
        boolean restOn = account.isRestOn();
        String online = account.getOnline();
        try {
            // Starts from rest off and offline, so the rest time being on and online "1"
            // afterwards must come from the request and its reply.
            account.setRestOn(false);
            account.setOnline("0");
            main.findViewById(R.id.rl_rest_time).performClick();
            PopupWindow times = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The window's own confirm: its header (dialog_time_bsucket) carries one more above it.
            lastById(times.getContentView(), R.id.tv_confirm).performClick();
            Host.settle(1500);
            ApiServer.Request sent = null;
            for (ApiServer.Request request : server.requests()) {
                // Keeps the last setRestTime request. If none was sent, reading its form below
                // throws.
                if (request.path.endsWith("app/newUser/setRestTime")) sent = request;
            }
            assertEquals("1", sent.form.get("restOn"));
            assertTrue(account.isRestOn());
            // Online becomes "1", taken from the server's reply, not from the offline state set
            // above.
            assertEquals("1", account.getOnline());
            assertEquals(View.VISIBLE, main.findViewById(R.id.tv_rest_time).getVisibility());
        } finally {
            account.setRestOn(restOn);
            account.setOnline(online);
        }
    }

    @Test
    public void choosingRestingIsSentAndTheStatusShowsIt() throws Exception {
        String online = Account.getInstance().getOnline();
        try {
            Account.getInstance().setOnline("1");
            main.findViewById(R.id.rl_status).performClick();
            AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView options = status.getListView();
            // Picks option index 1. For this dialog that sends isOnline "0" and the status reads
            // 休息中.
            options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
            Host.settle(1500);
            assertEquals("0", Host.lastRequest("app/user/setOnline").form.get("isOnline"));
            assertEquals("休息中", ((TextView) main.findViewById(R.id.tv_order_status)).getText().toString());
            assertEquals("0", Account.getInstance().getOnline());
        } finally {
            Account.getInstance().setOnline(online);
        }
    }

    /**
     * Returns the last view with the id in Host.views order. In the rest-time window that is the
     * window's own confirm, not the header's.
     */
    private static View lastById(View root, int id) {
        View found = null;
        for (View view : Host.views(root, View.class)) {
            found = view.getId() == id ? view : found;
        }
        return found;
    }

    /**
     * True when any request path ends with the given path, wherever it came in the sequence.
     */
    private boolean last(String path) {
        for (ApiServer.Request request : server.requests()) {
            if (request.path.endsWith(path)) return true;
        }
        return false;
    }
}
