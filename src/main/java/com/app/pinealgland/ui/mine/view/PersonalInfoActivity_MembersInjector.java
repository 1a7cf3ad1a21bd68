/*
 * Fills PersonalInfoActivity's injected fields. create wraps a DataManager provider and a
 * PersonalInfoPresenter provider. injectMembers takes one value from each and assigns them to the
 * activity's dataManager and presenter fields.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<PersonalInfoPresenter> presenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<PersonalInfoPresenter> presenterProvider) {
    // These checks are assert statements, so they run only when assertions are enabled. Otherwise
    // a null provider is stored as it is and fails at its first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PersonalInfoPresenter> presenterProvider) {
    return new PersonalInfoActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // A null activity is rejected here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share an object depends on how
    // each provider is bound.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
