/*
 * Activity that declares only an injected AddExperiencePresenter field, filled by its members
 * injector.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;

import javax.inject.Inject;

public class AddExperienceActivity extends RBaseActivity {
    @Inject
    AddExperiencePresenter presenter;
}
