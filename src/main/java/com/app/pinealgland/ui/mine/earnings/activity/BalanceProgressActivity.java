/*
 * Shows settlement progress for the signed-in account. setUpView injects the presenter, sets the
 * title and gives the presenter's adapter to the list. setUpData attaches this activity as the
 * presenter's view. The presenter then fills the summary through showSummary. The presenter is
 * detached in onDestroy, after the base class teardown has run.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter;
import com.app.pinealgland.ui.mine.earnings.view.BalanceProgressView;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import javax.inject.Inject;

public class BalanceProgressActivity extends RBaseActivity implements BalanceProgressView{
    @BindView(com.app.pinealgland.R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(com.michael.xx.msg_call.R.id.tv_time)
    TextView tvTime;
    @BindView(com.app.pinealgland.R.id.tv_month)
    TextView tvMonth;
    @BindView(com.app.pinealgland.R.id.tv_money)
    TextView tvMoney;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.app.pinealgland.R.id.tv_right)
    TextView tvRight;

    @Inject
    BalanceProgressPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_quarterly_progress);
    }

    @Override
    protected void setUpView() {
        // Injection has to come first: presenter stays null until this call, and the adapter line
        // below reads from it.
        getActivityComponent().injectBalanceProgressActivity(this);
        tvTitle.setText("结算进度");
        lvContent.setAdapter(presenter.getAdapter());
    }

    @Override
    protected void setUpData() {
        // From here the presenter holds this activity as its BalanceProgressView, and showSummary
        // calls arrive through it.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy means the presenter stops calling back into views that
        // are being torn down.
        presenter.detachView();
    }

    @Override
    public void showSummary(String month, String money, String time) {
        tvMonth.setText(month);
        tvMoney.setText(money);
        tvTime.setText(time);

        // The head image and level badge come from the Account singleton, not from the arguments,
        // so they show the signed-in user.
        PicUtils.loadCircleHead(ivHead, 2, Account.getInstance().getUid());
        PicUtils.setUserLevel(Account.getInstance().getIsV() + "", ivLevel);
    }

    @OnClick({com.app.pinealgland.R.id.iv_left, com.app.pinealgland.R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.pinealgland.R.id.iv_left:
                finish();
                break;
            case com.app.pinealgland.R.id.tv_right:
                // The right-hand title button opens a chat whose id and display name are fixed
                // literals.
                ActivityIntentHelper.toChatActivity(this, "80000", "青柠客服");
                break;
        }
    }
}
