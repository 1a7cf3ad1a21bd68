/*
 * Receives a SetPasswordActivityPresenter by field injection.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter;

import javax.inject.Inject;

public class SetPasswordActivity extends RBaseActivity {
    @Inject
    SetPasswordActivityPresenter presenter;
}
