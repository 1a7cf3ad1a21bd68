/*
 * Dagger members injector for UnfinishedEarningsActivity: injectMembers fills the activity's
 * dataManager and presenter from a DataManager provider and an UnfinishedEarningsPresenter
 * provider.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnfinishedEarningsActivity_MembersInjector implements MembersInjector<UnfinishedEarningsActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<UnfinishedEarningsPresenter> presenterProvider;

  public UnfinishedEarningsActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<UnfinishedEarningsPresenter> presenterProvider) {
    // These guards work only when assertions are turned on; otherwise a null provider is stored
    // and causes a NullPointerException at injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnfinishedEarningsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<UnfinishedEarningsPresenter> presenterProvider) {
    return new UnfinishedEarningsActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UnfinishedEarningsActivity instance) {
    // Null instances are rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is written first and presenter second, each from a new provider call.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
