/*
 * Shows the amount a workroom owes as a deposit and lets the user pay it. setUpData reads the owed
 * amount from the shared account's store info, shows it in a read-only field and enables the
 * submit button only when something is owed. Submitting opens PayActivity for a result. A
 * successful payment result then updates the cached store info and the screen, without reloading
 * data.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;

public class CashDepositActivity extends RBaseActivity {

    /**
     * Request code that links the PayActivity launch in onClick to its result in onActivityResult.
     */
    private static final int payRequestCode = 102;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    /**
     * The owed amount as text. The same string is shown on screen and sent as the payment price,
     * so both always match.
     */
    private String oweMoneyText;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_cash_deposit);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        titleTv.setText("保证金");

        // The amount comes from the account, not from the user, so the field is disabled and
        // cannot be edited.
        contentEt.setEnabled(false);

        float oweMoney = Account.getInstance().getStoreInfoBean().getOweMoney();
        // Float concatenation yields Java's float text, e.g. 150.5f gives "150.5" and 200f gives
        // "200.0". The string is not formatted to two decimals.
        oweMoneyText = oweMoney + "";
        contentEt.setText(oweMoneyText);
        // Zero or a negative balance means nothing is owed, so submitting is blocked and the
        // button is greyed.
        if (oweMoney <= 0) {
            btnSumbit.setEnabled(false);
            btnSumbit.setBackgroundResource(R.drawable.btn_gray_pressed_shape);
        } else {
            btnSumbit.setEnabled(true);
            btnSumbit.setBackgroundResource(R.drawable.solid_tixian_btn);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_sumbit, R.id.issue_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_sumbit:
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("order_type", "22");
                intent.putExtra("order_name", "工作室保证金");
                intent.putExtra("order_price", oweMoneyText);
                startActivityForResult(intent, payRequestCode);
                break;
            case R.id.issue_btn:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.YY_BAIL_URL));
                break;
        }
    }


    /**
     * Cancelled or failed results return early, so the cached account data changes only after a
     * confirmed payment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case payRequestCode:
                Account.getInstance().getStoreInfoBean().setHaveRecommend(true); // 表明交过了保证金
                // After payment the surplus is reset to the full recommend amount held in the
                // cached store info.
                Account.getInstance().getStoreInfoBean().setSurplusMoney(Account.getInstance().getStoreInfoBean().getRecommendMoney());
                contentEt.setText("0.00");
                btnSumbit.setEnabled(false);
                break;
            default:
                break;
        }
    }
}
