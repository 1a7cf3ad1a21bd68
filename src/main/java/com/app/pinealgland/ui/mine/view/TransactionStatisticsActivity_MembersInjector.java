/*
 * Fills TransactionStatisticsActivity's injected fields. create wraps a DataManager provider and a
 * TransactionStatisticsPresenter provider. injectMembers takes a value from each and sets the
 * activity's dataManager and presenter.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionStatisticsActivity_MembersInjector implements MembersInjector<TransactionStatisticsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<TransactionStatisticsPresenter> presenterProvider;

  public TransactionStatisticsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<TransactionStatisticsPresenter> presenterProvider) {
    // Null providers are only caught by these asserts, and only when assertions are enabled;
    // otherwise the failure comes at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionStatisticsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<TransactionStatisticsPresenter> presenterProvider) {
    return new TransactionStatisticsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionStatisticsActivity instance) {
    // A null target throws NullPointerException before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from the providers on each call, dataManager first.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
