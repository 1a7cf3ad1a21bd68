/*
 * Builds GeneralizeTopUpPresenter objects for Dagger. get() passes a DataManager from the provider
 * to the constructor and then applies the members injector before returning the presenter.
 * create() builds the factory from the injector and provider.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralizeTopUpPresenter_Factory implements Factory<GeneralizeTopUpPresenter> {
  private final MembersInjector<GeneralizeTopUpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public GeneralizeTopUpPresenter_Factory(
      MembersInjector<GeneralizeTopUpPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when assertions are on; otherwise a null provider fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeneralizeTopUpPresenter get() {
    // Each call makes a new presenter; field injection follows the constructor, so the constructor
    // cannot rely on those fields.
    return MembersInjectors.injectMembers(
        membersInjector, new GeneralizeTopUpPresenter(dataManagerProvider.get()));
  }

  public static Factory<GeneralizeTopUpPresenter> create(
      MembersInjector<GeneralizeTopUpPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new GeneralizeTopUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
