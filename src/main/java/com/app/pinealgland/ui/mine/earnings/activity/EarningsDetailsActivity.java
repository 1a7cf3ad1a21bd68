/*
 * Shows the settlement details for one month of earnings. setUpView injects the presenter and
 * builds the month label from the "month" intent extra and the account's store flags. setUpData
 * attaches the presenter, which relies on setUpView having injected it first. setDetails then
 * copies each JSON key it finds into its text view. onDestroy detaches the presenter before the
 * superclass teardown.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsDetailsView;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class EarningsDetailsActivity extends RBaseActivity implements EarningsDetailsView {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_real_earnings)
    TextView tvRealEarnings;
    @BindView(R.id.tv_self_earnings)
    TextView tvSelfEarnings;
    @BindView(R.id.fl_self_earnings)
    FrameLayout flSelfEarnings;
    @BindView(R.id.tv_work_earnings)
    TextView tvWorkEarnings;
    @BindView(R.id.fl_work_earnings)
    FrameLayout flWorkEarnings;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    /**
     * Set only by the injection in setUpView; it stays null until then.
     */
    @Inject
    EarningsDetailsPresenter presenter;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_earnings_details);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectEarningsDetailsActivity(this);
        tvTitle.setText("结算详情");
        // If the extra is missing, month is null and the concatenation below starts the label with
        // the text "null".
        String month = getIntent().getStringExtra("month");
        // Store-allowed accounts also make both breakdown frames visible; in every other case they
        // keep the visibility the layout gives them.
        if (Account.getInstance().getStoreInfoBean().isStoreAllowed()) {
            flSelfEarnings.setVisibility(View.VISIBLE);
            flWorkEarnings.setVisibility(View.VISIBLE);
            tvMonth.setText(month + "实际收益");
        } else {
            // Store members get the same label suffix as allowed stores, but without the breakdown
            // frames; everyone else gets the shorter suffix.
            if(Account.getInstance().getStoreInfoBean().isStoreMember()){
                tvMonth.setText(month + "实际收益");
            }else {
                tvMonth.setText(month + "收益");
            }
        }
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    @Override
    public void setDetails(JSONObject json) {
        try {
            if (json.has("money")) {
                tvRealEarnings.setText("￥" + json.getString("money"));
            }
            if (json.has("applyTime")) {
                tvApplyTime.setText(json.getString("applyTime"));
            }
            if (json.has("balancedTime")) {
                tvArriveTime.setText(json.getString("balancedTime"));
            }
            if (json.has("bankInfo")) {
                tvAccount.setText(json.getString("bankInfo"));
            }
            if (json.has("storeMoney")) {
                tvWorkEarnings.setText(json.getString("storeMoney"));
            }
            if (json.has("personMoney")) {
                tvSelfEarnings.setText(json.getString("personMoney"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
