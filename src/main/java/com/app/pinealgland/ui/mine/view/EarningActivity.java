/*
 * Activity that declares only an injected EarningActivityPresenter field, filled by its members
 * injector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter;

import javax.inject.Inject;

public class EarningActivity extends RBaseActivity {
    @Inject
    EarningActivityPresenter presenter;
}
