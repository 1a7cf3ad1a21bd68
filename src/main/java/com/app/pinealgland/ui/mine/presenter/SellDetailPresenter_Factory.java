/*
 * Builds SellDetailPresenter objects for the dependency graph. get() gets a DataManager from its
 * provider, constructs the presenter with it and passes the presenter through the members injector
 * before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellDetailPresenter_Factory implements Factory<SellDetailPresenter> {
  private final MembersInjector<SellDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SellDetailPresenter_Factory(
      MembersInjector<SellDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts take effect only when assertions are enabled; otherwise null providers are
    // accepted here and fail at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SellDetailPresenter get() {
    // There is no caching, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new SellDetailPresenter(dataManagerProvider.get()));
  }

  public static Factory<SellDetailPresenter> create(
      MembersInjector<SellDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SellDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
