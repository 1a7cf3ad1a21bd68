/*
 * Fills the Alipay binding form and presses commit twice. The first time, the confirm account
 * differs from the account by one letter; the second time, the two match. The first press must
 * only show the mismatch toast, so every request recorded after it is checked not to be a bank
 * save. The second must post the account, name and id card number, finish the screen with result
 * code 1, and return the account as cardnum.
 */
package com.app.pinealgland.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** Binding an Alipay withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class WithDrawWaysActivityTest {

    /**
     * Runs before each test so the commit button's debounced listener is enabled even if an
     * earlier test left the shared flag cleared.
     */
    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void mismatchedAccountsAreRefusedAndAMatchingAlipayAccountIsSaved() throws Exception {
        ApiServer server = Host.server();
        WithDrawWaysActivity screen = Robolectric.buildActivity(WithDrawWaysActivity.class).setup().get();
        Host.settle(1000);
        set(screen, R.id.nameET, "张三丰");
        set(screen, R.id.idET, "110101199001011234");
        set(screen, R.id.mobileET, "13800000000");
        set(screen, R.id.accountET, "zhang@example.com");
        set(screen, R.id.confirmAccountET, "zhang@example.co");
        // Requests from this index on are the only ones the first commit could have caused.
        int before = server.requests().size();
        screen.findViewById(R.id.commitBtn).performClick();
        Host.settle(500);
        assertEquals("亲：两次账号输入不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        for (int i = before; i < server.requests().size(); i++) {
            assertFalse(server.requests().get(i).path.endsWith("app/bank/save"));
        }

        set(screen, R.id.confirmAccountET, "zhang@example.com");
        screen.findViewById(R.id.commitBtn).performClick();
        Host.settle(1500);
        // The loop keeps the last save request, so the one checked is the second commit's.
        ApiServer.Request sent = null;
        for (ApiServer.Request request : server.requests()) {
            if (request.path.endsWith("app/bank/save")) sent = request;
        }
        assertEquals("zhang@example.com", sent.form.get("alipay_account"));
        assertEquals("张三丰", sent.form.get("alipay_username"));
        assertEquals("110101199001011234", sent.form.get("idCardNo"));
        assertTrue(screen.isFinishing());
        // Result code 1 and the cardnum extra are what the calling screen reads back.
        assertEquals(1, Shadows.shadowOf(screen).getResultCode());
        assertEquals("zhang@example.com", Shadows.shadowOf(screen).getResultIntent().getStringExtra("cardnum"));
    }

    /**
     * Sets a form field by id; every field used here is an EditText.
     */
    private static void set(WithDrawWaysActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
