/*
 * Screen whose presenter field is filled by dependency injection; no other behaviour of its own
 * appears here.
 */
package com.app.pinealgland.ui.mine.combo.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter;

import javax.inject.Inject;

public class AddSharePackageActivity extends RBaseActivity {
    @Inject
    AddSharePackagePresenter presenter;
}
