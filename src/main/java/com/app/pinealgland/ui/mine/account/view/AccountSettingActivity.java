/*
 * Receives an AccountSettingActivityPresenter by field injection.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter;

import javax.inject.Inject;

public class AccountSettingActivity extends RBaseActivity {
    @Inject
    AccountSettingActivityPresenter presenter;
}
