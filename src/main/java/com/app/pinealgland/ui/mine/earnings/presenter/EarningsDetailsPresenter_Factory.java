/*
 * Builds EarningsDetailsPresenter for Dagger. Each get takes a DataManager from its provider,
 * constructs a new presenter and runs the members injector on it. The asserts check the arguments
 * only when assertions are enabled, so create must be given non-null values.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarningsDetailsPresenter_Factory implements Factory<EarningsDetailsPresenter> {
  private final MembersInjector<EarningsDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EarningsDetailsPresenter_Factory(
      MembersInjector<EarningsDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EarningsDetailsPresenter get() {
    // Every call returns a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new EarningsDetailsPresenter(dataManagerProvider.get()));
  }

  public static Factory<EarningsDetailsPresenter> create(
      MembersInjector<EarningsDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EarningsDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
