/*
 * Dagger factory for AddExperiencePresenter. get() creates one from the DataManager provider and
 * runs the members injector on it before returning; create() only calls the constructor.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddExperiencePresenter_Factory implements Factory<AddExperiencePresenter> {
  private final MembersInjector<AddExperiencePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddExperiencePresenter_Factory(
      MembersInjector<AddExperiencePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Asserts here check nothing unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddExperiencePresenter get() {
    // A new presenter on every call; its only field is the DataManager passed to its constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new AddExperiencePresenter(dataManagerProvider.get()));
  }

  public static Factory<AddExperiencePresenter> create(
      MembersInjector<AddExperiencePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddExperiencePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
