/*
 * An RBaseActivity whose only member is a presenter field filled by injection.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;

import javax.inject.Inject;

public class TurnOrderActivity extends RBaseActivity {
    @Inject
    TurnOrderPresenter presenter;
}
