/*
 * Performs field injection on an existing PersonalInfoPresenter. injectMembers takes a DataManager
 * from the provider and writes it straight into the presenter's dataManager field, which therefore
 * has to stay non-private for this write to compile.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoPresenter_MembersInjector implements MembersInjector<PersonalInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonalInfoPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PersonalInfoPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new PersonalInfoPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PersonalInfoPresenter instance) {
    // A null target is rejected with an explicit NullPointerException and a message, before the
    // field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
