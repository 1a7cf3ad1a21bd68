/*
 * Dagger factory for PineConeShopPresenter. get constructs the presenter with a DataManager from
 * its provider, then runs the members injector on it and returns the result. create simply calls
 * the constructor. The two asserts check for null arguments only when assertions are on.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PineConeShopPresenter_Factory implements Factory<PineConeShopPresenter> {
  private final MembersInjector<PineConeShopPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PineConeShopPresenter_Factory(
      MembersInjector<PineConeShopPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PineConeShopPresenter get() {
    // Every call yields a fresh presenter, with the provider consulted again each time.
    return MembersInjectors.injectMembers(
        membersInjector, new PineConeShopPresenter(dataManagerProvider.get()));
  }

  public static Factory<PineConeShopPresenter> create(
      MembersInjector<PineConeShopPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PineConeShopPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
