/*
 * Dagger factory for PreciseSearchResultPresenter. Each get() draws a DataManager from its
 * provider, constructs a new presenter with it and passes it through the members injector,
 * returning the injected instance. create wires the factory from the members injector and the
 * provider.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PreciseSearchResultPresenter_Factory implements Factory<PreciseSearchResultPresenter> {
  private final MembersInjector<PreciseSearchResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PreciseSearchResultPresenter_Factory(
      MembersInjector<PreciseSearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Both collaborators must be non-null, but the asserts check this only when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreciseSearchResultPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PreciseSearchResultPresenter(dataManagerProvider.get()));
  }

  public static Factory<PreciseSearchResultPresenter> create(
      MembersInjector<PreciseSearchResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PreciseSearchResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
