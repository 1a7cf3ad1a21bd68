/*
 * Builds PersonalInfoPresenter instances for the dependency graph. get() pulls a DataManager from
 * its provider and passes it to the constructor. It then runs the members injector over the new
 * object, so field injection fills dataManager as well, and returns that same object.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Java assert statements run only when assertions are enabled; without them a null argument is
    // stored here and only fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call builds a new presenter, because nothing is cached in this factory.
   */
  @Override
  public PersonalInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PersonalInfoPresenter(dataManagerProvider.get()));
  }

  /**
   * Does the same as the constructor but returns the result typed as a plain Factory.
   */
  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PersonalInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
