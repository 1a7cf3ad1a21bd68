/*
 * Dagger members injector for BalanceProgressActivity: it keeps providers for a DataManager and a
 * BalanceProgressPresenter and copies one value from each into the activity's fields whenever
 * injectMembers runs.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceProgressActivity_MembersInjector implements MembersInjector<BalanceProgressActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<BalanceProgressPresenter> presenterProvider;

  public BalanceProgressActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<BalanceProgressPresenter> presenterProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled, so a null provider
    // would otherwise first fail inside injectMembers.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceProgressActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<BalanceProgressPresenter> presenterProvider) {
    return new BalanceProgressActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BalanceProgressActivity instance) {
    // A null activity triggers an immediate NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    // The presenter is fetched afresh from its provider on each call.
    instance.presenter = presenterProvider.get();
  }
}
