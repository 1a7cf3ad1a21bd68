/*
 * Shows the listener's personal information as a key-value list: setUpData injects the presenter,
 * asks it to load the rows, and has it deliver them to showRows.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;

import javax.inject.Inject;

/**
 * The listener's personal information, as verified by the service.
 */
public class PersonalInfoActivity extends KeyValueListActivity {

    @Inject
    PersonalInfoPresenter presenter;

    public PersonalInfoActivity() {
        // The title goes to the base list screen through its constructor, so it is fixed before
        // any data loads.
        super("个人信息");
    }

    @Override
    protected void setUpData() {
        // Injection has to come first: until it runs the presenter field is null, and the next
        // line would throw.
        getActivityComponent().injectPersonalInfoActivity(this);
        addToSubscriptions(presenter.loadPersonalInfo(this::showRows));
    }
}
