/*
 * Builds UnfinishedEarningsPresenter for Dagger. Each get takes a DataManager from its provider,
 * constructs a new presenter and runs the members injector on it. The asserts check the arguments
 * only when assertions are enabled, so create must be given non-null values.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnfinishedEarningsPresenter_Factory implements Factory<UnfinishedEarningsPresenter> {
  private final MembersInjector<UnfinishedEarningsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UnfinishedEarningsPresenter_Factory(
      MembersInjector<UnfinishedEarningsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UnfinishedEarningsPresenter get() {
    // Every call returns a new presenter; nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new UnfinishedEarningsPresenter(dataManagerProvider.get()));
  }

  public static Factory<UnfinishedEarningsPresenter> create(
      MembersInjector<UnfinishedEarningsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UnfinishedEarningsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
