/*
 * Receives an SNSInfoActivityPresenter by field injection.
 */
package com.app.pinealgland.ui.mine.account.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter;

import javax.inject.Inject;

public class SNSInfoActivity extends RBaseActivity {
    @Inject
    SNSInfoActivityPresenter presenter;
}
