/*
 * Dagger factory for MyWalletPresenter. get() constructs one with the provider's DataManager and
 * then runs the members injector, which writes the dataManager field again.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check for null providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyWalletPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MyWalletPresenter(dataManagerProvider.get()));
  }

  /**
   * Forwards to the constructor and adds nothing.
   */
  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyWalletPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
