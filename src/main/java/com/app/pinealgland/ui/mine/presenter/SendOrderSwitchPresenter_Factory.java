/*
 * Builds SendOrderSwitchPresenter objects for the dependency graph. get() draws a DataManager from
 * its provider, passes it to the constructor and applies the members injector to the new presenter
 * before returning it.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendOrderSwitchPresenter_Factory implements Factory<SendOrderSwitchPresenter> {
  private final MembersInjector<SendOrderSwitchPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SendOrderSwitchPresenter_Factory(
      MembersInjector<SendOrderSwitchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These assert checks run only with assertions enabled, so a null provider otherwise passes
    // and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SendOrderSwitchPresenter get() {
    // A separate presenter is created on every call; no instance is shared between callers.
    return MembersInjectors.injectMembers(
        membersInjector, new SendOrderSwitchPresenter(dataManagerProvider.get()));
  }

  public static Factory<SendOrderSwitchPresenter> create(
      MembersInjector<SendOrderSwitchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SendOrderSwitchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
