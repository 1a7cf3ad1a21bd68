/*
 * Fills the @Inject dataManager field of an already built MyWalletPresenter from a provider,
 * replacing the value the constructor stored.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyWalletPresenter_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyWalletPresenter> create(
      Provider<DataManager> dataManagerProvider) {
    return new MyWalletPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyWalletPresenter instance) {
    // A null instance fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }
}
