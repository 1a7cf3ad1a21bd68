/*
 * Wallet screen linking to top-up, coupons, balance details, debit records and, for listeners,
 * earnings. setUpView injects the presenter and wires the buttons, setUpData attaches it and shows
 * the cached Account balance at once, and each onResume asks the presenter for a fresh balance;
 * showBalance writes a value to the screen.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter;
import com.base.pinealgland.ui.MvpView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The wallet: the balance, topping it up, the coupons, and for a listener the earnings; the
 * balance records and debit records.
 */
public class MyWalletActivity extends RBaseActivity implements MvpView {

    @Inject
    MyWalletPresenter presenter;

    private TextView tvBalance;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_my_wallet);
        setTitle("我的钱包");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectMyWalletActivity(this);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        findViewById(R.id.tv_recharge).setOnClickListener(v -> startActivity(new Intent(this, RechargeActivity.class)));
        findViewById(R.id.tv_coupon).setOnClickListener(v -> startActivity(new Intent(this, CouponActivity.class)));
        findViewById(R.id.tv_balance_detail).setOnClickListener(v -> startActivity(NewCustomerRechargeActivity.newIntent(this)));
        findViewById(R.id.tv_debit_records).setOnClickListener(v -> startActivity(new Intent(this, ActivityDebitRecords.class)));
        TextView tvEarnings = (TextView) findViewById(R.id.tv_earnings);
        // The earnings entry is hidden for non-listeners but keeps its click listener, which
        // cannot fire while the view is gone.
        tvEarnings.setVisibility(Account.getInstance().isListener() ? TextView.VISIBLE : TextView.GONE);
        tvEarnings.setOnClickListener(v -> startActivity(new Intent(this, EarningsActivity.class)));
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        // Shows the locally held amount right away, before any load the presenter makes.
        showBalance(Account.getInstance().getMoney());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is reloaded after returning from a screen such as
        // top-up.
        presenter.loadBalance();
    }

    public void showBalance(float money) {
        // Two decimals in the default locale: 12.5f prints 12.50, or 12,50 where the locale uses a
        // decimal comma.
        tvBalance.setText(String.format(Locale.getDefault(), "%.2f", money));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
