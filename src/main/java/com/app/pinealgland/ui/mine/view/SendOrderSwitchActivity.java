/*
 * Dispatch switch screen. The checkbox starts from the account's stored isSendOrder value. Each
 * click sends the box's new state to the presenter, which also receives the checkbox itself. The
 * presenter call's return value is passed to addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.view;

import android.widget.CheckBox;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;

import javax.inject.Inject;

/**
 * Dispatch settings: whether the system may send orders to the listener.
 */
public class SendOrderSwitchActivity extends RBaseActivity {

    @Inject
    SendOrderSwitchPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_send_order_switch);
        setTitle("派单设置");
    }

    @Override
    protected void setUpView() {
        // Injection sits in setUpView so the presenter is set before the click listener can use
        // it.
        getActivityComponent().inject(this);
        CheckBox cbSendOrder = (CheckBox) findViewById(R.id.cb_send_order);
        cbSendOrder.setChecked(Account.getInstance().isSendOrder());
        // By the time onClick runs the CheckBox has already toggled, so isChecked() is the state
        // the user asks for, not the old one.
        cbSendOrder.setOnClickListener(v -> addToSubscriptions(presenter.switchSendOrder(cbSendOrder, cbSendOrder.isChecked())));
    }
}
