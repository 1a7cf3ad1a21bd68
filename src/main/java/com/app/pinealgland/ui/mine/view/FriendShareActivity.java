/*
 * An RBaseActivity with an injected presenter and no lifecycle overrides of its own.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;

import javax.inject.Inject;

public class FriendShareActivity extends RBaseActivity {
    @Inject
    FriendSharePresenter presenter;
}
