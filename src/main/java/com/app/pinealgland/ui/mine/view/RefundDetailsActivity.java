/*
 * Shows one refund's details: amount, an order-kind label, a time string, the user's level badge
 * and avatar, and a list fed by the injected presenter. The caller packs every input into the
 * Intent with newIntent. setUpData injects and attaches the presenter and hides the cancel button
 * when state is 5. updateView, from the view interface, fills the rest from the same extras using
 * the time it is given. Clicks go back, ask the presenter to cancel the refund, or open a chat
 * with the user identified by the uid extra.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;
import com.app.pinealgland.view.MyListView;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import javax.inject.Inject;

public class RefundDetailsActivity extends RBaseActivity implements RefundDetailsView {

    /**
     * Intent extra keys; every value is a String except PAPAM_STATE, which is an int read with
     * getIntExtra.
     */
    public static final String PAPAM_MONEY = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.money";
    public static final String PAPAM_REFUND = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.refund";
    public static final String PAPAM_ISV = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.isV";
    public static final String PAPAM_ID = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.id";
    public static final String PAPAM_UID = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.uid";
    public static final String PAPAM_STATE = "com.app.pinealgland.ui.mine.view.RefundDetailsActivity.state";

    @Inject
    RefundDetailsPresenter presenter;

    /**
     * oid is stored under PAPAM_ID and isV under PAPAM_ISV; state goes in as an int so the
     * missing-value default in setUpData applies.
     */
    public static Intent newIntent(Context context, String oid, String money, String refund, String uid,String isV,int state){
        Intent intent = new Intent(context,RefundDetailsActivity.class);
        intent.putExtra(PAPAM_ID,oid);
        intent.putExtra(PAPAM_MONEY,money);
        intent.putExtra(PAPAM_REFUND,refund);
        intent.putExtra(PAPAM_UID,uid);
        intent.putExtra(PAPAM_ISV,isV);
        intent.putExtra(PAPAM_STATE,state);
        return intent;
    }

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(com.app.pinealgland.R.id.btn_cancel_refund)
    TextView btnCancelRefund;
    @BindView(com.app.pinealgland.R.id.tv_money)
    TextView tvMoney;
    @BindView(com.app.pinealgland.R.id.tv_refund_order)
    TextView tvRefundOrder;
    @BindView(com.michael.xx.msg_call.R.id.tv_time)
    TextView tvTime;
    @BindView(com.app.pinealgland.R.id.vLabel)
    ImageView vLabel;
    @BindView(com.app.pinealgland.R.id.member_pic)
    ImageView memberPic;
    @BindView(R.id.pullRecycler)
    MyListView pullRecycler;

    @OnClick({R.id.btn_back, com.app.pinealgland.R.id.btn_cancel_refund, com.app.pinealgland.R.id.member_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case com.app.pinealgland.R.id.btn_cancel_refund:
                presenter.cancelRefund();
                break;
            case com.app.pinealgland.R.id.member_pic:
                // The uid extra is the chat target, passed with an empty second argument.
                String Linkname=getIntent().getStringExtra(PAPAM_UID);
                ActivityIntentHelper.toChatActivity(this, Linkname, "");
                break;
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_refund_details);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        // Injection must come first, because presenter is null until the component fills it.
        getActivityComponent().injectRefundDetailsActivity(this);
        presenter.attachView(this);
        pullRecycler.setAdapter(presenter.getAdapter());
        // A missing extra reads as 0, which keeps the button visible; only a state of exactly 5
        // hides it.
        int state = getIntent().getIntExtra(PAPAM_STATE,0);
        if(5 == state){
            btnCancelRefund.setVisibility(View.GONE);
        }else{
            btnCancelRefund.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateView(String time) {
        String type = getIntent().getStringExtra(PAPAM_REFUND);
        // Maps the refund code: "1" gives a call order, "2" a text order, "3" a video order.
        // Calling equals on the literal tolerates a null extra, and any other value leaves the
        // label unchanged.
        if ("2".equals(type)) {
            tvRefundOrder.setText("文字订单");
        } else if ("3".equals(type)) {
            tvRefundOrder.setText("视频订单");
        } else if ("1".equals(type)) {
            tvRefundOrder.setText("通话订单");
        }
        tvMoney.setText(getIntent().getStringExtra(PAPAM_MONEY));
        tvTime.setText(time);
        PicUtils.setUserLevel(getIntent().getStringExtra(PAPAM_ISV),vLabel);
        // The avatar is looked up by the same uid extra that the avatar's click uses as the chat
        // target.
        PicUtils.loadCircleHead(memberPic,1,getIntent().getStringExtra(PAPAM_UID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy ends the presenter's link to this view when the activity
        // is destroyed.
        presenter.detachView();
    }
}
