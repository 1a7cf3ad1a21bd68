/*
 * Builds a TransactionStatisticsPresenter on each get: it calls the constructor with a fresh
 * DataManager from the provider, then passes the result through the members injector before
 * returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionStatisticsPresenter_Factory implements Factory<TransactionStatisticsPresenter> {
  private final MembersInjector<TransactionStatisticsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TransactionStatisticsPresenter_Factory(
      MembersInjector<TransactionStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // With JVM assertions off these checks are skipped, and a null provider only surfaces as a
    // NullPointerException when get first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransactionStatisticsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TransactionStatisticsPresenter(dataManagerProvider.get()));
  }

  /**
   * Static creation point. Each call returns a separate factory over the same two arguments.
   */
  public static Factory<TransactionStatisticsPresenter> create(
      MembersInjector<TransactionStatisticsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransactionStatisticsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
