/*
 * Injects a MyWalletActivity from two providers stored at construction, DataManager and
 * MyWalletPresenter; injectMembers takes one value from each per call and assigns them in that
 * order.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<MyWalletPresenter> presenterProvider;

  public MyWalletActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<MyWalletPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MyWalletPresenter> presenterProvider) {
    return new MyWalletActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // A null activity throws NullPointerException and no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager belongs to the base activity side; MyWalletActivity declares only presenter.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
