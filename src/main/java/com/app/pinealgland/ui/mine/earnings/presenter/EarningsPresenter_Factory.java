/*
 * Builds EarningsPresenter for Dagger. Each get takes a DataManager from its provider, constructs
 * a new presenter and runs the members injector on it. The asserts check the arguments only when
 * assertions are enabled, so create must be given non-null values.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarningsPresenter_Factory implements Factory<EarningsPresenter> {
  private final MembersInjector<EarningsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EarningsPresenter_Factory(
      MembersInjector<EarningsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EarningsPresenter get() {
    // Every call returns a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new EarningsPresenter(dataManagerProvider.get()));
  }

  public static Factory<EarningsPresenter> create(
      MembersInjector<EarningsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EarningsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
