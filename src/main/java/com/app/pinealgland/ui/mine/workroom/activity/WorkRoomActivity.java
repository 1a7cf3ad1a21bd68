/*
 * Shows the studio settings screen. It fetches store info through dataManager, stores the result
 * on the Account singleton, and fills the deposit amounts and the high-level row from that
 * singleton. The fetch runs from setUpData and again on each onResume. Results are observed on the
 * main thread, and the subscription is handed to addToSubscriptions. A single click handler routes
 * taps to finishing the screen, member management, cash deposit or the studio space page, or to
 * Weex pages for member statistics and the high-level deposit.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.weex.NetworkActivity;
import com.base.pinealgland.entity.StoreInfoBean;
import com.base.pinealgland.network.NetworkBase;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WorkRoomActivity extends RBaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.cash_deposit_money)
    TextView cashDepositMoney;
    @BindView(R.id.cash_deposit_btn)
    LinearLayout cashDepositBtn;
    @BindView(R.id.ll_high_level)
    LinearLayout llHighLevel;
    @BindView(R.id.tv_high_level_money)
    TextView tvHighLevelMoney;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_work_room);
    }

    @Override
    protected void setUpView() {
        titleTv.setText("工作室设置");
    }

    @Override
    protected void setUpData() {

        loadStoreInfo();

    }

    private void loadStoreInfo() {

        // Each call starts a new subscription, and onNext writes the bean to Account before
        // refreshDepositViews reads it back. onError and onCompleted do nothing, so a failed fetch
        // leaves the views as they were.
        Subscription subscription = dataManager.getStoreInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StoreInfoBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StoreInfoBean storeInfoBean) {
                        saveStoreInfo(storeInfoBean);

                    }

                    public void saveStoreInfo(StoreInfoBean bean) {
                        Account.getInstance().setStoreInfoBean(bean);
                        refreshDepositViews();
                    }
                });
        addToSubscriptions(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the first resume after setUpData fetches a second time.
        loadStoreInfo();
    }
    private void refreshDepositViews(){

        // The balance is read from Account.getSurplusMoney rather than from a field of the bean
        // passed to onNext.
        cashDepositMoney.setText("￥"+Account.getInstance().getSurplusMoney());
        String money = Account.getInstance().getStoreInfoBean().getHighClassDepositMoney();
        // An empty or "0" high-class deposit shows as blank text. For example, "200" shows ￥200,
        // while "0" and "" show nothing.
        money = TextUtils.isEmpty(money)||"0".equals(money)?"":"￥"+money;
        tvHighLevelMoney.setText(money);

        // The high-level row is visible only when getIsHighClassBoss returns exactly "1". Any
        // other value, including null, hides it, because "1".equals(null) is false.
        llHighLevel.setVisibility("1".equals(Account.getInstance().getStoreInfoBean().getIsHighClassBoss())?View.VISIBLE: View.GONE);
    }
    @OnClick({com.michael.xx.msg_call.R.id.iv_back, R.id.cash_deposit_btn, R.id.tv_work_room_main_page, R.id.tv_member_data, R.id.tv_member_manage,R.id.ll_high_level})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.iv_back:
                finish();
                break;
            case R.id.tv_member_manage:
                startActivity(new Intent(this, WorkRoomMangerActivity.class));
                break;
            case R.id.cash_deposit_btn:
                startActivity(new Intent(this, CashDepositActivity.class));
                break;
            case R.id.ll_high_level:
                openDepositPage();
                break;
            case R.id.tv_work_room_main_page:
                Intent in = WorkRoomSpaceActivity.newInent(this, Account.getInstance().getStoreId());
                startActivity(in);
                break;
            case R.id.tv_member_data:
                Intent intent = new Intent(this, NetworkActivity.class);
                // The Weex page URL is the domain from NetworkBase plus a fixed script path. The
                // high-class flag goes along in a Bundle under "params".
                intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/studio-settings/order-statistics.js");
                Bundle bundle = new Bundle();
                bundle.putString("isHighClassBoss",Account.getInstance().getStoreInfoBean().getIsHighClassBoss());
                intent.putExtra("params",bundle);
                startActivity(intent);
                break;
        }

    }

    /**
     * Opens the Weex deposit script in NetworkActivity with only the bundleUrl extra, unlike the
     * member data page, which also sends params.
     */
    public void openDepositPage(){
        Intent intent = new Intent(this, NetworkActivity.class);
        intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/studio-settings/deposite.js");
        startActivity(intent);
    }
}
