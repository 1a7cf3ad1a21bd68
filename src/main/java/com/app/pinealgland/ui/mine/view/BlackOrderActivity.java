/*
 * Activity that declares only an injected BlackOrderPresenter field, filled by its members
 * injector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;

import javax.inject.Inject;

public class BlackOrderActivity extends RBaseActivity {
    @Inject
    BlackOrderPresenter presenter;
}
