/*
 * Opens SpokesmanActivity and checks its cumulative and withdrawable totals. It then follows the
 * withdraw button into SpokesmanExtractCashActivity, which receives the withdrawable 12.5 as its
 * money extra. There the hint gives 12.5 as the limit. Filling in an account, a name and an amount
 * of 10 and confirming must send app/spokesman/withdraw with those values and type 1.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** Spokesman totals, then a withdrawal to Alipay with the shown amount as the limit. */
@RunWith(RobolectricTestRunner.class)
public class SpokesmanActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void showsTotalsAndWithdrawsTypedAmount() throws Exception {
        ApiServer server = Host.server();
        SpokesmanActivity home = Robolectric.buildActivity(SpokesmanActivity.class).setup().get();
        Host.settle(1500);
        // The cumulative total shows a one-character prefix before 99; the withdrawable 12.5 below
        // shows none.
        assertEquals("\uffe599", ((TextView) home.findViewById(R.id.tv_income_leiji)).getText().toString());
        assertEquals("12.5", ((TextView) home.findViewById(R.id.tv_income_keti)).getText().toString());
        home.findViewById(R.id.tv_withdraw_deposit).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // The withdrawable amount is passed on as the same string that was shown.
        assertEquals("12.5", next.getStringExtra("money"));

        SpokesmanExtractCashActivity cash = Robolectric.buildActivity(SpokesmanExtractCashActivity.class, next).setup().get();
        EditText amount = cash.findViewById(R.id.et_can_transfer_num);
        assertEquals("本次最多可转出12.5元", amount.getHint().toString());
        ((EditText) cash.findViewById(R.id.et_alipay_num)).setText("a@b.cn");
        ((EditText) cash.findViewById(R.id.et_name)).setText("张三");
        // 10 stays under the 12.5 given in the hint.
        amount.setText("10");
        cash.findViewById(R.id.btn_confirm).performClick();
        Host.settle(1000);
        ApiServer.Request withdraw = Host.lastRequest("app/spokesman/withdraw");
        assertEquals("10", withdraw.form.get("money"));
        assertEquals("a@b.cn", withdraw.form.get("account"));
        assertEquals("张三", withdraw.form.get("verifyName"));
        // type "1" is sent without the user typing anything.
        assertEquals("1", withdraw.form.get("type"));
    }
}
